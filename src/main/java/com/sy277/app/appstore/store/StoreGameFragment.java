/*
 * A store page created for codes "5" to "8" in StoreFragment; it inflates fragment_store_base with
 * ll_content_layout as its content area and clears its view cache when its view is destroyed.
 */
package com.sy277.app.appstore.store;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.game277.btgame.R;
import com.sy277.app.base.BaseFragment;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StoreGameFragment extends BaseFragment<StoreViewModel> {
    public static final Factory factory = new Factory(null);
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
     * Clears the view lookup cache if one was created; onDestroyView calls it after the base
     * teardown.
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

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        @NotNull
        public final StoreGameFragment newInstance(int type, boolean showAll) {
            StoreGameFragment fragment = new StoreGameFragment();
            return fragment;
        }
    }
}
