/*
 * Shows the goods on sale in a paged list below four entry rows, and handles their navigation.
 * Paging is keyed by lastId. 0 means the first page, whose response clears the adapter, and each
 * page moves lastId to the gid of its last good. -1 marks the end, which stops load-more and keeps
 * the no-more footer shown. Row taps open a good's detail for a result, and an OK result reloads
 * from the first page. New screens go on the parent fragment's stack when there is one.
 */
package com.sy277.app.appstore.audit.view.transaction;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bytedance.bdtracker.ToastUtils;
import com.bytedance.bdtracker.RequestCallback;
import com.game277.btgame.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.sy277.app.appstore.audit.data.model.transaction.AuditTradeGoodInfoListVo;
import com.sy277.app.appstore.audit.data.model.transaction.AuditTradeGoodInfoVo;
import com.sy277.app.appstore.audit.view.kefu.AuditKefuCenterFragment;
import com.sy277.app.appstore.audit.view.transaction.holder.AuditTradeItemHolder;
import com.sy277.app.appstore.audit.view.transaction.sell.AuditTransactionSellFragment;
import com.sy277.app.appstore.audit.vm.transaction.AuditTransactionViewModel;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.base.BaseRecyclerAdapter;
import com.sy277.app.core.data.model.nodata.EmptyDataVo;
import com.sy277.app.core.view.user.welfare.holder.EmptyItemHolder;

import java.util.List;

import me.yokeyword.fragmentation.ISupportFragment;

/**
 * 交易 tab: the goods on sale (paged by the last good's id) under the entries sell account, trade
 * records, trade notice and customer service.
 */
public class AuditTransactionMainFragment extends BaseFragment<AuditTransactionViewModel> implements View.OnClickListener {

    private XRecyclerView recyclerView;
    private BaseRecyclerAdapter adapter;
    private int lastId;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_audit_transaction_main;
    }

    @Override
    public int getContentResId() {
        return R.id.ll_content_layout;
    }

    @Override
    public Object getStateEventKey() {
        return null;
    }

    @Override
    public void initView(Bundle state) {
        super.initView(state);
        showSuccess();
        findViewById(R.id.ll_transaction_sell_account).setOnClickListener(this);
        findViewById(R.id.ll_transaction_record).setOnClickListener(this);
        findViewById(R.id.ll_transaction_need_to_know).setOnClickListener(this);
        findViewById(R.id.ll_contact_kefu).setOnClickListener(this);

        recyclerView = findViewById(R.id.xrecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        // EmptyDataVo is bound beside the goods so an empty first page can show a placeholder row.
        adapter = new BaseRecyclerAdapter.Builder<>()
                .bind(AuditTradeGoodInfoVo.class, new AuditTradeItemHolder(_mActivity))
                .bind(EmptyDataVo.class, new EmptyItemHolder(_mActivity))
                .build()
                .setTag(R.id.tag_fragment, this);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((view, position, data) -> openGood(data));
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A pull-down restarts paging from the first page and clears an earlier no-more
                // state so load-more works again.
                lastId = 0;
                recyclerView.setNoMore(false);
                getGoods();
            }

            @Override
            public void onLoadMore() {
                // -1 means the last page is already shown.
                if (lastId < 0) return;
                getGoods();
            }
        });
        // The first page is requested directly, without the pull-to-refresh indicator.
        getGoods();
    }

    private void getGoods() {
        if (mViewModel == null) return;
        // Captured at call time: showGoods must know whether this response replaces the list, and
        // lastId may change before it returns.
        final boolean firstPage = lastId == 0;
        mViewModel.queryOrders("", lastId, new RequestCallback<AuditTradeGoodInfoListVo>() {
            @Override
            public void onSuccess(AuditTradeGoodInfoListVo data) {
                // On a non-OK state only the server message is shown; the rows and lastId stay as
                // they were.
                if (!data.isStateOK()) {
                    ToastUtils.show(_mActivity, data.getMsg());
                    return;
                }
                showGoods(firstPage, data.getData());
            }

            @Override
            public void onAfter() {
                super.onAfter();
                recyclerView.refreshComplete();
                recyclerView.loadMoreComplete();
                // refreshComplete() clears the no-more that the last page set
                if (lastId < 0) recyclerView.setNoMore(true);
            }
        });
    }

    private void showGoods(boolean firstPage, List<AuditTradeGoodInfoVo> goods) {
        if (firstPage) {
            // The first page replaces everything, including an earlier empty placeholder.
            adapter.clear();
        }
        if (goods != null && !goods.isEmpty()) {
            adapter.addAllData(goods);
            // gid is a string parsed to int to become the next request's lastId, e.g. a last good
            // with gid "105" makes the next load-more send 105.
            lastId = Integer.parseInt(goods.get(goods.size() - 1).getGid());
        } else if (firstPage) {
            adapter.addData(new EmptyDataVo(R.mipmap.img_empty_data_2));
        }
        // Fewer than 12 goods, or a null list, is taken as the last page: a page of 12 keeps
        // paging, a page of 7 sets lastId to -1 and shows no-more.
        if (goods == null || goods.size() < 12) {
            lastId = -1;
            recyclerView.setNoMore(true);
        }
        adapter.notifyDataSetChanged();
    }

    private void openGood(Object data) {
        if (data instanceof AuditTradeGoodInfoVo) {
            AuditTradeGoodInfoVo good = (AuditTradeGoodInfoVo) data;
            startForResult(AuditTransactionGoodDetailFragment.newInstance(good.getGid(), good.getGameid(), good.getGoods_pic()), 0);
        }
    }

    /** A good changed on its detail (delisted): the list loads again. */
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        // Only RESULT_OK reloads; lastId 0 makes getGoods treat the response as a first page and
        // clear the list.
        if (resultCode == RESULT_OK) {
            lastId = 0;
            getGoods();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Selling and the trade records open only after checkAuditLogin() returns true; the notice
        // and customer-service screens need no login.
        if (id == R.id.ll_transaction_sell_account) {
            if (checkAuditLogin()) {
                start(new AuditTransactionSellFragment());
            }
        } else if (id == R.id.ll_transaction_record) {
            if (checkAuditLogin()) {
                start(new AuditTransactionRecordFragment());
            }
        } else if (id == R.id.ll_transaction_need_to_know) {
            start(new AuditTransactionNoticeFragment());
        } else if (id == R.id.ll_contact_kefu) {
            start(new AuditKefuCenterFragment());
        }
    }

    @Override
    public void start(ISupportFragment toFragment) {
        // When nested in a parent fragment, screens open through the parent's start; otherwise
        // this fragment's own start is used.
        BaseFragment parentFragment = (BaseFragment) getParentFragment();
        if (parentFragment != null) {
            parentFragment.start(toFragment);
        } else {
            super.start(toFragment);
        }
    }
}
