package com.sy277.app.core;

import android.app.Activity;

import com.google.gson.Gson;
import com.sy277.app.appstore.store.StoreFragment;
import com.sy277.app.core.data.model.jump.AppBaseJumpInfoBean;
import com.sy277.app.core.view.browser.BrowserActivity;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.app.core.view.coupon.CouponFragment;
import com.sy277.app.core.view.pay.RechargeFragment;
import com.sy277.app1.core.view.game.NewGameDetailInfoFragment;
import com.sy277.app.core.view.game.GameDetailInfoFragment;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * Opens the page a jump entry names (server data: banners, ads, jump rows, the splash image, H5
 * pages). One case per page_type; an unknown page_type opens nothing.
 */
public class AppJumpHelper {

    private final Activity activity;

    public AppJumpHelper(Activity activity) {
        this.activity = activity;
    }

    /** json: an AppBaseJumpInfoBean as JSON ({"page_type":..., "param":{...}}). */
    public void jump(String json) {
        jump(new Gson().fromJson(json, AppBaseJumpInfoBean.class));
    }

    public void jump(AppBaseJumpInfoBean bean) {
        if (bean == null || bean.getPage_type() == null) return;
        AppBaseJumpInfoBean.ParamBean param = bean.getParam() != null ? bean.getParam() : new AppBaseJumpInfoBean.ParamBean();
        switch (bean.getPage_type()) {
            // case "page_type": open(SomeFragment.newInstance(param.getGameid())); break;
            case "game_detail":
                open(NewGameDetailInfoFragment.Companion.newInstance(param.getGameid(), param.getGame_type()));
                break;
            case "url":
                BrowserActivity.newInstance(activity, param.getTarget_url());
                break;
            case "recharge":
                open(RechargeFragment.Companion.newInstance(true));
                break;
            case "coupon_center":
                open(new CouponFragment());
                break;
            case "store":
                open(StoreFragment.factory.newInstance(param.getIndex_module() != null ? param.getIndex_module() : new String[0]));
                break;
            default:
                break;
        }
    }

    /** Opens fragment as its own screen. */
    private void open(SupportFragment fragment) {
        FragmentHolderActivity.startFragmentInActivity(activity, fragment);
    }
}
