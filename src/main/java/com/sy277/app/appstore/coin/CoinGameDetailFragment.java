/*
 * Coin-game detail screen that pages three child fragments (reward, level, rank) in a ViewPager2
 * and links them to a TabLayout. The tab strategy sets no titles, so titles are written after
 * attach(). Views are looked up through a per-fragment id cache that is emptied when the view is
 * destroyed.
 */
package com.sy277.app.appstore.coin;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.internal.Intrinsics;
import com.game277.btgame.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.sy277.app.base.BaseFragment;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CoinGameDetailFragment extends BaseFragment<CoinViewModel> {
    /**
     * Map from view id to the found View. It is filled lazily by _$_findCachedViewById and cleared
     * in onDestroyView so views from a destroyed hierarchy are not returned.
     */
    private HashMap viewCache;

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The child fragment manager and this fragment's lifecycle make the pages owned by this
        // fragment, not by the activity.
        FragmentStateAdapter adapter = new FragmentStateAdapter(getChildFragmentManager(), getLifecycle()) {
            public int getItemCount() {
                return 3;
            }

            @NotNull
            public Fragment createFragment(int position) {
                // 0 gives rewards and 1 gives levels; any other position, which with three items
                // is only 2, gives the rank page.
                switch (position) {
                    case 0:
                        return new CoinRewardFragment();
                    case 1:
                        return new CoinLevelFragment();
                    default:
                        return new CoinRankFragment();
                }
            }
        };
        ViewPager2 viewPager2 = (ViewPager2) this._$_findCachedViewById(R.id.viewpager2);
        // Throws if the layout has no R.id.viewpager2, rather than failing later on setAdapter.
        Intrinsics.checkExpressionValueIsNotNull(viewPager2, "viewpager2");
        viewPager2.setAdapter(adapter);
        // attach() creates one tab per adapter item, three here. TabTitleConfigurator leaves each
        // tab blank, so the titles below must come after this call.
        new TabLayoutMediator((TabLayout) this._$_findCachedViewById(R.id.tabLayout), (ViewPager2) this._$_findCachedViewById(R.id.viewpager2), TabTitleConfigurator.instance).attach();
        // getTabAt returns null for a missing index, hence the checks before setting text.
        TabLayout.Tab tab = ((TabLayout) this._$_findCachedViewById(R.id.tabLayout)).getTabAt(0);
        if (tab != null) {
            tab.setText(this.getS(R.string.renwujiangli));
        }

        TabLayout.Tab otherTab = ((TabLayout) this._$_findCachedViewById(R.id.tabLayout)).getTabAt(1);
        if (otherTab != null) {
            otherTab.setText(this.getS(R.string.dengjichongjisai));
        }

        otherTab = ((TabLayout) this._$_findCachedViewById(R.id.tabLayout)).getTabAt(2);
        if (otherTab != null) {
            otherTab.setText(this.getS(R.string.paihangbang));
        }
        this.showSuccess();
    }

    public int getLayoutResId() {
        return R.layout.fragment_coin_game_detail;
    }

    public int getContentResId() {
        return R.id.ll_content_layout;
    }

    protected boolean isHiddenStatusBar() {
        return false;
    }

    @Nullable
    public Void getStateEventKey() {
        return null;
    }

    public void onDestroyView() {
        super.onDestroyView();
        this._$_clearFindViewByIdCache();
    }

    public void _$_clearFindViewByIdCache() {
        if (viewCache != null) {
            viewCache.clear();
        }

    }

    /**
     * A cache hit returns at once. Before the view exists, getView() is null and null is returned
     * without caching. A null result from findViewById is stored, but get() then returns null
     * again, so the lookup is simply retried next time.
     */
    public View _$_findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }

        View view = (View) viewCache.get(id);
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            viewCache.put(id, view);
        }

        return view;
    }
}
