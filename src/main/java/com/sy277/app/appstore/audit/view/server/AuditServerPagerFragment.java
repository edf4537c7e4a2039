/*
 * Shows a pull-to-refresh, load-more list of server openings for one list type read from the
 * arguments. Paging is keyed by lastId. A refresh resets it to 0 and asks for the first page, and
 * each loaded page moves it to the id of its last row. -1 marks the end, so later load-more calls
 * do nothing. Requests go through the view model with the current user's uid, and the base class's
 * pageCallback and showPage fill the adapter.
 */
package com.sy277.app.appstore.audit.view.server;

import android.os.Bundle;

import com.bytedance.bdtracker.AuditUserModel;
import com.sy277.app.appstore.audit.data.model.server.AuditServerListVo;
import com.sy277.app.appstore.audit.data.model.server.AuditServerVo;
import com.sy277.app.appstore.audit.view.main.AuditPagedListFragment;
import com.sy277.app.appstore.audit.view.server.holder.AuditServerItemHolder;
import com.sy277.app.appstore.audit.vm.server.AuditServerViewModel;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.base.BaseRecyclerAdapter;

import java.util.List;

import me.yokeyword.fragmentation.ISupportFragment;

/**
 * 新服 tab: server openings of the given list type (1 from today on), paged by the last row's id.
 */
public class AuditServerPagerFragment extends AuditPagedListFragment<AuditServerViewModel> {

    private int type;
    private int lastId;

    public static AuditServerPagerFragment newInstance(int type) {
        AuditServerPagerFragment fragment = new AuditServerPagerFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        return pagedAdapter(AuditServerVo.class, new AuditServerItemHolder(_mActivity));
    }

    @Override
    public void initView(Bundle state) {
        // Without arguments type stays 0.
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
        // Resetting to 0 both marks the next response as a first page and clears an earlier -1 end
        // marker.
        lastId = 0;
        setListNoMore(false);
        getServerList();
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // -1 means the last page was already loaded.
        if (lastId < 0) return;
        getServerList();
    }

    private void getServerList() {
        if (mViewModel == null) return;
        // A signed-out user is sent as an empty user id.
        String userId = AuditUserModel.getInstance().getUser() == null ? "" : String.valueOf(AuditUserModel.getInstance().getUser().getUid());
        // Captured before the request because lastId changes when the response arrives; it tells
        // showPage whether this page starts the list.
        final boolean firstPage = lastId == 0;
        mViewModel.loadServerList(type, userId, lastId, pageSize, pageCallback((AuditServerListVo data) -> {
            List<AuditServerVo> list = data.getData();
            if (list != null && !list.isEmpty()) {
                lastId = list.get(list.size() - 1).getId();
            }
            // A true result from showPage is taken as the last page: lastId becomes -1, overriding
            // the id just stored.
            if (showPage(firstPage, list)) {
                lastId = -1;
            }
        }));
    }

    @Override
    public void start(ISupportFragment toFragment) {
        // When nested in a parent fragment, new screens are opened through the parent's start;
        // otherwise this fragment's own start is used.
        BaseFragment parentFragment = (BaseFragment) getParentFragment();
        if (parentFragment != null) {
            parentFragment.start(toFragment);
        } else {
            super.start(toFragment);
        }
    }
}
