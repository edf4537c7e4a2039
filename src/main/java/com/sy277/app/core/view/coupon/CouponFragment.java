/*
 * Shows a two-tab screen: a ViewPager whose page 0 is the coupon list and page 1 a
 * DiscountStrategyFragment, under two tab labels with indicator views. Tapping a tab moves the
 * pager and restyles the tabs. Swiping fires onPageSelected, which restyles them too. select draws
 * the chosen tab in bold dark grey with its indicator showing and the other in plain lighter grey
 * with its indicator gone. Views are looked up by id from the root view each time rather than kept
 * in fields.
 */
package com.sy277.app.core.view.coupon;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextPaint;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import kotlin.jvm.internal.Intrinsics;
import com.game277.btgame.R;
import com.sy277.app.App;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.core.view.strategy.DiscountStrategyFragment;
import com.sy277.app.core.vm.coupon.CouponViewModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CouponFragment extends BaseFragment<CouponViewModel> {
    @Override
    public int getLayoutResId() {
        return R.layout.fragment_coupon;
    }

    /**
     * Returns null, so no state event key is given to the base class.
     */
    @Nullable
    @Override
    public Void getStateEventKey() {
        return null;
    }

    @Override
    public int getContentResId() {
        return R.id.ll_content_layout;
    }

    /**
     * Marks the page as loaded, sets the back bar title, wires both tab labels, then sets up the
     * pager and its page listener; nothing is wired if the root view is null.
     */
    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        showSuccess();
        View root = getRootView();
        if (root == null) return;

        initActionBackBarAndTitle(App.getResString(R.string.jingxuanhaoquan));

        TextView tvTab1 = root.findViewById(R.id.tvTab1);
        // A missing tab label is skipped, but the pager itself is required:
        // checkExpressionValueIsNotNull throws if vp is missing.
        if (tvTab1 != null) tvTab1.setOnClickListener(v -> {
            ViewPager vp = root.findViewById(R.id.vp);
            Intrinsics.checkExpressionValueIsNotNull(vp, "vp");
            vp.setCurrentItem(0);
            select(true);
        });
        TextView tvTab2 = root.findViewById(R.id.tvTab2);
        if (tvTab2 != null) tvTab2.setOnClickListener(v -> {
            ViewPager vp = root.findViewById(R.id.vp);
            Intrinsics.checkExpressionValueIsNotNull(vp, "vp");
            vp.setCurrentItem(1);
            select(false);
        });

        ViewPager vp = root.findViewById(R.id.vp);
        Intrinsics.checkExpressionValueIsNotNull(vp, "vp");
        // The second argument 1 is FragmentPagerAdapter's BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT,
        // so only the shown page reaches the resumed state; child pages use the child fragment
        // manager.
        vp.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), 1) {
            @Override
            public int getCount() {
                return 2;
            }

            @NotNull
            @Override
            public Fragment getItem(int position) {
                // Any position other than 0 gets a DiscountStrategyFragment; getCount keeps
                // positions to 0 and 1.
                if (position == 0) return new CouponListFragment();

                DiscountStrategyFragment fragment = DiscountStrategyFragment.newInstance();
                Intrinsics.checkExpressionValueIsNotNull(fragment, "DiscountStrategyFragment.newInstance()");
                return fragment;
            }
        });
        ((ViewPager) root.findViewById(R.id.vp)).addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab styles in step when the user swipes instead of tapping; page 0
                // counts as the coupon tab.
                select(position == 0);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * true styles the coupon tab as selected, false the strategy tab; each tab label or indicator
     * missing from the layout is skipped.
     */
    final void select(boolean isCoupon) {
        View root = getRootView();
        if (root == null) return;
        TextView tvTab1;
        TextPaint paint;
        View vTab2;
        if (isCoupon) {
            TextView tvTab12 = root.findViewById(R.id.tvTab1);
            if (tvTab12 != null) tvTab12.setTextColor(Color.parseColor("#333333"));
            tvTab1 = (TextView) root.findViewById(R.id.tvTab1);
            if (tvTab1 != null && (paint = tvTab1.getPaint()) != null)
                paint.setTypeface(Typeface.DEFAULT_BOLD);
            TextView tvTab2 = root.findViewById(R.id.tvTab2);
            if (tvTab2 != null) tvTab2.setTextColor(Color.parseColor("#666666"));
            tvTab1 = (TextView) root.findViewById(R.id.tvTab2);
            if (tvTab1 != null && (paint = tvTab1.getPaint()) != null)
                paint.setTypeface(Typeface.DEFAULT);
            TextView tvTab22 = root.findViewById(R.id.tvTab2);
            if (tvTab22 != null) tvTab22.setTextColor(Color.parseColor("#666666"));
            View vTab1 = root.findViewById(R.id.vTab1);
            if (vTab1 != null) vTab1.setVisibility(View.VISIBLE);
            vTab2 = root.findViewById(R.id.vTab2);
            if (vTab2 != null) vTab2.setVisibility(View.GONE);
            return;
        }
        // Strategy tab selected: tvTab2 bold #333333 with vTab2 shown, tvTab1 plain #666666 with
        // vTab1 gone.
        TextView tvTab23 = root.findViewById(R.id.tvTab2);
        if (tvTab23 != null) tvTab23.setTextColor(Color.parseColor("#333333"));
        tvTab1 = (TextView) root.findViewById(R.id.tvTab2);
        if (tvTab1 != null && (paint = tvTab1.getPaint()) != null)
            paint.setTypeface(Typeface.DEFAULT_BOLD);
        TextView tvTab13 = root.findViewById(R.id.tvTab1);
        if (tvTab13 != null) tvTab13.setTextColor(Color.parseColor("#666666"));
        tvTab1 = (TextView) root.findViewById(R.id.tvTab1);
        if (tvTab1 != null && (paint = tvTab1.getPaint()) != null)
            paint.setTypeface(Typeface.DEFAULT);
        View vTab22 = root.findViewById(R.id.vTab2);
        if (vTab22 != null) vTab22.setVisibility(View.VISIBLE);
        View vTab12 = root.findViewById(R.id.vTab1);
        if (vTab12 != null) vTab12.setVisibility(View.GONE);
    }
}
