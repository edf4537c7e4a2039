/*
 * Binds one recommendation row: it sets the title, splits the item's game list into pages of at
 * most three games, and gives each page its own vertical list adapter. It then passes the page
 * views to MyPagerAdapter on vp and calls ri.setViewPager. The fragment is read from the holder's
 * tags in initView and set as a tag on every page adapter, so initView must run before any bind.
 */
package com.sy277.app1.core.view.main.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.bytedance.bdtracker.DensityUtils
import com.game277.btgame.R
import com.sy277.app.base.BaseRecyclerAdapter
import com.sy277.app.base.holder.AbsHolder
import com.sy277.app.base.holder.AbsItemHolder
import com.sy277.app.core.data.model.game.GameInfoVo
import com.sy277.app.databinding.RecommendItemYxBinding
import com.sy277.app.databinding.RecommendItemYxPageBinding
import com.sy277.app1.core.view.main.NewMainGamePageFragment
import com.sy277.app1.model.main.recommend.YXVo

class RecommendGameItemHolder(context: Context?) :
    AbsItemHolder<YXVo, RecommendGameItemHolder.VHolder>(context) {
    /**
     * This is assigned only in initView from the R.id.tag_fragment tag. Reading it before that
     * throws because it is lateinit, and the cast throws if the tag is missing or holds another
     * type.
     */
    lateinit var mFragment: NewMainGamePageFragment
    override fun initView(view: View?) {
        super.initView(view)
        mFragment = tags[R.id.tag_fragment] as NewMainGamePageFragment
    }

    class VHolder(view: View?) : AbsHolder(view) {
        val bd: RecommendItemYxBinding? = if (view != null) RecommendItemYxBinding.bind(
            view
        ) else null
    }

    override fun createViewHolder(view: View?): VHolder {
        return VHolder(view)
    }

    override fun onBindViewHolder(holder: VHolder, item: YXVo) {
        holder.bd?.apply {
            tvTitle.text = item.title
            // Each page is as wide as the screen minus 20dp in pixels, and the LayoutParams below
            // give it full height.
            val wid = ScreenUtils.getScreenWidth() - DensityUtils.dp2px(mContext, 20f)

            // one page per three games
            val viewList = arrayListOf<ConstraintLayout>()
            // If data is null or empty, no pages are built, and the pager adapter still gets an
            // empty list.
            item.data?.run {
                val size = this.size
                // This is ceiling division by three. For example, 7 games give 7 / 3 = 2, and the
                // remainder of 1 adds a page, so there are 3 pages.
                var count = size / 3
                if (size % 3 > 0) {
                    count++
                }

                for (i in 0 until count) {
                    // A new binding, layout manager and adapter are created for every page on
                    // every bind, so a recycled row keeps nothing from its previous item.
                    val pageBd = RecommendItemYxPageBinding.inflate(LayoutInflater.from(mContext))
                    pageBd.rlv.layoutManager = LinearLayoutManager(mContext)
                    val adapter = BaseRecyclerAdapter.Builder<Any>()
                        .bind(GameInfoVo::class.java, RecommendGameNormalItemHolder(mContext))
                        .build()
                        .setTag(R.id.tag_fragment, mFragment)
                    pageBd.rlv.adapter = adapter
                    // The last page takes whatever is left. With 7 games, the pages cover indices
                    // 0..3, 3..6 and 6..7. With 6 games, the last page is 3..6, the same as a full
                    // page.
                    if (i == count - 1) {
                        adapter.addAllData(subList(i * 3, size))
                    } else {
                        adapter.addAllData(subList(i * 3, (i + 1) * 3))
                    }
                    pageBd.root.layoutParams = LinearLayout.LayoutParams(wid, -1)
                    viewList.add(pageBd.root)
                }
            }

            val pagerAdapter =
                MyPagerAdapter(viewList, 0.94f)
            vp.adapter = pagerAdapter
            ri.setViewPager(vp, 0)
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.recommend_item_yx
    }

}
