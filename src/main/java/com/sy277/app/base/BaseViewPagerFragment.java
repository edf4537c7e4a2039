/*
 * Subclasses call setAdapter() only after initView has run, because it uses mViewPager and
 * mIndicator, which initView looks up. initView inflates the common indicator layout into
 * ll_dynamic_pager first, so the indicator views exist before they are looked up. The pages and
 * their titles are matched by index in PagerAdapter.
 */
package com.sy277.app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.game277.btgame.R;
import com.kcrason.dynamicpagerindicatorlibrary.DynamicPagerIndicator;
import com.mvvm.base.AbsViewModel;

import java.util.List;

/**
 * A page of tabbed child pages (layout fragment_viewpager): an indicator (layout_indicator_common,
 * with the overlay mFlIndicatorLayout for extra icons) over a ViewPager. setAdapter() fills the
 * pager with createFragments(), titled by createPageTitle(), and ties the indicator to it.
 */
public abstract class BaseViewPagerFragment<T extends AbsViewModel> extends BaseFragment<T> {

    protected DynamicPagerIndicator mIndicator;
    protected FrameLayout mFlIndicatorLayout;
    protected ViewPager mViewPager;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_viewpager;
    }

    protected abstract List<Fragment> createFragments();

    protected abstract String[] createPageTitle();

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        FrameLayout pager = findViewById(R.id.ll_dynamic_pager);
        // With attach set to true, the inflated indicator is added to the pager container right
        // away.
        LayoutInflater.from(_mActivity).inflate(R.layout.layout_indicator_common, pager, true);
        mIndicator = findViewById(R.id.dynamic_pager_indicator);
        mFlIndicatorLayout = findViewById(R.id.fl_indicator_layout);
        mViewPager = findViewById(R.id.view_pager);
    }

    /**
     * Takes View.VISIBLE, INVISIBLE or GONE, and works only after initView has run.
     */
    public void setIndicatorLine(int visibility) {
        findViewById(R.id.indicator_line).setVisibility(visibility);
    }

    protected void setAdapter() {
        // Each call makes new pages from createFragments(). The child fragment manager makes the
        // pages children of this fragment.
        mViewPager.setAdapter(new PagerAdapter(getChildFragmentManager(), createFragments(), createPageTitle()));
        mIndicator.setViewPager(mViewPager);
    }

    private static class PagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> fragments;
        private final String[] titles;

        /**
         * The one-argument FragmentPagerAdapter constructor is deprecated in androidx, hence the
         * suppression.
         */
        @SuppressWarnings("deprecation")
        PagerAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
            super(fm);
            this.fragments = fragments;
            this.titles = titles;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // titles must have at least as many entries as fragments, or this throws
            // ArrayIndexOutOfBoundsException for the later pages.
            return titles[position];
        }
    }
}
