package com.bytedance.bdtracker;

import com.sy277.app.core.data.model.pay.PayH5UrlVo;
import com.sy277.app.core.data.model.pay.PayUrlVo;
import com.sy277.app.core.data.model.user.PayInfoVo;

/**
 * Callback of a recharge order: the answer goes to the method of the way the order is paid
 * (onCNPay: the Alipay / WeChat app; onCNH5Pay: their H5 cashier in the browser; onURLPay: a pay
 * page in the app's browser), onPayFailed gets the message when the server can't be reached, and
 * onAfter runs last.
 */
public class PayOrderCallback {
    public void onAfter() {
    }

    public void onPayFailed(String data) {
    }

    public void onURLPay(PayUrlVo data) {
    }

    public void onCNH5Pay(PayH5UrlVo data) {
    }

    public void onCNPay(PayInfoVo data) {
    }
}
