/*
 * Forwards coupon requests to CouponRepository. Without a repository every call is dropped and its
 * callback is never called.
 */
package com.sy277.app.core.vm.coupon;

import android.app.Application;

import androidx.annotation.NonNull;

import com.bytedance.bdtracker.RequestCallback;
import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.data.model.coupon.CouponListVo;
import com.sy277.app.core.data.repository.coupon.CouponRepository;
import com.sy277.app.core.vm.BaseViewModel;

/**
 * The coupon centre: its pages of coupons and taking one; the user's own coupons.
 */
public class CouponViewModel extends BaseViewModel<CouponRepository> {

    public CouponViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The page number is passed straight through; paging is left to the caller.
     */
    public void getCouponList(int page, RequestCallback<CouponListVo> callback) {
        if (mRepository != null) {
            mRepository.getCouponList(page, callback);
        }
    }

    /**
     * Takes no page or user arguments: the repository request is made with none.
     */
    public void getMyCouponList(RequestCallback<CouponListVo> callback) {
        if (mRepository != null) {
            mRepository.getMyCouponList(callback);
        }
    }

    /**
     * The coupon id is a String here, unlike the int ids used elsewhere.
     */
    public void receiveCoupon(String couponId, RequestCallback<BaseVo> callback) {
        if (mRepository != null) {
            mRepository.receiveCoupon(couponId, callback);
        }
    }
}
