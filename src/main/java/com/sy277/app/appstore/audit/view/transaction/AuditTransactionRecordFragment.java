/*
 * Lists the user's trade records from one request, with pull-to-refresh but no load-more. The base
 * list fragment takes its layout manager and adapter from the two factory methods. onRefresh
 * fetches through the view model and rebuilds the whole list, showing one placeholder row when
 * nothing comes back. Tapping a good opens its detail for a result, and an OK result refreshes the
 * list.
 */
package com.sy277.app.appstore.audit.view.transaction;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.bdtracker.ToastUtils;
import com.bytedance.bdtracker.RequestCallback;
import com.game277.btgame.R;
import com.sy277.app.appstore.audit.data.model.transaction.AuditTradeGoodInfoListVo;
import com.sy277.app.appstore.audit.data.model.transaction.AuditTradeGoodInfoVo;
import com.sy277.app.appstore.audit.view.main.AuditBaseListFragment;
import com.sy277.app.appstore.audit.view.transaction.holder.AuditTradeRecordItemHolder;
import com.sy277.app.appstore.audit.vm.transaction.AuditTransactionViewModel;
import com.sy277.app.base.BaseRecyclerAdapter;
import com.sy277.app.core.data.model.nodata.EmptyDataVo;
import com.sy277.app.core.view.user.welfare.holder.EmptyItemHolder;

/**
 * 交易记录: the user's goods (on sale, in trade, sold) and purchases; a row opens the good.
 */
public class AuditTransactionRecordFragment extends AuditBaseListFragment<AuditTransactionViewModel> {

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
        // The empty-data holder is bound next to the record holder so the placeholder row has a
        // view type.
        return new BaseRecyclerAdapter.Builder<>()
                .bind(AuditTradeGoodInfoVo.class, new AuditTradeRecordItemHolder(_mActivity))
                .bind(EmptyDataVo.class, new EmptyItemHolder(_mActivity))
                .build()
                .setTag(R.id.tag_fragment, this);
    }

    @Override
    public void initView(Bundle state) {
        super.initView(state);
        showSuccess();
        initActionBackBarAndTitle(getS(R.string.jiaoyijilu));
        setPullRefreshEnabled(true);
        // Load-more is off because loadRecords takes no paging arguments.
        setLoadingMoreEnabled(false);
        setOnItemClickListener((view, position, data) -> {
            if (data instanceof AuditTradeGoodInfoVo) {
                AuditTradeGoodInfoVo good = (AuditTradeGoodInfoVo) data;
                startForResult(AuditTransactionGoodDetailFragment.newInstance(good.getGid(), good.getGameid(), good.getGoods_pic()), 0);
            }
        });
        setRefresh();
    }

    /** A good changed on its detail (delisted): the list loads again. */
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        if (resultCode == RESULT_OK) {
            // Calls onRefresh directly, so the list refetches without the user pulling down.
            onRefresh();
        }
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        if (mViewModel == null) return;
        mViewModel.loadRecords(new RequestCallback<AuditTradeGoodInfoListVo>() {
            @Override
            public void onSuccess(AuditTradeGoodInfoListVo data) {
                // On a non-OK state the old rows stay and only the server message is shown.
                if (!data.isStateOK()) {
                    ToastUtils.show(_mActivity, data.getMsg());
                    return;
                }
                // Each successful response replaces the list rather than appending to it.
                clearData();
                // A null list and an empty list both produce the same single placeholder row.
                if (data.getData() == null || data.getData().isEmpty()) {
                    addData(new EmptyDataVo(R.mipmap.img_empty_data_2));
                } else {
                    addAllData(data.getData());
                }
                notifyData();
            }

            @Override
            public void onAfter() {
                super.onAfter();
                refreshAndLoadMoreComplete();
            }
        });
    }
}
