package com.sy277.app.core.vm.main;

import com.bytedance.bdtracker.RequestCallback;
import com.bytedance.bdtracker.BaseRepository;
import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.data.model.game.GameListVo;
import com.sy277.app1.model.main.recommend.RecommendIndexVo;

import java.util.TreeMap;

/**
 * Requests of the home page: the recommended index, a coupon claim and game lists.
 */
public class BtGameRepository extends BaseRepository {

    public void getRecommendIndex(RequestCallback<RecommendIndexVo> callback) {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("api", "index_recommend");
        post(params, RecommendIndexVo.class, callback);
    }

    public void receiveCoupon(String couponId, RequestCallback<BaseVo> callback) {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("api", "coupon_receive");
        params.put("coupon_id", couponId);
        post(params, BaseVo.class, callback);
    }

    /** One page of a game list (gamelist_v3) with the caller's params. */
    public void getGameList(TreeMap<String, String> params, RequestCallback<GameListVo> callback) {
        params.put("api", "gamelist_v3");
        post(params, GameListVo.class, callback);
    }
}
