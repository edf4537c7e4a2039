/*
 * Shows a paged coupon list backed by CouponViewModel, with pull to refresh and load more. page is
 * the only shared state: refresh resets it to 1, load more adds one, and a failed load steps it
 * back so the same page is asked for again. Each response of fewer than 12 coupons marks the end
 * of the list. getCoupon claims a coupon by its code and calls setRefresh after a claim succeeds.
 */
package com.sy277.app.core.view.coupon;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.bdtracker.ToastUtils;
import kotlin.jvm.internal.Intrinsics;
import com.bytedance.bdtracker.RequestCallback;
import com.game277.btgame.R;
import com.sy277.app.base.BaseListFragment;
import com.sy277.app.base.BaseRecyclerAdapter;
import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.data.model.coupon.CouponListVo;
import com.sy277.app.core.data.model.nodata.EmptyDataVo;
import com.sy277.app.core.view.user.welfare.holder.EmptyItemHolder;
import com.sy277.app.core.vm.coupon.CouponViewModel;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CouponListFragment extends BaseListFragment<CouponViewModel> {
    /**
     * Page number of the next or current request, counted from 1.
     */
    private int page = 1;

    @Nullable
    @Override
    public Void getStateEventKey() {
        return null;
    }

    @NotNull
    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(activity);
    }

    @NotNull
    @Override
    protected BaseRecyclerAdapter<?> createAdapter() {
        // Coupon data items are drawn by NewCouponItemHolder and EmptyDataVo items by
        // EmptyItemHolder; the adapter is tagged with this fragment under R.id.tag_fragment.
        BaseRecyclerAdapter adapter = new BaseRecyclerAdapter.Builder()
                .bind(CouponListVo.DataBean.class, new NewCouponItemHolder(this._mActivity))
                .bind(EmptyDataVo.class, new EmptyItemHolder(this._mActivity))
                .build().setTag(R.id.tag_fragment, this);
        Intrinsics.checkExpressionValueIsNotNull(adapter, "BaseRecyclerAdapter.Buil\u2026(R.id.tag_fragment, this)");
        return adapter;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        showSuccess();
        // Refresh and load more are both turned on, then the first page is asked for right away.
        this.setPullRefreshEnabled(true);
        this.setLoadingMoreEnabled(true);
        this.getNetWorkData();
    }

    /**
     * Asks for the current page; page 1 replaces the list and later pages append to it. Nothing
     * happens when there is no view model.
     */
    private final void getNetWorkData() {
        CouponViewModel viewModel = this.getViewModel();
        if (viewModel == null) return;
        viewModel.getCouponList(page, new RequestCallback<CouponListVo>() {
            @Override
            public void onSuccess(@Nullable CouponListVo data) {
                // On a null or non-OK response the list stays unchanged and onFailure ends the loading.
                if (data != null && data.isStateOK()) {
                    CouponListVo.DataListBean dataInfo = data.getData();
                    List<CouponListVo.DataBean> couponList = dataInfo == null ? null : dataInfo.getCoupon_list();
                    if (couponList == null)
                        couponList = new ArrayList<CouponListVo.DataBean>();
                    // A page of fewer than 12 coupons is taken as the last one and turns load more
                    // off. Example: page 1 gives 12, so load more stays on; page 2 gives 5, so the
                    // list is marked done.
                    if (couponList.size() < 12) {
                        setListNoMore(true);
                        setLoadingMoreEnabled(false);
                    } else {
                        setListNoMore(false);
                        setLoadingMoreEnabled(true);
                    }
                    // Cleared only on the first page, so a refresh drops old rows and a later page
                    // adds below them.
                    if (page == 1) clearData();
                    addAllData(couponList);
                    refreshAndLoadMoreComplete();
                } else {
                    onFailure(null);
                }
            }

            @Override
            public void onFailure(String msg) {
                // The next load-more asks for the failed page again.
                if (page > 1) page--;
                // Page 1 is never stepped below 1; the loading indicators are ended either way.
                refreshAndLoadMoreComplete();
            }
        });
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // A refresh restarts at page 1 and turns load more back on, even if an earlier page marked
        // the list done.
        page = 1;
        setListNoMore(false);
        setLoadingMoreEnabled(true);
        getNetWorkData();
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // Advanced before the request; onFailure steps it back if the load fails.
        page++;
        getNetWorkData();
    }

    /**
     * Public so other code can claim a coupon by its code.
     */
    public final void getCoupon(@Nullable String couponCode) {
        // An empty or null code only shows a "does not exist" toast and sends no request.
        if (TextUtils.isEmpty(couponCode)) {
            ToastUtils.show(_mActivity, getS(R.string.youhuiquanbucunzai));
            return;
        }

        CouponViewModel viewModel = getViewModel();
        if (viewModel == null) return;
        viewModel.receiveCoupon(couponCode == null ? "" : couponCode, new RequestCallback<BaseVo>() {
            @Override
            public void onSuccess(@Nullable BaseVo data) {
                // After a successful claim a toast is shown and setRefresh is called.
                if (data != null && data.isStateOK()) {
                    ToastUtils.show(_mActivity, getS(R.string.lingquchenggong));
                    setRefresh();
                } else {
                    // A failed claim shows the server's message, or a generic failure text when
                    // the response or its message is null.
                    ToastUtils.show(_mActivity, data == null || data.getMsg() == null ? getS(R.string.lingqushibai) : data.getMsg());
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
