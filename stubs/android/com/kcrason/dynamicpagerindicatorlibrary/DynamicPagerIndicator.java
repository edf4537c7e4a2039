// Stand-in for DynamicPagerIndicator 1.0.x (com.kcrason:dynamicpagerindicator), which the registry
// doesn't serve: a row of tabs made from a ViewPager's page titles, with a line under the selected tab.
// The code sets the public fields under their obfuscated names (declaration order of the library) and
// calls o() (updateIndicator) after changing them.
package com.kcrason.dynamicpagerindicatorlibrary;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Rebuilds all its children on each o() call: one TextView per adapter page in a row, with the
 * gradient line in a column below it, wrapped in a HorizontalScrollView unless the mode is fixed,
 * where the tabs share the width by equal weight. Changes to the fields show only after the next
 * o(). The line is placed by translationX from the selected tab's left edge and width, and this is
 * worked out again on each layout change of the tab row, so it lands only once the tabs are laid
 * out. It moves when a page is selected, not while a page is being dragged.
 */
public class DynamicPagerIndicator extends LinearLayout {
    public static final int INDICATOR_MODE_FIXED = 1;
    public static final int INDICATOR_MODE_SCROLLABLE = 2;
    public static final int INDICATOR_MODE_SCROLLABLE_CENTER = 3;

    /** mPagerIndicatorMode: fixed (tabs share the width), scrollable, or scrollable and centred. */
    public int b = INDICATOR_MODE_FIXED;
    /** mTabNormalTextSize, px. */
    public float e;
    /** mTabSelectedTextSize, px. */
    public float f;
    /** mTabNormalTextColor. */
    public int g = Color.GRAY;
    /** mTabSelectedTextColor. */
    public int h = Color.BLACK;
    /** mIndicatorLineHeight, px. */
    public int k;
    /** mIndicatorLineWidth, px. */
    public int l;
    /** mIndicatorLineRadius, px. */
    public float m;
    /** mIndicatorLineStartColor. */
    public int n = Color.BLACK;
    /** mIndicatorLineEndColor. */
    public int o = Color.BLACK;
    /** mIndicatorLineMarginTop, px. */
    public int p;

    private ViewPager viewPager;
    private LinearLayout tabsRow;
    private View line;
    private HorizontalScrollView scroller;
    private int selected;

    private final ViewPager.SimpleOnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            select(position);
        }
    };

    public DynamicPagerIndicator(Context context) {
        this(context, null);
    }

    public DynamicPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        float density = getResources().getDisplayMetrics().density;
        e = 16 * getResources().getDisplayMetrics().scaledDensity;
        f = e;
        k = (int) (2 * density);
        l = (int) (20 * density);
        m = density;
        p = (int) (4 * density);
    }

    /** Tabs from the pager's page titles; a tap selects the page, paging moves the selection. */
    public void setViewPager(ViewPager viewPager) {
        if (this.viewPager != null) {
            this.viewPager.removeOnPageChangeListener(pageListener);
        }
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(pageListener);
        o();
    }

    /** updateIndicator: builds the tabs again with the current field values. */
    public void o() {
        removeAllViews();
        if (viewPager == null || viewPager.getAdapter() == null) {
            return;
        }
        PagerAdapter adapter = viewPager.getAdapter();
        boolean fixed = b == INDICATOR_MODE_FIXED;
        tabsRow = new LinearLayout(getContext());
        tabsRow.setOrientation(HORIZONTAL);
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setText(adapter.getPageTitle(i));
            int padding = (int) (10 * getResources().getDisplayMetrics().density);
            tab.setPadding(padding, 0, padding, 0);
            tab.setOnClickListener(v -> viewPager.setCurrentItem(position));
            tabsRow.addView(tab, fixed ? new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1) : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        line = new View(getContext());
        GradientDrawable lineDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{n, o});
        lineDrawable.setCornerRadius(m);
        line.setBackground(lineDrawable);
        LayoutParams lineParams = new LayoutParams(l, k);
        lineParams.topMargin = p;
        LinearLayout content = new LinearLayout(getContext());
        content.setOrientation(VERTICAL);
        content.addView(tabsRow, new LayoutParams(fixed ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        content.addView(line, lineParams);
        tabsRow.addOnLayoutChangeListener((v, l1, t1, r1, b1, l0, t0, r0, b0) -> placeLine());
        if (fixed) {
            scroller = null;
            addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        } else {
            scroller = new HorizontalScrollView(getContext());
            scroller.setHorizontalScrollBarEnabled(false);
            scroller.addView(content);
            LayoutParams scrollerParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            scrollerParams.gravity = b == INDICATOR_MODE_SCROLLABLE_CENTER ? Gravity.CENTER_HORIZONTAL : Gravity.START;
            addView(scroller, scrollerParams);
        }
        select(viewPager.getCurrentItem());
    }

    private void select(int position) {
        selected = position;
        if (tabsRow == null) {
            return;
        }
        for (int i = 0; i < tabsRow.getChildCount(); i++) {
            TextView tab = (TextView) tabsRow.getChildAt(i);
            boolean selected = i == position;
            tab.setTextColor(selected ? h : g);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, selected ? f : e);
        }
        placeLine();
    }

    /** Centres the line under the selected tab, and scrolls that tab into view. */
    private void placeLine() {
        if (tabsRow == null || selected >= tabsRow.getChildCount()) {
            return;
        }
        View tab = tabsRow.getChildAt(selected);
        line.setTranslationX(tab.getLeft() + (tab.getWidth() - l) / 2f);
        if (scroller != null) {
            scroller.smoothScrollTo(tab.getLeft() + tab.getWidth() / 2 - scroller.getWidth() / 2, 0);
        }
    }
}
