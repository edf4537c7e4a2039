/*
 * Shows the game-circle page of the audit home as a four-column staggered grid: one game-type
 * block followed by genre tiles. Pull-to-refresh and state refresh both call getNetWorkData, which
 * asks AuditMainViewModel.loadNotices for data and replaces the whole list; paging is off. Tapping
 * a genre opens AuditGameItemListFragment for that genre. start hands the new fragment to the
 * parent fragment when there is one, so it opens outside this pager page.
 */
package com.sy277.app.appstore.audit.view.main;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bytedance.bdtracker.ToastUtils;
import com.bytedance.bdtracker.RequestCallback;
import com.bytedance.bdtracker.EventKeys;
import com.game277.btgame.R;
import com.sy277.app.appstore.audit.data.model.circle.GameTypeVo;
import com.sy277.app.appstore.audit.data.model.recommended.ReGameCircleDataVo;
import com.sy277.app.appstore.audit.data.model.recommended.ReGameCircleVo;
import com.sy277.app.appstore.audit.view.game.AuditGameItemListFragment;
import com.sy277.app.appstore.audit.view.main.holder.GameGenreItemHolder;
import com.sy277.app.appstore.audit.view.main.holder.GameTypeItemHolder;
import com.sy277.app.appstore.audit.vm.main.AuditMainViewModel;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.base.BaseListFragment;
import com.sy277.app.base.BaseRecyclerAdapter;

import java.util.List;
import java.util.TreeMap;

import me.yokeyword.fragmentation.ISupportFragment;

public class AuditGameListFragment extends BaseListFragment<AuditMainViewModel> {

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
    }

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        // The parent fragment is stored on the adapter under tag_fragment; it is null when this
        // fragment is not a child fragment.
        BaseFragment parentFragment = (BaseFragment) getParentFragment();
        return new BaseRecyclerAdapter.Builder<>()
                .bind(GameTypeVo.class, new GameTypeItemHolder(_mActivity))
                .bind(ReGameCircleVo.GenreDataBean.class, new GameGenreItemHolder(_mActivity))
                .build()
                .setTag(R.id.tag_fragment, parentFragment);
    }

    @Override
    public Object getStateEventKey() {
        return EventKeys.AUDIT_GAME_LIST;
    }

    @Override
    public void initView(Bundle state) {
        super.initView(state);
        showSuccess();

        // Only pull refresh is on, since every load replaces the full list rather than appending a
        // page.
        setPullRefreshEnabled(true);
        setLoadingMoreEnabled(false);
        setRefresh();
        setOnItemClickListener((view, position, data) ->
                openGameItemList(view, position, data));
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        getNetWorkData();
    }

    @Override
    protected void onStateRefresh() {
        super.onStateRefresh();
        getNetWorkData();
    }

    private void getNetWorkData() {
        if (mViewModel == null) return;
        mViewModel.loadNotices(new RequestCallback<ReGameCircleDataVo>() {
            @Override
            public void onSuccess(ReGameCircleDataVo data) {
                if (data == null) return;
                if (data.isStateOK()) {
                    if (data.getData() == null) return;
                    List<ReGameCircleVo.GameTypeDataBean> game_type_data = data.getData().getGame_type_data();
                    List<ReGameCircleVo.GenreDataBean> genre_data = data.getData().getGenre_data();
                    // The list is cleared only after a successful response with data, so a failed
                    // or null reply leaves the old items on screen. All game types go into a
                    // single GameTypeVo row, added only when there is at least one; e.g. 3 types
                    // and 5 genres give 6 items.
                    clearData();
                    if (game_type_data != null && !game_type_data.isEmpty()) {
                        addData(new GameTypeVo(game_type_data));
                    }
                    if (genre_data != null) {
                        addAllData(genre_data);
                    }
                    notifyData();
                } else {
                    ToastUtils.show(_mActivity, data.getMsg());
                }
            }

            @Override
            public void onAfter() {
                // Ending the refresh state here means it also ends when onSuccess returns early on
                // null data.
                super.onAfter();
                refreshAndLoadMoreComplete();
            }
        });
    }

    private void openGameItemList(View view, int position, Object object) {
        if (object == null) return;
        // Only genre tiles open a list; taps on the game-type row are ignored. The TreeMap carries
        // the request parameters api=gamelist_v3 and the tile's genre id, and the genre name is
        // passed as the first argument.
        if (object instanceof ReGameCircleVo.GenreDataBean) {
            ReGameCircleVo.GenreDataBean vo = (ReGameCircleVo.GenreDataBean) object;
            TreeMap<String, String> pams = new TreeMap<>();
            pams.put("api", "gamelist_v3");
            pams.put("genre_id", vo.getGanere_id());
            start(AuditGameItemListFragment.newInstance(vo.getGenre_name(), pams));
        }
    }

    @Override
    public void start(ISupportFragment toFragment) {
        // Starting through the parent puts the new page on the parent's stack instead of inside
        // this pager page; without a parent it falls back to this fragment's own start.
        BaseFragment parentFragment = (BaseFragment) getParentFragment();
        if (parentFragment != null) {
            parentFragment.start(toFragment);
        } else {
            super.start(toFragment);
        }
    }
}
