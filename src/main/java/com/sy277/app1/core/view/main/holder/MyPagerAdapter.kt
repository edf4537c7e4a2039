package com.sy277.app1.core.view.main.holder

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

/**
 * Pager over views built up front. Each page takes pageWidth of the pager's width (1 = full
 * width), so the next page peeks in. attachAll is kept as given.
 */
class MyPagerAdapter @JvmOverloads constructor(
    private val list: List<View>,
    private val pageWidth: Float,
    val attachAll: Boolean = false
) : PagerAdapter() {

    override fun getCount(): Int = list.size

    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val page = list[position]
        container.addView(page)
        return page
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun getPageWidth(position: Int): Float = pageWidth
}
