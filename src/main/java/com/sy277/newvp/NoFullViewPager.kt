/*
 * A horizontal scroller that holds a single LinearLayout, built in the constructor, into which
 * pages and an optional trailing spacer are placed. The caller sets pageWidth and count, and the
 * scroll target is always pageWidth × index. Touch handling records where and when the finger goes
 * down and up. A drag longer than 100 px that lasts more than 80 ms moves one page, and anything
 * else snaps back to the current page. The spacer is held back until onLayout knows the view
 * width.
 */
package com.sy277.newvp

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.LinearLayout

// Horizontal scroller that snaps page by page, where a page may be narrower than the view.
class NoFullViewPager : HorizontalScrollView {

    /**
     * This is zero until the first layout pass that reports a change.
     */
    private var viewWidth = 0
    /**
     * This must be set by the caller. If it stays 0, every snap scrolls to x = 0.
     */
    var pageWidth = 0
    /**
     * This stays true once set, so a spacer requested before layout is added later by onLayout.
     */
    private var spacerPending = false

    var downX: Int = 0
    var upX: Int = 0
    var downT: Long = 0
    var upT: Long = 0
    /**
     * The current page. prevPage and nextPage keep it within 0..count-1.
     */
    var index: Int = 0
    /**
     * Page count set by the caller. It bounds nextPage and lets onLayout tell that all pages are
     * in the container.
     */
    var count: Int = 0

    var listener: PageChangeListener? = null

    interface PageChangeListener {
        fun onPageChanged(index: Int, isPositive: Boolean)
    }


    constructor(context: Context) : this(context, null)
    constructor(context: Context, attr: AttributeSet?) : this(context, attr, 0)
    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    ) {
        createContainer()
    }

    private fun createContainer() {
        val linearLayout = LinearLayout(context)
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        linearLayout.layoutParams = layoutParams
        linearLayout.orientation = LinearLayout.HORIZONTAL
        addView(linearLayout)
    }

    private fun isSlowDrag(): Boolean {
        // Example: down at 1000 ms and up at 1050 ms gives 50 ms, which is not slow, so even a 300
        // px move snaps back instead of changing page.
        return upT - downT > 80
    }

    private fun scrollToIndex() {
        // Example: pageWidth 300 and index 2 scroll to x = 600.
        smoothScrollTo(pageWidth * index, 0)
    }

    private fun prevPage() {
        // On the first page, the index and listener stay untouched, but the view still snaps back
        // to page 0.
        if (index > 0) {
            index--
            listener?.onPageChanged(index, false)
        }
        scrollToIndex()
    }

    private fun nextPage() {
        if (index < count - 1) {
            index++
            listener?.onPageChanged(index, true)
        }
        scrollToIndex()
    }

    private fun getContainer(): LinearLayout {
        return getChildAt(0) as LinearLayout
    }

    // Pads the end so the last page can be scrolled to the start of the view.
    fun addTrailingSpacer() {
        spacerPending = true
        // Example: viewWidth 1080 and pageWidth 1015 give a 65 px spacer. Before layout, only the
        // flag is set.
        if (viewWidth > 0) {
            val spacerWidth = viewWidth - pageWidth
            val spacer = View(context)
            spacer.layoutParams = LinearLayout.LayoutParams(spacerWidth, LinearLayout.LayoutParams.MATCH_PARENT)
            getContainer().addView(spacer)
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (changed) {
            viewWidth = right - left
            // The spacer is added only when the container holds exactly the pages. Afterwards
            // childCount is count + 1, so later layout changes do not add a second spacer.
            if (spacerPending && getContainer().childCount == count) {
                addTrailingSpacer()
            }
        }
    }


    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // The down point is also recorded here because a child that consumes ACTION_DOWN keeps it
        // from reaching onTouchEvent.
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            downX = ev.rawX.toInt()
            downT = System.currentTimeMillis()
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        ev?.run {
            when (this.action) {
                MotionEvent.ACTION_DOWN -> {
                    downX = this.rawX.toInt()
                    downT = System.currentTimeMillis()
                }

                MotionEvent.ACTION_UP -> {
                    upX = this.rawX.toInt()
                    upT = System.currentTimeMillis()
                    // The base class handles the UP first, and the snap below runs after it, so
                    // the page-based target is the last scroll requested.
                    super@NoFullViewPager.onTouchEvent(ev)
                    when {
                        // A finger moving right goes back a page, and moving left goes forward.
                        // Example: downX 500 and upX 350 over 200 ms give 150 > 100, so nextPage
                        // runs.
                        upX - downX > 100 && isSlowDrag() -> {
                            prevPage()
                            return true
                        }

                        downX - upX > 100 && isSlowDrag() -> {
                            nextPage()
                            return true
                        }

                        else -> scrollToIndex()
                    }
                    // Every UP is consumed and ends in a snap, so the view always lands on a
                    // page.
                    return true
                }

                MotionEvent.ACTION_CANCEL -> {
                    super@NoFullViewPager.onTouchEvent(ev)
                    // A cancelled gesture keeps the index and snaps back to the current page.
                    scrollToIndex()
                    return true
                }
            }
        }
        return super.onTouchEvent(ev)
    }


}
