package com.sy277.app.appstore.store;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.bdtracker.RequestCallback;
import com.sy277.app.base.BaseListFragment;
import com.sy277.app.core.data.model.BaseVo;

import java.util.ArrayList;
import java.util.List;

/**
 * Base for the store's lists paged by page number: the first page on opening, pull to refresh,
 * load more; a page of fewer than getPageCount() rows is the last.
 */
public abstract class StorePagedListFragment<V extends BaseVo> extends BaseListFragment<StoreViewModel> {
    private int page = 1;

    @Override
    public Object getStateEventKey() {
        return null;
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(_mActivity);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setPullRefreshEnabled(true);
        setLoadingMoreEnabled(true);
        getPage();
    }

    /** Asks the view model for the given page of getPageCount() rows. */
    protected abstract void requestPage(int page, RequestCallback<V> callback);

    /** The rows of an answer (null for none). */
    protected abstract List<?> rowsOf(V data);

    private void getPage() {
        if (mViewModel == null) return;
        final int requested = page;
        requestPage(page, new RequestCallback<V>() {
            private boolean ok;

            @Override
            public void onSuccess(V data) {
                if (data != null && data.isStateOK()) {
                    ok = true;
                    List<?> list = rowsOf(data) == null ? new ArrayList<>() : rowsOf(data);
                    if (page == 1) clearData();
                    addAllData(list);
                    setListNoMore(list.size() < getPageCount());
                }
            }

            @Override
            public void onAfter() {
                if (!ok && requested > 1 && page == requested) page--;
                showSuccess();
                refreshAndLoadMoreComplete();
            }
        });
    }

    @Override
    public void onRefresh() {
        page = 1;
        getPage();
    }

    @Override
    public void onLoadMore() {
        page++;
        getPage();
    }
}
