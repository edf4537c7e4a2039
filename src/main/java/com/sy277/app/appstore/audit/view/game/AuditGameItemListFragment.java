package com.sy277.app.appstore.audit.view.game;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.bdtracker.so;
import com.bytedance.bdtracker.xn;
import com.game277.btgame.R;
import com.sy277.app.appstore.audit.data.model.game.AuditGameListVo;
import com.sy277.app.appstore.audit.data.model.mainpage.AuditGameInfoVo;
import com.sy277.app.appstore.audit.view.game.holder.AuditGameItemHolder;
import com.sy277.app.appstore.audit.view.main.AuditBaseListFragment;
import com.sy277.app.appstore.audit.vm.game.AuditGameViewModel;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.base.BaseRecyclerAdapter;
import com.sy277.app.core.data.model.nodata.EmptyDataVo;
import com.sy277.app.core.data.model.nodata.NoMoreDataVo;
import com.sy277.app.core.view.main.holder.GameNoMoreItemHolder;
import com.sy277.app.core.view.user.welfare.holder.EmptyItemHolder;

import java.util.List;
import java.util.TreeMap;

import me.yokeyword.fragmentation.ISupportFragment;

/**
 * A titled list of games requested with the given parameters (the api and its filters, e.g.
 * gamelist_v3 with genre_id), paged by 12; a description, when given, heads the list.
 */
public class AuditGameItemListFragment extends AuditBaseListFragment<AuditGameViewModel> {

    protected String title;
    private String description;
    private boolean embedded;
    private TreeMap<String, String> params;
    private int page = 1;
    private final int pageCount = 12;

    public static AuditGameItemListFragment newInstance(String title, TreeMap<String, String> params) {
        return newInstanceWithDescription(title, null, params);
    }

    public static AuditGameItemListFragment newInstanceWithDescription(String title, String description, TreeMap<String, String> params) {
        AuditGameItemListFragment fragment = new AuditGameItemListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("description", description);
        bundle.putSerializable("params", params);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Object getStateEventKey() {
        return null;
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(_mActivity);
    }

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        return new BaseRecyclerAdapter.Builder<>()
                .bind(AuditGameInfoVo.class, new AuditGameItemHolder(_mActivity))
                .bind(NoMoreDataVo.class, new GameNoMoreItemHolder(_mActivity))
                .bind(EmptyDataVo.class, new EmptyItemHolder(_mActivity))
                .build()
                .setTag(R.id.tag_fragment, this);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void initView(Bundle state) {
        if (getArguments() != null) {
            title = getArguments().getString("title");
            description = getArguments().getString("description");
            params = (TreeMap<String, String>) getArguments().getSerializable("params");
            embedded = getArguments().getBoolean("embedded");
        }
        super.initView(state);
        showSuccess();
        if (!embedded) {
            initActionBackBarAndTitle(pageTitle());
        }
        if (!TextUtils.isEmpty(description)) {
            TextView descriptionView = new TextView(_mActivity);
            int padding = (int) (12 * density);
            descriptionView.setPadding(padding, padding, padding, padding);
            descriptionView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            descriptionView.setTextColor(ContextCompat.getColor(_mActivity, R.color.color_999999));
            descriptionView.setText(description);
            FrameLayout fixTop = findViewById(R.id.fl_list_fix_top);
            fixTop.addView(descriptionView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        setPullRefreshEnabled(true);
        setLoadingMoreEnabled(true);
        setRefresh();
    }

    protected String pageTitle() {
        return title;
    }

    /**
     * As a tab of the main screen, pages open on the main screen (like AuditGameListFragment).
     */
    @Override
    public void start(ISupportFragment toFragment) {
        BaseFragment parentFragment = (BaseFragment) getParentFragment();
        if (embedded && parentFragment != null) {
            parentFragment.start(toFragment);
        } else {
            super.start(toFragment);
        }
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        page = 1;
        setListNoMore(false);
        getGameList();
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        if (page < 0) return;
        page++;
        getGameList();
    }

    private void getGameList() {
        if (mViewModel == null || params == null) return;
        mViewModel.getGameList(params, page, pageCount, new xn<AuditGameListVo>() {
            @Override
            public void onSuccess(AuditGameListVo data) {
                if (!data.isStateOK()) {
                    so.a(_mActivity, data.getMsg());
                    return;
                }
                showPage(data.getData());
            }

            @Override
            public void onAfter() {
                super.onAfter();
                refreshAndLoadMoreComplete();
            }
        });
    }

    private void showPage(List<AuditGameInfoVo> games) {
        if (page == 1) {
            clearData();
        }
        if (games != null && !games.isEmpty()) {
            addAllData(games);
        } else if (page == 1) {
            addData(new EmptyDataVo(R.mipmap.img_empty_data_1));
        }
        if (games == null || games.size() < pageCount) {
            if (page > 1 || (games != null && !games.isEmpty())) {
                addData(new NoMoreDataVo());
            }
            page = -1;
            setListNoMore(true);
        }
        notifyData();
    }
}
