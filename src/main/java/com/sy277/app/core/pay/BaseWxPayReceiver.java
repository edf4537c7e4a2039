package com.sy277.app.core.pay;

import android.app.Activity;
import android.os.Bundle;

import com.bytedance.bdtracker.AppEvent;
import com.bytedance.bdtracker.WxPayResult;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * Where WeChat comes back after a payment (the app's wxapi.WXPayEntryActivity extends this): posts the
 * result on EventBus as AppEvent(WX_PAY_EVENT_CODE, WxPayResult) and closes. The recharge page reads the event under
 * WX_PAY_EVENT_CODE with the payload as WxPayCallBack, the trade page under WX_PAY_RESULT_TYPE with
 * the payload as WxPayResult: two names of one event (WxPayResult is a WxPayCallBack).
 */
public class BaseWxPayReceiver extends Activity implements IWXAPIEventHandler {
    public static final int WX_PAY_EVENT_CODE = 0x2101;
    public static final int WX_PAY_RESULT_TYPE = WX_PAY_EVENT_CODE;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXAPIFactory.createWXAPI(this, null).handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        String result;
        if (resp.errCode == BaseResp.ERR_OK) {
            result = "SUCCESS";
        } else if (resp.errCode == BaseResp.ERR_USER_CANCEL) {
            result = "CANCEL";
        } else {
            result = "FAIL";
        }
        EventBus.getDefault().post(new AppEvent<>(WX_PAY_EVENT_CODE, new WxPayResult(result, resp.errStr)));
    }
}
