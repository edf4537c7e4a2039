/*
 * The store page for code "2" in StoreFragment; it inflates fragment_store_base, uses
 * ll_content_layout as its content area and has no state event key.
 */
package com.sy277.app.appstore.store;

import com.game277.btgame.R;
import com.sy277.app.base.BaseFragment;

import java.util.HashMap;

import org.jetbrains.annotations.Nullable;

public final class StoreGameListFragment extends BaseFragment<StoreViewModel> {
    private HashMap viewCache;

    public int getContentResId() {
        return R.id.ll_content_layout;
    }

    public int getLayoutResId() {
        return R.layout.fragment_store_base;
    }

    @Override
    @Nullable
    public Void getStateEventKey() {
        return null;
    }

    /**
     * Empties the view cache, if one was created, once the base class has torn the view down.
     */
    public void _$_clearFindViewByIdCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    public void onDestroyView() {
        super.onDestroyView();
        this._$_clearFindViewByIdCache();
    }
}
