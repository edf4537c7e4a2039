/*
 * Hosts a bottom-navigation screen that swaps fragments into one container. getTabFragment lazily
 * creates one fragment per tab number and reuses it. onCreate loads the home tab first, then
 * installs a listener that replaces the container content on each selection and records the
 * current and previous menu item ids. onResume reads those ids: if the game item is still selected
 * when the activity resumes, it selects the previous item again. findCachedViewById stores
 * findViewById results in a map so repeated lookups of the navigation view skip the view-tree
 * search.
 */
package com.sy277.app.appstore.coin;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import com.game277.btgame.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.sy277.app.core.view.kefu.KefuUtils;
import com.sy277.app.core.view.tryplay.TryGamePlayListFragment;

import java.util.HashMap;

import me.yokeyword.fragmentation.SupportActivity;
import me.yokeyword.fragmentation.SupportFragment;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CoinMainActivity extends SupportActivity {

    /**
     * Maps view ids (boxed ints) to views found by findCachedViewById; it is created on the first
     * lookup.
     */
    private HashMap viewCache;

    @NotNull
    public CoinMainFragment coinMainFragment;
    @NotNull
    public CoinGameFragment coinGameFragment;
    @NotNull
    public CoinMeFragment coinMeFragment;

    /**
     * Tab numbers map as 1 home, 2 game and 3 me, and any other number falls back to home. Each
     * fragment is created on its first request and kept in its field, so later calls for the same
     * tab return the same instance.
     */
    private final SupportFragment getTabFragment(int tab) {
        switch (tab) {
            case 1:
                // 首页
                if (coinMainFragment == null) {
                    coinMainFragment = new CoinMainFragment();
                }

                SupportFragment mainFragment = coinMainFragment;
                if (mainFragment == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mainF");
                }
                return mainFragment;
            case 2:
                // 游戏
                if (coinGameFragment == null) {
                    coinGameFragment = new CoinGameFragment();
                }

                SupportFragment gameFragment = coinGameFragment;
                if (gameFragment == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("gameF");
                }
                return gameFragment;
            case 3:
                // 我的
                if (coinMeFragment == null) {
                    coinMeFragment = new CoinMeFragment();
                }

                SupportFragment meFragment = coinMeFragment;
                if (meFragment == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("meF");
                }
                return meFragment;
            default:
                if (coinMainFragment == null) {
                    coinMainFragment = new CoinMainFragment();
                }

                SupportFragment defaultFragment = coinMainFragment;
                if (defaultFragment == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mainF");
                }
                return defaultFragment;
        }
    }

    /**
     * Menu item id of the current selection; onCreate sets it to the home item, and the navigation
     * listener updates it.
     */
    private int lastSelectedItemId;
    /**
     * Item id that was selected before the latest change; it stays 0 until the first selection,
     * and onResume treats 0 as nothing to restore.
     */
    private int previousItemId;

    public final int getLastSelectedItemId() {
        return this.lastSelectedItemId;
    }

    public final void setLastSelectedItemId(int magnatedBy) {
        this.lastSelectedItemId = magnatedBy;
    }

    public final void setPreviousItemId(int magnatedBy) {
        this.previousItemId = magnatedBy;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedState) {
        super.onCreate(savedState);
        KefuUtils.INSTANCE.init(this);
        setContentView(R.layout.activity_coin);

        // Home is loaded as the root content before any selection happens, which matches
        // lastSelectedItemId being set to the home item just below.
        loadRootFragment(R.id.coinContainer, getTabFragment(1));

        lastSelectedItemId = R.id.coin_home;
        ((BottomNavigationView) this.findCachedViewById(com.sy277.app.R.id.bnvCoin)).setOnNavigationItemSelectedListener((new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public final boolean onNavigationItemSelected(@NotNull MenuItem it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                switch (it.getItemId()) {
                    case R.id.coin_game:
                        // The game item builds a new list fragment on every selection instead of
                        // using the cached tab-2 fragment, so that screen starts fresh on each
                        // visit.
                        replaceFragment(new TryGamePlayListFragment(), false);
                        break;
                    case R.id.coin_home:
                        replaceFragment(getTabFragment(1), false);
                        break;
                    case R.id.coin_me:
                        replaceFragment(getTabFragment(3), false);
                        break;
                    default:
                        replaceFragment(getTabFragment(1), false);
                }
                // Order matters: the old current id must be saved as previous before it is
                // overwritten. For example, home then game gives previous = home and last = game.
                previousItemId = lastSelectedItemId;
                lastSelectedItemId = it.getItemId();
                // Returning true lets the navigation view mark the tapped item as selected.
                return true;
            }
        }));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        com.qk.plugin.customservice.a.d().g(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Example: the user goes from home to game and leaves the activity. On return
        // previousItemId is home and the bar still shows game, so home is selected again. This
        // also runs the listener, which swaps the content and sets previous = game, last = home.
        if (previousItemId != 0) {

            BottomNavigationView view = (BottomNavigationView) this.findCachedViewById(com.sy277.app.R.id.bnvCoin);
            Intrinsics.checkExpressionValueIsNotNull(view, "bnvCoin");
            if (view.getSelectedItemId() == R.id.coin_game) {
                BottomNavigationView view2 = (BottomNavigationView) this.findCachedViewById(com.sy277.app.R.id.bnvCoin);
                Intrinsics.checkExpressionValueIsNotNull(view2, "bnvCoin");
                view2.setSelectedItemId(previousItemId);
            }
        }

        com.qk.plugin.customservice.a.d().h(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        com.qk.plugin.customservice.a.d().i(this);
    }

    /**
     * The view is searched once and then served from the map. A null result is stored as well, but
     * a stored null reads the same as a missing entry, so the search runs again on the next call.
     */
    public View findCachedViewById(int i) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View result = (View) viewCache.get(i);
        if (result == null) {
            result = findViewById(i);
            viewCache.put(i, result);
        }
        return result;
    }

}
