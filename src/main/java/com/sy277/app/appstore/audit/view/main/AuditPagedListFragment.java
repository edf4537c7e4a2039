package com.sy277.app.appstore.audit.view.main;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.bdtracker.ToastUtils;
import com.bytedance.bdtracker.RequestCallback;
import com.game277.btgame.R;
import com.mvvm.base.AbsViewModel;
import com.sy277.app.base.BaseRecyclerAdapter;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.data.model.nodata.EmptyDataVo;
import com.sy277.app.core.view.user.welfare.holder.EmptyItemHolder;

import java.util.List;
import java.util.function.Consumer;

/**
 * Base for the audit lists paged by pageSize rows: one row per line, the answer of a page request,
 * and a page shown with the empty row (first page without rows) or the no-more row (last page).
 */
public abstract class AuditPagedListFragment<T extends AbsViewModel> extends AuditBaseListFragment<T> {

    protected final int pageSize = 12;

    @Override
    public Object getStateEventKey() {
        return null;
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(_mActivity);
    }

    /**
     * The adapter of a paged list of rowClass rows, with the no-more and the empty row.
     */
    protected BaseRecyclerAdapter pagedAdapter(Class<?> rowClass, AbsItemHolder<?, ?> rowHolder) {
        return new BaseRecyclerAdapter.Builder<>()
                .bind(rowClass, rowHolder)
                .bind(EmptyDataVo.class, new EmptyItemHolder(_mActivity))
                .build()
                .setTag(R.id.tag_fragment, this);
    }

    /**
     * Hands an ok answer to onOk (else shows its message); ends the refresh or load-more either way.
     */
    protected <V extends BaseVo> RequestCallback<V> pageCallback(Consumer<V> onOk) {
        return new RequestCallback<V>() {
            private boolean ok;

            @Override
            public void onSuccess(V data) {
                if (!data.isStateOK()) {
                    ToastUtils.show(_mActivity, data.getMsg());
                    return;
                }
                ok = true;
                onOk.accept(data);
            }

            @Override
            public void onAfter() {
                super.onAfter();
                if (!ok) onPageFailed();
                refreshAndLoadMoreComplete();
            }
        };
    }

    /** A page request brought no ok answer: a list paged by number asks for that page again next time. */
    protected void onPageFailed() {
    }

    /**
     * Shows a page of rows: a first page replaces the list (the empty row when it has none). Returns
     * true for the last page (fewer than pageSize rows), after which the list's footer says it has no more.
     */
    protected boolean showPage(boolean firstPage, List<?> list) {
        if (firstPage) {
            clearData();
        }
        if (list != null && !list.isEmpty()) {
            addAllData(list);
        } else if (firstPage) {
            addData(new EmptyDataVo(R.mipmap.img_empty_data_1));
        }
        boolean last = list == null || list.size() < pageSize;
        if (last) {
            setListNoMore(true);
        }
        notifyData();
        return last;
    }
}
