/*
 * Gives the home page its three requests: the recommended index, a coupon claim and a game list
 * page. Each is passed to the repository only when one is present and is answered through the
 * caller's callback.
 */
package com.sy277.app.core.vm.main;

import android.app.Application;

import com.bytedance.bdtracker.RequestCallback;
import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.data.model.game.GameListVo;
import com.sy277.app.core.vm.BaseViewModel;
import com.sy277.app1.model.main.recommend.CouponInfoVo;
import com.sy277.app1.model.main.recommend.RecommendIndexVo;

import java.util.TreeMap;

import org.jetbrains.annotations.NotNull;

/**
 * View model of the home page: forwards to BtGameRepository (calls are dropped without one).
 */
public class BtGameViewModel extends BaseViewModel<BtGameRepository> {

    public BtGameViewModel(@NotNull Application application) {
        super(application);
    }

    public void getRecommendIndex(RequestCallback<RecommendIndexVo> callback) {
        if (mRepository != null) {
            mRepository.getRecommendIndex(callback);
        }
    }

    public void receiveCoupon(CouponInfoVo coupon, RequestCallback<BaseVo> callback) {
        // coupon must be non-null here, since its id is read before the request; only that id is
        // sent.
        if (mRepository != null) {
            mRepository.receiveCoupon(coupon.getCoupon_id(), callback);
        }
    }

    public void getGameList(TreeMap<String, String> params, RequestCallback<GameListVo> callback) {
        // The repository writes the api key into params itself.
        if (mRepository != null) {
            mRepository.getGameList(params, callback);
        }
    }
}
