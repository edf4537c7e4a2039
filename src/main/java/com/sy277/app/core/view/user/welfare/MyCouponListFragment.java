/*
 * Lists the coupons the user has taken, fetched in one request through CouponViewModel with paging
 * off. initView and every pull-to-refresh call getCoupons. getCoupons replaces the whole list on
 * an OK answer, or shows a single empty-data row. Rows are drawn by the inner CouponItemHolder,
 * and the shared EmptyItemHolder draws the empty row.
 */
package com.sy277.app.core.view.user.welfare;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.bdtracker.ToastUtils;
import com.bytedance.bdtracker.RequestCallback;
import com.game277.btgame.R;
import com.sy277.app.base.BaseListFragment;
import com.sy277.app.base.BaseRecyclerAdapter;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.data.model.coupon.CouponListVo;
import com.sy277.app.core.data.model.nodata.EmptyDataVo;
import com.sy277.app.core.view.user.welfare.holder.EmptyItemHolder;
import com.sy277.app.core.vm.coupon.CouponViewModel;
import com.sy277.app.databinding.ItemCouponsBinding;

import java.util.List;

/**
 * The welfare page's 我的礼券 part: the coupons the user has taken, one item_coupons row each.
 */
public class MyCouponListFragment extends BaseListFragment<CouponViewModel> {

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(_mActivity);
    }

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        // The adapter picks a holder by the item's class, so the list may mix coupon rows with an
        // EmptyDataVo row.
        return new BaseRecyclerAdapter.Builder<>()
                .bind(CouponListVo.DataBean.class, new CouponItemHolder(_mActivity))
                .bind(EmptyDataVo.class, new EmptyItemHolder(_mActivity))
                .build()
                .setTag(R.id.tag_fragment, this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Paging is off because the whole list comes in one answer.
        setLoadingMoreEnabled(false);
        getCoupons();
    }

    @Override
    public void onRefresh() {
        // A refresh reloads the full list; there is no page number to reset.
        getCoupons();
    }

    private void getCoupons() {
        // Without a view model no request is made.
        if (mViewModel == null) return;
        mViewModel.getMyCouponList(new RequestCallback<CouponListVo>() {
            @Override
            public void onSuccess(CouponListVo data) {
                // A non-OK answer only toasts the server's message and keeps the rows already
                // shown.
                if (!data.isStateOK()) {
                    ToastUtils.show(_mActivity, data.getMsg());
                    return;
                }
                // A missing data object is treated like an empty list.
                List<CouponListVo.DataBean> coupons = data.getData() == null ? null : data.getData().getCoupon_list();
                // Clearing first makes each answer replace the list rather than append to it.
                // Three coupons give three rows; none gives one empty row.
                clearData();
                if (coupons == null || coupons.isEmpty()) {
                    addData(new EmptyDataVo(R.mipmap.img_empty_data_2));
                } else {
                    addAllData(coupons);
                }
                notifyData();
            }

            @Override
            public void onAfter() {
                // The loading view and refresh indicators are ended here rather than in onSuccess,
                // so a non-OK answer ends them too.
                showSuccess();
                refreshAndLoadMoreComplete();
            }
        });
    }

    /**
     * Inner, non-static class so it can be built inside createAdapter with the fragment's activity
     * as context.
     */
    class CouponItemHolder extends AbsItemHolder<CouponListVo.DataBean, CouponItemHolder.VHolder> {

        CouponItemHolder(Context context) {
            super(context);
        }

        @Override
        public int getLayoutResId() {
            return R.layout.item_coupons;
        }

        @Override
        public VHolder createViewHolder(View view) {
            return new VHolder(view);
        }

        @Override
        protected void onBindViewHolder(@NonNull VHolder holder, @NonNull CouponListVo.DataBean item) {
            ItemCouponsBinding bd = holder.bd;
            bd.tvCouponTitle.setText(item.getCoupon_name());
            // Amount is shown after a yuan sign: an amount of 10 reads "¥10".
            bd.tvPrice.setText("¥" + item.getAmount());
            bd.tvPriceDes.setText(item.getUse_cdt());
            bd.tvCouponUsage.setText(item.getRange());
        }

        class VHolder extends AbsHolder {
            /**
             * Bound once per row view and reused every time the row is recycled.
             */
            final ItemCouponsBinding bd;

            VHolder(View view) {
                super(view);
                bd = ItemCouponsBinding.bind(view);
            }
        }
    }
}
