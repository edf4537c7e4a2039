/*
 * Shows one genre's games as a paged list that can switch between four game-type tabs. selectType
 * handles every tab change: it records the type, restyles all four tabs, resets to page 1 and
 * fetches. getGameList builds the request from the shared fields page, gameType and genreId. Its
 * callback drops replies for a type that is no longer selected. Page -1 marks the list as
 * finished, so load-more stops.
 */
package com.sy277.app.core.view.classification;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bytedance.bdtracker.RequestCallback;
import com.game277.btgame.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.base.BaseRecyclerAdapter;
import com.sy277.app.core.data.model.game.GameInfoVo;
import com.sy277.app.core.data.model.game.GameListVo;
import com.sy277.app.core.view.game.GameSearchFragment;
import com.sy277.app.core.view.main.holder.GameNormalItemHolder;
import com.sy277.app.core.vm.main.BtGameViewModel;
import com.sy277.app.databinding.FragmentGameClassificationBinding;

import java.util.List;
import java.util.TreeMap;

/**
 * Games of one genre, by game type (tabs BT, discount, H5, single-player), paged. The search box
 * opens the search page.
 */
public class GameClassificationFragment extends BaseFragment<BtGameViewModel> {

    /**
     * Sent as pagecount. A reply with fewer rows than this is taken as the last page.
     */
    private static final int PAGE_COUNT = 12;

    private FragmentGameClassificationBinding bd;
    private BaseRecyclerAdapter<Object> mAdapter;
    /**
     * The tab used when the arguments carry no game_type.
     */
    private String gameType = "1";
    private String genreId;
    /**
     * The next page to fetch, or -1 once the last page has arrived. onRefresh and selectType set
     * it back to 1.
     */
    private int page = 1;

    /** gameType: the tab shown first ("1" BT .. "4" single-player); genreId: the genre listed. */
    public static GameClassificationFragment newInstance(String gameType, String genreId) {
        GameClassificationFragment fragment = new GameClassificationFragment();
        Bundle bundle = new Bundle();
        bundle.putString("game_type", gameType);
        bundle.putString("genre_id", genreId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_game_classification;
    }

    @Override
    public int getContentResId() {
        return R.id.ll_content_layout;
    }

    @Override
    public void initView(Bundle state) {
        // The arguments are read before super.initView, so the fields are ready before the base
        // sets up the view.
        if (getArguments() != null) {
            gameType = getArguments().getString("game_type", "1");
            genreId = getArguments().getString("genre_id");
        }
        super.initView(state);
        showSuccess();
        bd = FragmentGameClassificationBinding.bind(getRootView());
        bd.ivBack.setOnClickListener(v -> pop());
        bd.flSearchView.setOnClickListener(v -> start(GameSearchFragment.newInstance(1)));
        bd.flGameCenterBt.setOnClickListener(v -> selectType("1"));
        bd.flGameCenterDiscount.setOnClickListener(v -> selectType("2"));
        bd.flGameCenterH5.setOnClickListener(v -> selectType("3"));
        bd.flGameCenterSingle.setOnClickListener(v -> selectType("4"));

        mAdapter = new BaseRecyclerAdapter.Builder<>()
                .bind(GameInfoVo.class, new GameNormalItemHolder(_mActivity))
                .build()
                .setTag(R.id.tag_fragment, this);
        bd.recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        bd.recyclerView.setAdapter(mAdapter);
        // Refresh and load-more both go through getGameList, using the shared page field.
        bd.recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                page = 1;
                getGameList();
            }

            @Override
            public void onLoadMore() {
                // -1 means the last page has arrived, so load-more does nothing until a refresh or
                // tab change sets page to 1.
                if (page < 0) return;
                page++;
                getGameList();
            }
        });
        // The first fetch happens here: selectType with the argument's tab loads page 1.
        selectType(gameType);
    }

    private void selectType(String type) {
        gameType = type;
        setTab(bd.tvGameCenterBt, bd.lineGameCenterBt, "1");
        setTab(bd.tvGameCenterDiscount, bd.lineGameCenterDiscount, "2");
        setTab(bd.tvGameCenterH5, bd.lineGameCenterH5, "3");
        setTab(bd.tvGameCenterSingle, bd.lineGameCenterSingle, "4");
        page = 1;
        // Clears the previous tab's no-more state so the new tab can load more pages.
        bd.recyclerView.setNoMore(false);
        getGameList();
    }

    private void setTab(TextView tab, View line, String type) {
        // Only the tab whose code equals gameType gets the main colour and a visible underline.
        // INVISIBLE rather than GONE keeps the line's space in the layout.
        boolean selected = type.equals(gameType);
        tab.setTextColor(ContextCompat.getColor(_mActivity, selected ? R.color.color_main : R.color.c6));
        line.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
    }

    private void getGameList() {
        if (mViewModel == null) return;
        // The page and type are captured at send time, because a tab switch or another load can
        // change the fields before the reply arrives.
        final int requested = page;
        final String requestedType = gameType;
        TreeMap<String, String> params = new TreeMap<>();
        params.put("list_type", "genre");
        params.put("genre_id", genreId == null ? "" : genreId);
        params.put("game_type", gameType);
        params.put("page", String.valueOf(requested));
        params.put("pagecount", String.valueOf(PAGE_COUNT));
        mViewModel.getGameList(params, new RequestCallback<GameListVo>() {
            private boolean ok;

            @Override
            public void onSuccess(GameListVo data) {
                // A reply for a tab the user has since left is dropped whole, so it cannot mix
                // into the new tab's list. In that case ok stays false.
                if (!requestedType.equals(gameType)) return;
                if (data == null || !data.isStateOK()) return;
                ok = true;
                List<GameInfoVo> list = data.getData();
                // Page 1 replaces the list; later pages append to it.
                if (requested == 1) {
                    mAdapter.clear();
                }
                if (list != null) {
                    mAdapter.addAllData(list);
                }
                mAdapter.notifyDataSetChanged();
                // Example with PAGE_COUNT 12: a reply of 7 rows ends the list, sets page to -1 and
                // shows no more. A reply of exactly 12 keeps load-more on, and an empty next page
                // then ends the list.
                if (list == null || list.size() < PAGE_COUNT) {
                    page = -1;
                    bd.recyclerView.setNoMore(true);
                }
            }

            @Override
            public void onAfter() {
                // A failed load-more rolls page back, so the next try asks again: page 3 fails,
                // page drops to 2, and the next load-more asks for 3. The page == requested check
                // leaves page alone if a refresh or tab switch changed it meanwhile.
                if (!ok && requested > 1 && page == requested) page--;
                // The requested page, not the current field, decides which spinner to stop.
                if (requested == 1) {
                    bd.recyclerView.refreshComplete();
                } else {
                    bd.recyclerView.loadMoreComplete();
                }
            }
        });
    }
}
