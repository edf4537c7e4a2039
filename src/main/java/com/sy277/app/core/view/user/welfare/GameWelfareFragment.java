/*
 * Hosts one page of the user's welfare section in a tabbed pager, chosen by the "index" argument
 * that newInstance stores. Index 0 gives the played-games list and 2 gives the coupon list. Any
 * other index leaves the pager without an adapter.
 */
package com.sy277.app.core.view.user.welfare;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.game277.btgame.R;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.databinding.FragmentWelfareMainBinding;

/**
 * The user's welfare page, opened at one of its parts (index: 0 from the comment task, 2 for the
 * user's coupons).
 */
public class GameWelfareFragment extends BaseFragment {
    /**
     * The index travels in the arguments bundle, so it survives the fragment being recreated.
     */
    public static GameWelfareFragment newInstance(int index) {
        GameWelfareFragment fragment = new GameWelfareFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_welfare_main;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        showSuccess();
        initActionBackBarAndTitle(getS(R.string.wodefuli));
        FragmentWelfareMainBinding bd = FragmentWelfareMainBinding.bind(getRootView());
        // With no arguments the index falls back to 0, the played-games page.
        int index = getArguments() == null ? 0 : getArguments().getInt("index");
        // Only these two values get an adapter. For example, index 1 shows the title bar over an
        // empty pager.
        if (index == 0 || index == 2) {
            // the games the user played, to comment on (游戏点评); the user's coupons (我的礼券)
            bd.viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), 1) {
                @Override
                public int getCount() {
                    return 1;
                }

                @NonNull
                @Override
                public Fragment getItem(int position) {
                    // Position is ignored: the one page is picked by index alone, and a new list
                    // fragment is made each time the adapter asks.
                    return index == 0 ? new UserGamePlayListFragment() : new MyCouponListFragment();
                }

                @Override
                public CharSequence getPageTitle(int position) {
                    return getS(index == 0 ? R.string.youxidianping : R.string.wodeliquan);
                }
            });
            // Attaches the tab strip after the adapter is set, so it reads the one page title.
            bd.slidingTabLayout.setViewPager(bd.viewPager);
        }
    }
}
