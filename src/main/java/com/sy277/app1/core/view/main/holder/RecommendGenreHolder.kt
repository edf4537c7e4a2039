/*
 * Binds a genre row: it shows the title, fills a four-column grid with the row's genre entries,
 * and on a tap starts GameClassificationFragment inside FragmentHolderActivity with the tapped
 * entry's genre_id.
 */
package com.sy277.app1.core.view.main.holder

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.game277.btgame.R
import com.sy277.app.base.BaseRecyclerAdapter
import com.sy277.app.base.holder.AbsHolder
import com.sy277.app.base.holder.AbsItemHolder
import com.sy277.app.core.view.FragmentHolderActivity
import com.sy277.app.core.view.classification.GameClassificationFragment
import com.sy277.app.databinding.RecommendItemGenreBinding
import com.sy277.app1.model.main.recommend.RMFLVo
import com.sy277.app1.model.main.recommend.RecommendGenreVo

class RecommendGenreHolder(context: Context?) :
    AbsItemHolder<RMFLVo, RecommendGenreHolder.VHolder>(context) {

    class VHolder(view: View?) : AbsHolder(view) {
        val bd: RecommendItemGenreBinding? = if (view != null) RecommendItemGenreBinding.bind(
            view
        ) else null
    }

    override fun createViewHolder(view: View?): VHolder {
        return VHolder(view)
    }

    override fun onBindViewHolder(holder: VHolder, item: RMFLVo) {
        holder.bd?.let {
            it.tvTitle.text = item.title
            // A new layout manager and adapter are set on every bind, so a recycled row never
            // shows the previous item's genres.
            it.rlv.layoutManager = GridLayoutManager(mContext, 4)
            val adapter = BaseRecyclerAdapter.Builder<Any>()
                .bind(RecommendGenreVo::class.java, RecommendGenreItemHolder(mContext))
                .build()
            it.rlv.adapter = adapter
            // The !! throws a NullPointerException when the row's data is null. An empty list just
            // leaves the grid blank.
            adapter.addAllData(item.data!!.toMutableList())

            // The cast holds because RecommendGenreVo is the only type bound to this adapter, and
            // the listener is set again with each new adapter.
            adapter.setOnItemClickListener { _, _, data ->
                val model = data as RecommendGenreVo
                FragmentHolderActivity.startFragmentInActivity(
                    mContext,
                    GameClassificationFragment.newInstance("1", model.genre_id)
                )
            }
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.recommend_item_genre
    }

}
