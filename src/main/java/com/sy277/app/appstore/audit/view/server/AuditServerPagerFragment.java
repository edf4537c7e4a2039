package com.sy277.app.appstore.audit.view.server;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.bdtracker.so;
import com.bytedance.bdtracker.xl;
import com.bytedance.bdtracker.xn;
import com.game277.btgame.R;
import com.sy277.app.appstore.audit.data.model.server.AuditServerListVo;
import com.sy277.app.appstore.audit.data.model.server.AuditServerVo;
import com.sy277.app.appstore.audit.view.main.AuditBaseListFragment;
import com.sy277.app.appstore.audit.view.server.holder.AuditServerItemHolder;
import com.sy277.app.appstore.audit.vm.server.AuditServerViewModel;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.base.BaseRecyclerAdapter;
import com.sy277.app.core.data.model.nodata.EmptyDataVo;
import com.sy277.app.core.data.model.nodata.NoMoreDataVo;
import com.sy277.app.core.view.main.holder.GameNoMoreItemHolder;
import com.sy277.app.core.view.user.welfare.holder.EmptyItemHolder;

import java.util.List;

import me.yokeyword.fragmentation.ISupportFragment;

/**
 * 新服 tab: server openings of the given list type (1 from today on), paged by the last row's id.
 */
public class AuditServerPagerFragment extends AuditBaseListFragment<AuditServerViewModel> {

    private int type;
    private int lastId;
    private final int pageSize = 12;

    public static AuditServerPagerFragment newInstance(int type) {
        AuditServerPagerFragment fragment = new AuditServerPagerFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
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
                .bind(AuditServerVo.class, new AuditServerItemHolder(_mActivity))
                .bind(NoMoreDataVo.class, new GameNoMoreItemHolder(_mActivity))
                .bind(EmptyDataVo.class, new EmptyItemHolder(_mActivity))
                .build()
                .setTag(R.id.tag_fragment, this);
    }

    @Override
    public void initView(Bundle state) {
        if (getArguments() != null) {
            type = getArguments().getInt("type");
        }
        super.initView(state);
        showSuccess();
        setPullRefreshEnabled(true);
        setLoadingMoreEnabled(true);
        setRefresh();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        lastId = 0;
        setListNoMore(false);
        getServerList();
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        if (lastId < 0) return;
        getServerList();
    }

    private void getServerList() {
        if (mViewModel == null) return;
        String userId = xl.a().d() == null ? "" : String.valueOf(xl.a().d().getUid());
        final boolean firstPage = lastId == 0;
        mViewModel.loadServerList(type, userId, lastId, pageSize, new xn<AuditServerListVo>() {
            @Override
            public void onSuccess(AuditServerListVo data) {
                if (!data.isStateOK()) {
                    so.a(_mActivity, data.getMsg());
                    return;
                }
                showPage(firstPage, data.getData());
            }

            @Override
            public void onAfter() {
                super.onAfter();
                refreshAndLoadMoreComplete();
            }
        });
    }

    private void showPage(boolean firstPage, List<AuditServerVo> list) {
        if (firstPage) {
            clearData();
        }
        if (list != null && !list.isEmpty()) {
            addAllData(list);
            lastId = list.get(list.size() - 1).getId();
        } else if (firstPage) {
            addData(new EmptyDataVo(R.mipmap.img_empty_data_1));
        }
        if (list == null || list.size() < pageSize) {
            if (!firstPage || (list != null && !list.isEmpty())) {
                addData(new NoMoreDataVo());
            }
            lastId = -1;
            setListNoMore(true);
        }
        notifyData();
    }

    @Override
    public void start(ISupportFragment toFragment) {
        BaseFragment parentFragment = (BaseFragment) getParentFragment();
        if (parentFragment != null) {
            parentFragment.start(toFragment);
        } else {
            super.start(toFragment);
        }
    }
}
