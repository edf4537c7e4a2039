/*
 * Entry fragment that marks itself loaded and at once opens CoinGameDetailFragment in a
 * FragmentHolderActivity. It keeps no views of its own.
 */
package com.sy277.app.appstore.coin;

import android.os.Bundle;

import com.game277.btgame.R;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.core.view.FragmentHolderActivity;

import java.util.HashMap;

import org.jetbrains.annotations.Nullable;

public final class CoinGameFragment extends BaseFragment<CoinViewModel> {
    private HashMap viewCache;

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        this.showSuccess();
        // The detail screen runs in its own holder activity. The boolean is passed to
        // startFragmentInActivity unchanged.
        FragmentHolderActivity.startFragmentInActivity(this._mActivity, new CoinGameDetailFragment(), true);
    }

    public int getLayoutResId() {
        return R.layout.fragment_coin_game;
    }

    public int getContentResId() {
        return R.id.ll_content_layout;
    }

    @Nullable
    public Void getStateEventKey() {
        return null;
    }

    public void onDestroyView() {
        super.onDestroyView();
        this._$_clearFindViewByIdCache();
    }

    /**
     * viewCache is never filled in this class, so it stays null and the null check makes this a
     * no-op.
     */
    public void _$_clearFindViewByIdCache() {
        if (viewCache != null) {
            viewCache.clear();
        }

    }
}
