package com.sy277.app.core.data.repository.coupon;

import com.bytedance.bdtracker.RequestCallback;
import com.bytedance.bdtracker.BaseRepository;
import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.data.model.coupon.CouponListVo;

import java.util.TreeMap;

/**
 * Requests of the coupon centre, and the user's own coupons.
 */
public class CouponRepository extends BaseRepository {
    /** coupons per page (CouponListFragment takes a shorter page as the last one) */
    private static final int PAGE_COUNT = 12;

    public void getCouponList(int page, RequestCallback<CouponListVo> callback) {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("api", "coupon_list");
        params.put("page", String.valueOf(page));
        params.put("pagecount", String.valueOf(PAGE_COUNT));
        post(params, CouponListVo.class, callback);
    }

    /** the coupons the user has taken */
    public void getMyCouponList(RequestCallback<CouponListVo> callback) {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("api", "user_coupon_list");
        post(params, CouponListVo.class, callback);
    }

    public void receiveCoupon(String couponId, RequestCallback<BaseVo> callback) {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("api", "coupon_receive");
        params.put("coupon_id", couponId);
        post(params, BaseVo.class, callback);
    }
}
