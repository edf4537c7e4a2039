/*
 * Shows the store home page as a vertical list of six fixed games. initView builds the GameItem
 * list from string resources and image URLs, wraps it in a StoreHomeAdapter with store_item_game
 * rows, and attaches it to the RecyclerView with id rlv under the root view. The screen is marked
 * as successful before the list is built, and the view lookup cache is cleared when the view is
 * destroyed.
 */
package com.sy277.app.appstore.store;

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

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StoreHomeFragment extends BaseFragment<StoreViewModel> {

    @NotNull
    public StoreHomeAdapter adapter;
    private HashMap viewCache;

    public int getLayoutResId() {
        return R.layout.fragment_store_home;
    }

    public int getContentResId() {
        return R.id.ll_content_layout;
    }

    @Override
    @Nullable
    public Void getStateEventKey() {
        return null;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Called before the list is built, so the success state is shown even when the root view
        // turns out to be null.
        this.showSuccess();
        // Without a root view nothing below runs, and adapter stays unset.
        View contentView = this.getRootView();
        if (contentView != null) {
            // The list id comes from com.sy277.app.R, while the layout and strings come from
            // com.game277.btgame.R.
            RecyclerView mRecyclerView = contentView.findViewById(com.sy277.app.R.id.rlv);
            Intrinsics.checkExpressionValueIsNotNull(mRecyclerView, "rlv");
            // A LinearLayoutManager built from a context alone lays rows out vertically.
            mRecyclerView.setLayoutManager(new LinearLayoutManager(this._mActivity));
            GameItem gameItem1 = new GameItem(getS(R.string.game1),
                    "https://gss0.bdstatic.com/94o3dSag_xI4khGkpoWK1HF6hhy/baike/w%3D268%3Bg%3D0/sign" +
                            "=5c3e3ba7d888d43ff0a996f44525b526/359b033b5bb5c9eab5f39f31db39b6003bf3b3e4.jpg",
                    getS(R.string.game11)
            );
            GameItem gameItem2 = new GameItem(getS(R.string.game2),
                    "https://gss3.bdstatic.com/-Po3dSag_xI4khGkpoWK1HF6hhy/baike/w%3D268%3Bg%3D0/sign" +
                            "=57d141760ce9390156028a3843d733da/1f178a82b9014a90dd0bbfeba4773912b31beeab.jpg",
                    getS(R.string.game22)
            );
            GameItem gameItem3 = new GameItem(getS(R.string.game6),
                    "https://gss2.bdstatic.com/-fo3dSag_xI4khGkpoWK1HF6hhy/baike/w%3D268%3Bg%3D0/sign" +
                            "=de75d6e8b53eb13544c7b0bd9e25cfee/58ee3d6d55fbb2fb1d69a212464a20a44623dc74.jpg",
                    getS(R.string.game66)
            );
            GameItem gameItem4 = new GameItem(getS(R.string.game3),
                    "https://gss0.bdstatic.com/-4o3dSag_xI4khGkpoWK1HF6hhy/baike/w%3D268%3Bg%3D0/sign" +
                            "=dbf13a59b699a9013b355c3025ae6d46/dc54564e9258d109771f4fffdf58ccbf6d814dfb.jpg",
                    getS(R.string.game33)
            );
            GameItem gameItem5 = new GameItem(getS(R.string.game4),
                    "https://gss2.bdstatic.com/9fo3dSag_xI4khGkpoWK1HF6hhy/baike/w%3D268%3Bg%3D0/sign" +
                            "=3cb6740b3487e9504217f46a2803347e/e7cd7b899e510fb385920c5fd733c895d0430c6a.jpg",
                    getS(R.string.game44)
            );
            GameItem gameItem6 = new GameItem(getS(R.string.game5),
                    "https://gss3.bdstatic.com/7Po3dSag_xI4khGkpoWK1HF6hhy/baike/w%3D268%3Bg%3D0/sign" +
                            "=43aff4fa8d0a19d8cb0383030bc1e5b6/503d269759ee3d6ddaeb2a804e166d224f4ade48.jpg",
                    getS(R.string.game55)
            );
            // List order is display order: game1, game2, game6, game3, game4, game5, so the third
            // row shows the game6 pair of strings.
            List<GameItem> data = new ArrayList<>();
            data.add(gameItem1);
            data.add(gameItem2);
            data.add(gameItem3);
            data.add(gameItem4);
            data.add(gameItem5);
            data.add(gameItem6);

            // The fragment passes itself as the adapter's context argument.
            this.adapter = new StoreHomeAdapter(R.layout.store_item_game, data, this);

            // The same view as mRecyclerView above, looked up again by the same id.
            RecyclerView rlv = contentView.findViewById(com.sy277.app.R.id.rlv);
            Intrinsics.checkExpressionValueIsNotNull(rlv, "rlv");
            StoreHomeAdapter adapter = this.adapter;
            if (adapter == null) {
                // throws: adapter was never initialised
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
            }

            rlv.setAdapter(adapter);
        }

    }

    @Override
    protected boolean isHiddenStatusBar() {
        return true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this._$_clearFindViewByIdCache();
    }

    /**
     * Clears the view lookup cache if it exists; onDestroyView calls it after the base teardown.
     */
    public void _$_clearFindViewByIdCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }

    }

}
