package com.sy277.app.base;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.bdtracker.RequestCallback;
import com.mvvm.base.AbsViewModel;
import com.sy277.app.core.data.model.BaseVo;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/**
 * A titled list page loaded page by page (getPageCount() rows each): the first page on opening and on
 * pull-refresh, the next on load-more. Subclasses name the title and ask their view model for a page
 * with pageCallback(...), which shows the rows of an ok answer.
 */
public abstract class BasePagedListFragment<T extends AbsViewModel> extends BaseListFragment<T> {
    private int page = 1;

    protected abstract int getTitleResId();

    /** Asks for the rows of the given page; the answer goes to pageCallback(...). */
    protected abstract void loadPage(int page, int pageCount);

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
        showSuccess();
        initActionBackBarAndTitle(getS(getTitleResId()));
        setPullRefreshEnabled(true);
        setLoadingMoreEnabled(true);
        getNetWorkData();
    }

    private void getNetWorkData() {
        if (mViewModel == null) return;
        loadPage(page, getPageCount());
    }

    /** The callback of a page request: rows of an ok answer replace (page 1) or follow the list. */
    protected <D extends BaseVo> RequestCallback<D> pageCallback(Function<D, List<?>> rowsOf) {
        return new RequestCallback<D>() {
            private boolean ok;

            @Override
            public void onSuccess(D data) {
                if (data != null && data.isStateOK()) {
                    ok = true;
                    List<?> rows = rowsOf.apply(data);
                    List<?> list = rows == null ? new ArrayList<>() : rows;
                    setListNoMore(list.size() < getPageCount());
                    setLoadingMoreEnabled(list.size() >= getPageCount());
                    if (page == 1) clearData();
                    addAllData(list);
                }
            }

            @Override
            public void onAfter() {
                super.onAfter();
                if (!ok && page > 1) page--;
                refreshAndLoadMoreComplete();
            }
        };
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        page = 1;
        getNetWorkData();
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        page++;
        getNetWorkData();
    }
}
