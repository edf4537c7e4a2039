/*
 * Lists the user's trade records page by page through DealViewModel, with pull to refresh and
 * load-more. The page field is the only shared state. Refresh resets it to 1 and load-more
 * increments it before the shared getRecords call. The request callback clears the list on page 1,
 * appends each page, and flags the end of the list. If a later page fails, the callback rolls the
 * counter back so the same page is asked for again.
 */
package com.sy277.app.core.view.transaction.record;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.bdtracker.ToastUtils;
import com.bytedance.bdtracker.RequestCallback;
import com.game277.btgame.R;
import com.sy277.app.appstore.deal.DealViewModel;
import com.sy277.app.base.BaseListFragment;
import com.sy277.app.base.BaseRecyclerAdapter;
import com.sy277.app.core.data.model.transaction.TradeGoodInfoListVo;
import com.sy277.app.core.data.model.transaction.TradeGoodInfoVo;
import com.sy277.app.core.view.transaction.TransactionGoodDetailFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's trade records: the goods they put on sale (on sale / sold) and the goods they bought,
 * newest first, paged; a row opens the good's trade detail.
 */
public class TransactionRecordFragment extends BaseListFragment<DealViewModel> {
    /**
     * 1-based page number of the next or current request, shared by refresh, load-more and the
     * callback.
     */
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
    protected BaseRecyclerAdapter createAdapter() {
        return new BaseRecyclerAdapter.Builder<>()
                .bind(TradeGoodInfoVo.class, new TradeRecordItemHolder(_mActivity))
                .build().setTag(R.id.tag_fragment, this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        initActionBackBarAndTitle(getS(R.string.jiaoyijilu));
        setPullRefreshEnabled(true);
        setLoadingMoreEnabled(true);
        setOnItemClickListener((view, position, item) -> {
            TradeGoodInfoVo good = (TradeGoodInfoVo) item;
            // Opens the trade detail inside this fragment stack, passing the good's id, game id
            // and picture.
            start(TransactionGoodDetailFragment.newInstance(good.getGid(), good.getGameid(), good.getGoods_pic()));
        });
        // Loads the first page straight away, with page still 1.
        getRecords();
    }

    private void getRecords() {
        // Without a view model no request is made, and the list stays as it is.
        if (mViewModel == null) return;
        mViewModel.getRecordList(page, getPageCount(), new RequestCallback<TradeGoodInfoListVo>() {
            // A fresh flag for each request, set only when its data was actually added.
            private boolean loaded = false;

            @Override
            public void onSuccess(TradeGoodInfoListVo data) {
                // A null answer adds nothing, so loaded stays false and onAfter rolls the page
                // back.
                if (data == null) return;
                if (!data.isStateOK()) {
                    ToastUtils.show(data.getMsg());
                    return;
                }
                // A null data list counts as an empty page, so the list is marked as having no
                // more items.
                List<TradeGoodInfoVo> list = data.getData() == null ? new ArrayList<>() : data.getData();
                // Only the first page replaces existing rows; later pages append.
                if (page == 1) clearData();
                addAllData(list);
                loaded = true;
                // A short page ends paging: with a page count of 12, a reply of 7 items sets
                // no-more, while exactly 12 allows another load.
                setListNoMore(list.size() < getPageCount());
            }

            @Override
            public void onAfter() {
                // Undoes the increment from onLoadMore when that page failed. For example, page 3
                // fails, page returns to 2, and the next load-more asks for 3 again. Page 1 is
                // never decremented.
                if (!loaded && page > 1) page--;
                showSuccess();
                refreshAndLoadMoreComplete();
            }
        });
    }

    @Override
    public void onRefresh() {
        // A refresh restarts from page 1, so the callback clears the old rows.
        page = 1;
        getRecords();
    }

    @Override
    public void onLoadMore() {
        // Incremented before the request; onAfter reverts it if nothing loaded.
        page++;
        getRecords();
    }
}
