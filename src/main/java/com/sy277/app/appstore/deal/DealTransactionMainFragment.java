/*
 * Lists the goods on sale page by page and opens a good's detail page when its row is tapped.
 * initView enables pull to refresh and load more, sets the click handler and asks for page 1.
 * onRefresh and onLoadMore set page and call getGoods. Its callback replaces the list on page 1,
 * appends on later pages and rolls page back when a load does not succeed.
 */
package com.sy277.app.appstore.deal;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.bdtracker.RequestCallback;
import com.game277.btgame.R;
import com.sy277.app.base.BaseListFragment;
import com.sy277.app.base.BaseRecyclerAdapter;
import com.sy277.app.core.data.model.transaction.TradeGoodInfoListVo;
import com.sy277.app.core.data.model.transaction.TradeGoodInfoVo;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.app.core.view.transaction.TransactionGoodDetailFragment;
import com.sy277.app.core.view.transaction.holder.TradeItemHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The trade home: the goods on sale of every game, newest first, paged; a row opens the good's trade
 * detail.
 */
public class DealTransactionMainFragment extends BaseListFragment<DealViewModel> {
    private int page = 1;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_transaction_main_store_deal;
    }

    @Override
    public int getContentResId() {
        return R.id.ll_content_layout;
    }

    @Override
    protected void findViews() {
        mRecyclerView = findViewById(R.id.xrecyclerView);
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
                .bind(TradeGoodInfoVo.class, new TradeItemHolder(_mActivity))
                .build().setTag(R.id.tag_fragment, this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setPullRefreshEnabled(true);
        setLoadingMoreEnabled(true);
        setOnItemClickListener((view, position, item) -> {
            TradeGoodInfoVo good = (TradeGoodInfoVo) item;
            FragmentHolderActivity.startFragmentInActivity(_mActivity,
                    TransactionGoodDetailFragment.newInstance(good.getGid(), good.getGameid(), good.getGoods_pic()));
        });
        getGoods();
    }

    private void getGoods() {
        if (mViewModel == null) return;
        mViewModel.getGoodsList(page, getPageCount(), new RequestCallback<TradeGoodInfoListVo>() {
            private boolean loaded;

            @Override
            public void onSuccess(TradeGoodInfoListVo data) {
                // A rejected or null answer is dropped without any message, unlike on the message
                // page, and loaded stays false.
                if (data != null && data.isStateOK()) {
                    loaded = true;
                    List<TradeGoodInfoVo> list = data.getData() == null ? new ArrayList<>() : data.getData();
                    if (page == 1) clearData();
                    addAllData(list);
                    // Fewer rows than getPageCount() marks the last page and turns load more off.
                    setListNoMore(list.size() < getPageCount());
                }
            }

            @Override
            public void onAfter() {
                // Undoes the increment of a failed load more so the same page is asked for again.
                // Page 1 is never lowered, so a failed refresh stays on 1.
                if (!loaded && page > 1) page--;
                showSuccess();
                refreshAndLoadMoreComplete();
            }
        });
    }

    @Override
    public void onRefresh() {
        page = 1;
        getGoods();
    }

    @Override
    public void onLoadMore() {
        page++;
        getGoods();
    }
}
