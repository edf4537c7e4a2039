/*
 * Shows one of the two rankings that RankFragment keeps in shared live data, chosen by the type
 * argument that Companion.newInstance stores. initView builds the list, puts the header binding
 * above the adapter and observes the chosen live data. Every value posted there, whether from this
 * page's pull-refresh or the other page's, reruns show. show splits the ranking between the three
 * header slots and the adapter. refresh asks the view model for the rank and writes both rankings
 * back, which updates both pages at once.
 */
package com.sy277.app1.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bytedance.bdtracker.RequestCallback;
import com.game277.btgame.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.base.BaseRecyclerAdapter;
import com.sy277.app.core.data.model.game.GameInfoVo;
import com.sy277.app.core.vm.server.ServerViewModel;
import com.sy277.app.glide.ImageLoader;
import com.sy277.app.databinding.HeaderRankBinding;
import com.sy277.app1.model.rank.RankDataVo;
import com.sy277.app1.model.rank.RankListVo;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the rank (type 1 new games, 2 benefits), filled from RankFragment's live data: the
 * first three games in the header, the others as RankHolder rows below it (under the pull-refresh
 * row and the header, so a row's layout position + 2 is its rank). A pull reloads the rank; a game
 * opens its detail.
 */
public class ChildRankFragment extends BaseFragment<ServerViewModel> {
    public static final Companion Companion = new Companion();

    private XRecyclerView mRecyclerView;
    private BaseRecyclerAdapter<GameInfoVo> mAdapter;
    private HeaderRankBinding header;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_child_rank;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        showSuccess();
        // With no arguments the page falls back to type 1, and any type other than 2 also gets the
        // new-games ranking (see the live-data choice below).
        int type = getArguments() != null ? getArguments().getInt("type") : 1;
        mRecyclerView = findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        header = HeaderRankBinding.inflate(LayoutInflater.from(_mActivity));
        mRecyclerView.addHeaderView(header.getRoot());
        mAdapter = new BaseRecyclerAdapter.Builder<GameInfoVo>()
                .bind(GameInfoVo.class, new RankHolder(_mActivity))
                .build().setTag(R.id.tag_fragment, this);
        // List rows and header buttons both open the game through openGame, so they go to the same
        // detail page.
        mAdapter.setOnItemClickListener((view, position, data) -> openGame((GameInfoVo) data));
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setPullRefreshEnabled(true);
        // The ranking arrives whole in one answer, so load-more is off. The listener still needs
        // an onLoadMore, which is left empty.
        mRecyclerView.setLoadingMoreEnabled(false);
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                refresh();
            }

            @Override
            public void onLoadMore() {
            }
        });
        MutableLiveData<RankListVo.RankData> rank = type == 2
                ? RankFragment.Companion.getBenifets() : RankFragment.Companion.getNews();
        // Observing with the view's lifecycle stops updates once the view is destroyed, so show
        // never touches a dead header. If the live data already holds a value, show runs as soon
        // as the view is active.
        rank.observe(getViewLifecycleOwner(), this::show);
    }

    private void show(RankListVo.RankData data) {
        // A null ranking or list is treated as empty: all header slots are blanked and the adapter
        // is emptied.
        List<GameInfoVo> games = data == null || data.getList() == null ? new ArrayList<>() : data.getList();
        ImageView[] icons = {header.iv1, header.iv2, header.iv3};
        TextView[] names = {header.tv1, header.tv2, header.tv3};
        TextView[] buttons = {header.iBtn1, header.iBtn2, header.iBtn3};
        // Example: five games fill all three header slots and put games 4 and 5 in the list. Two
        // games fill slots 1 and 2, blank slot 3 and make its button INVISIBLE, which keeps its
        // space, and leave the list empty.
        for (int i = 0; i < 3; i++) {
            if (i < games.size()) {
                GameInfoVo game = games.get(i);
                ImageLoader.loadImage(_mActivity, game.getGameicon(), icons[i]);
                names[i].setText(game.getGamename());
                buttons[i].setVisibility(View.VISIBLE);
                // The lambda captures this slot's game, so the next show replaces the listener
                // with that slot's new game.
                buttons[i].setOnClickListener(v -> openGame(game));
            } else {
                icons[i].setImageDrawable(null);
                names[i].setText("");
                buttons[i].setVisibility(View.INVISIBLE);
            }
        }
        // Clearing first makes each value replace the rows rather than extend them.
        // notifyDataSetChanged runs even when nothing was added, so an emptied list redraws.
        mAdapter.clear();
        if (games.size() > 3) {
            mAdapter.addAllData(games.subList(3, games.size()));
        }
        mAdapter.notifyDataSetChanged();
    }

    private void openGame(GameInfoVo game) {
        goGameDetail(game.getGameid(), game.getGame_type());
    }

    /** Reloads the rank into RankFragment's live data (both pages show it). */
    private void refresh() {
        // Returns early when there is no view model to ask.
        if (mViewModel == null) return;
        mViewModel.getRankData(1, new RequestCallback<RankDataVo>() {
            @Override
            public void onSuccess(RankDataVo vo) {
                // If the answer or its data is missing, both live values keep their earlier
                // rankings.
                if (vo != null && vo.getData() != null) {
                    RankFragment.Companion.getNews().setValue(vo.getData().getRanking_new());
                    RankFragment.Companion.getBenifets().setValue(vo.getData().getRanking_benefits());
                }
            }

            @Override
            public void onAfter() {
                // The pull indicator is stopped here rather than in onSuccess, so an answer
                // without data also ends it.
                mRecyclerView.refreshComplete();
            }
        });
    }

    /**
     * Mirrors a Kotlin companion object, so callers write ChildRankFragment.Companion.newInstance.
     * The type travels in the arguments Bundle, which is restored with the fragment, so it
     * survives recreation.
     */
    public static final class Companion {
        private Companion() {
        }

        public Fragment newInstance(int type) {
            ChildRankFragment fragment = new ChildRankFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("type", type);
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
