/*
 * Coin level page that sets up a vertical RecyclerView with a LevelRaceAdapter over a fixed list
 * of twelve empty strings. Views are found through the same lazy id cache as the other coin
 * fragments, cleared in onDestroyView.
 */
package com.sy277.app.appstore.coin;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import com.game277.btgame.R;
import com.sy277.app.base.BaseFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class CoinLevelFragment extends BaseFragment<CoinViewModel> {
    private HashMap viewCache;

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The page is marked loaded before the list is built, since no data is fetched here.
        this.showSuccess();
        RecyclerView rlv = (RecyclerView) _$_findCachedViewById(R.id.rlv);
        // Throws if the layout lacks R.id.rlv, before any layout manager is set.
        Intrinsics.checkExpressionValueIsNotNull(rlv, "rlv");
        rlv.setLayoutManager(new LinearLayoutManager(this._mActivity));
        // Twelve entries, each an empty string. The adapter receives only this count of identical
        // items and no data.
        List<String> list = new ArrayList<>();

        for (int i = 0; i < 12; ++i) {
            list.add("");
        }

        // The second lookup hits the cache and returns the same RecyclerView instance as rlv.
        RecyclerView rlv2 = (RecyclerView) _$_findCachedViewById(R.id.rlv);
        Intrinsics.checkExpressionValueIsNotNull(rlv2, "rlv");
        rlv2.setAdapter(new LevelRaceAdapter(R.layout.item_coin_level_race, list));
    }

    public int getLayoutResId() {
        return R.layout.fragment_coin_game_level;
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
     * Same cache logic as the detail fragment: null until the view exists, then each id is looked
     * up once and reused until onDestroyView clears it.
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
