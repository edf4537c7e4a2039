/*
 * Shows a date string as a section title. When it equals parseTime of the current time it shows a
 * fixed "today" string, when it equals parseTime of exactly 24 hours earlier a fixed "yesterday"
 * string, and otherwise the raw string.
 */
package com.sy277.app1.core.view.game.holder

import android.content.Context
import android.view.View

import com.game277.btgame.R
import com.sy277.app.base.holder.AbsHolder
import com.sy277.app.base.holder.AbsItemHolder
import com.sy277.app.databinding.ItemGameFirstTitleBinding
import com.sy277.app1.parseTime

class GameFirstTitleHolder(context: Context?) : AbsItemHolder<String, GameFirstTitleHolder.VHolder>(context) {

    override fun createViewHolder(view: View?): VHolder {
        return VHolder(view)
    }

    override fun getLayoutResId(): Int {
        return R.layout.item_game_first_title
    }

    override fun onBindViewHolder(holder: VHolder, item: String) {
        holder.bd?.let { binding ->
            val millis = System.currentTimeMillis()
            val todayTime = parseTime(millis)
            // 1000 * 60 * 60 * 24 is 86,400,000 ms, one day, which fits in an Int before being
            // subtracted from the Long millis. Both matches hold only if item uses the same format
            // parseTime produces.
            val yesTime = parseTime(millis - 1000 * 60 * 60 * 24)
            if (item == todayTime) {
                binding.tv.text = getS(R.string.jinrishoufa)
            } else if (item == yesTime) {
                binding.tv.text = getS(R.string.zuorishoufa)
            } else {
                binding.tv.text = item
            }
        }
    }

    class VHolder(itemView: View?) : AbsHolder(itemView) {
        /**
         * Null for a null view, in which case onBindViewHolder skips binding.
         */
        val bd: ItemGameFirstTitleBinding? = if (itemView != null) ItemGameFirstTitleBinding.bind(itemView) else null
    }

}
