/*
 * Draws one small oval dot per page of a ViewPager and recolours the dots as pages change.
 * setViewPager moves the one shared listener from any earlier pager to the new one, rebuilds the
 * dots from the adapter's count and marks the starting page. After that, each onPageSelected calls
 * select, which gives every dot a new oval in the main colour or the grey one.
 */
package com.sy277.app1.core.view.main.holder

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.game277.btgame.R

/**
 * A row of dots, one per page of a pager, the current page's dot in the main colour.
 */
class RecommendIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private var pager: ViewPager? = null

    /**
     * A single listener object is kept so it can be removed from the old pager before another is
     * attached; otherwise the old pager would still recolour these dots.
     */
    private val listener = object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            select(position)
        }
    }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
    }

    /** Shows one dot per page of the pager's adapter and follows its page changes. */
    fun setViewPager(vp: ViewPager, current: Int) {
        pager?.removeOnPageChangeListener(listener)
        pager = vp
        vp.addOnPageChangeListener(listener)
        removeAllViews()
        val count = vp.adapter?.count ?: 0
        // The dot side is 6dp in pixels, e.g. 18px at density 3.0. Half of it is the left and
        // right margin, so neighbouring dots sit one dot-width apart.
        val size = (6 * resources.displayMetrics.density).toInt()
        for (i in 0 until count) {
            val dot = View(context)
            val params = LayoutParams(size, size)
            params.setMargins(size / 2, 0, size / 2, 0)
            addView(dot, params)
        }
        // A single page shows no indicator. With zero pages, current is not applied, so an empty
        // adapter leaves the pager's item alone.
        visibility = if (count > 1) View.VISIBLE else View.GONE
        if (count > 0) {
            vp.currentItem = current
            select(current)
        }
    }

    private fun select(position: Int) {
        for (i in 0 until childCount) {
            val shape = GradientDrawable()
            shape.shape = GradientDrawable.OVAL
            shape.setColor(ContextCompat.getColor(context, if (i == position) R.color.color_main else R.color.color_cccccc))
            getChildAt(i).background = shape
        }
    }
}
