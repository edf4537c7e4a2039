package com.bytedance.bdtracker;

import android.app.Activity;

import com.sy277.app.core.data.model.user.PayInfoVo;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat payments: hands the server's pay request fields to the WeChat SDK. The result comes back
 * through BaseWxPayReceiver as an EventBus event.
 */
public class WechatPay {
    private static final WechatPay instance = new WechatPay();

    public static WechatPay getInstance() {
        return instance;
    }

    /** Also takes a trade order's data (PayBeanVo.DataBean carries the same fields). */
    public void pay(Activity activity, PayInfoVo.DataBean data) {
        if (data == null) {
            return;
        }
        IWXAPI api = WXAPIFactory.createWXAPI(activity, data.getAppid());
        api.registerApp(data.getAppid());
        PayReq req = new PayReq();
        req.appId = data.getAppid();
        req.partnerId = data.getPartnerid();
        req.prepayId = data.getPrepayid();
        req.packageValue = data.getPackageValue();
        req.nonceStr = data.getNoncestr();
        req.timeStamp = data.getTimestamp();
        req.sign = data.getSign();
        api.sendReq(req);
    }
}
