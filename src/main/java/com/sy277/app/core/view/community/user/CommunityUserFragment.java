/*
 * Lists one user's footprint games with a single request per load. newInstance stores the uid in
 * the arguments, initView reads it back before the first fetch, and pull-to-refresh repeats the
 * same fetch. Load-more is off, so each reply replaces the whole list rather than adding a page.
 */
package com.sy277.app.core.view.community.user;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.bdtracker.RequestCallback;
import com.game277.btgame.R;
import com.sy277.app.base.BaseListFragment;
import com.sy277.app.base.BaseRecyclerAdapter;
import com.sy277.app.core.data.model.game.GameInfoVo;
import com.sy277.app.core.data.model.game.GameListVo;
import com.sy277.app.core.view.community.user.holder.GameFootPrintItemHolder;
import com.sy277.app.core.vm.community.user.CommunityUserViewModel;

/**
 * A user's page in the community: the games the user has played (footprints). A row opens the
 * game's detail, or says the game is gone when it is offline.
 */
public class CommunityUserFragment extends BaseListFragment<CommunityUserViewModel> {
    /**
     * The user whose footprints are shown. It stays 0 when the fragment is created without
     * arguments.
     */
    private int uid;

    public static CommunityUserFragment newInstance(int uid) {
        CommunityUserFragment fragment = new CommunityUserFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("uid", uid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(_mActivity);
    }

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        // The tag gives the footprint holder a reference to this fragment.
        return new BaseRecyclerAdapter.Builder<>()
                .bind(GameInfoVo.class, new GameFootPrintItemHolder(_mActivity))
                .build().setTag(R.id.tag_fragment, this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The uid must be set before getFootprint reads it at the end of initView.
        if (getArguments() != null) {
            uid = getArguments().getInt("uid");
        }
        super.initView(savedInstanceState);
        initActionBackBarAndTitle(getS(R.string.youxizuji));
        setPullRefreshEnabled(true);
        setLoadingMoreEnabled(false);
        getFootprint();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        getFootprint();
    }

    private void getFootprint() {
        if (mViewModel == null) return;
        mViewModel.getGameFootprint(uid, new RequestCallback<GameListVo>() {
            @Override
            public void onSuccess(GameListVo data) {
                if (data != null && data.isStateOK()) {
                    // The old rows are cleared only on a state-OK reply, so a failed refresh keeps
                    // the list that was already shown.
                    clearData();
                    if (data.getData() != null) {
                        addAllData(data.getData());
                    }
                }
            }

            @Override
            public void onAfter() {
                // Runs whatever the result, so the loading state and the pull-to-refresh spinner
                // always end.
                showSuccess();
                refreshAndLoadMoreComplete();
            }
        });
    }
}
