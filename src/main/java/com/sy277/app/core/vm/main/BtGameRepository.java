package com.sy277.app.core.vm.main;

import com.bytedance.bdtracker.bo;
import com.bytedance.bdtracker.em;
import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app1.model.main.recommend.RecommendIndexVo;

import java.util.TreeMap;

/**
 * Requests of the home page: the recommended index and a coupon claim.
 */
public class BtGameRepository extends em {

    public void getRecommendIndex(bo<RecommendIndexVo> callback) {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("api", "index_recommend");
        post(params, RecommendIndexVo.class, callback);
    }

    public void receiveCoupon(String couponId, bo<BaseVo> callback) {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("api", "coupon_receive");
        params.put("coupon_id", couponId);
        post(params, BaseVo.class, callback);
    }
}
