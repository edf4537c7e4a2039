/*
 * Lists currency names as plain strings. The row whose position equals
 * RechargeFragment.CURRENT_CURRENCY_POSITION gets the orange background and every other row gets
 * gray.
 */
package com.sy277.app.core.view.pay

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.game277.btgame.R

/**
 * The currencies of Razer Gold / UniPin in the pay dialog; the one at
 * RechargeFragment.CURRENT_CURRENCY_POSITION is highlighted.
 */
class CurrencyTypeAdapter(
    layoutResId: Int,
    data: List<String>,
    fragment: RechargeFragment
) : BaseQuickAdapter<String, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder, item: String) {
        val text = helper.getView<TextView>(R.id.tv_currency_name)
        text.text = item
        // The highlight is decided only when a row is bound. After the static position changes,
        // the adapter must be notified before the rows redraw.
        text.setBackgroundResource(
            if (helper.layoutPosition == RechargeFragment.CURRENT_CURRENCY_POSITION) R.drawable.bg_custom_number_orange
            else R.drawable.bg_custom_number_gray
        )
    }
}
