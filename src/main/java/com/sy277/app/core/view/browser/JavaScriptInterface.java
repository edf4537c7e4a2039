/*
 * Script bridge that page scripts call to open app pages, start Alipay or WeChat Pay, or close the
 * activity. Methods marked @JavascriptInterface are invoked on a WebView background thread, so
 * most of them post their work to the UI thread with runOnUiThread. Payment requests arrive as
 * JSON, are parsed with Gson into PayInfoVo, reported through PayEventReporter and dispatched to
 * the payment library. Results come back through the Alipay callback or through onWechatPayBack,
 * called from outside, and onH5PayBack passes them to the page's backtogame function as JSON.
 */
package com.sy277.app.core.view.browser;

import android.app.Activity;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.bytedance.bdtracker.PayEventReporter;
import com.bytedance.bdtracker.AliPay;
import com.bytedance.bdtracker.WxPayResult;
import com.bytedance.bdtracker.ToastUtils;
import com.bytedance.bdtracker.WechatPay;
import com.bytedance.bdtracker.AliPayCallback;
import com.game277.btgame.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sy277.app.App;
import com.sy277.app.core.AppJumpHelper;
import com.sy277.app.core.data.model.h5pay.PayResultInfo;
import com.sy277.app.core.data.model.user.PayInfoVo;

import java.lang.reflect.Type;

/**
 * 描述：H5手游注入对象
 */
public class JavaScriptInterface {

    private Activity mActivity;
    private WebView mWebView;

    private String gameid;

    public JavaScriptInterface(Activity activity, WebView webView) {
        this.mActivity = activity;
        this.mWebView = webView;
    }

    /**
     * 跳转应用页面
     */
    private void AppJumpAction(String url) {
        AppJumpHelper helper = new AppJumpHelper(mActivity);
        helper.jump(url);
    }

    /**
     * 跳转应用页面
     */
    @JavascriptInterface
    public void JumpAppAction(final String url) {
        // Hops to the UI thread because AppJumpHelper starts app screens.
        mActivity.runOnUiThread(() -> jumpApp(url));
    }

    private void jumpApp(String url) {
        AppJumpAction(url);
    }

    /**
     * H5调用支付宝支付
     */
    @JavascriptInterface
    public void aliPay(final String json) {
        // Parses the JSON and pays only when isStateOK holds, reporting the order number first; a
        // parse error or missing data is printed and the page receives no result.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    Gson gson = new Gson();
                    Type type = new TypeToken<PayInfoVo>() {
                    }.getType();
                    PayInfoVo payInfoVo = gson.fromJson(json, type);
                    if (payInfoVo.isStateOK()) {
                        PayEventReporter.report(payInfoVo.getData().getOut_trade_no(), 0, "alipay");
                        doAliPay(payInfoVo.getData());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * 支付宝支付
     */
    private void doAliPay(PayInfoVo.DataBean data) {
        // Maps each outcome to a status for the page: success 1, failure 2, cancel 3, all with
        // type 1.
        AliPayCallback aliPayCallback = new AliPayCallback() {
            @Override
            public void onAliPaySuccess() {
                ToastUtils.show(mActivity, App.getResString(R.string.zhifuchenggong));
                onH5PayBack(1, App.getResString(R.string.zhifubaochongzhichenggong), 1);
            }

            @Override
            public void onCancel() {
                ToastUtils.show(mActivity, App.getResString(R.string.zhifuquxiao));
                onH5PayBack(3, App.getResString(R.string.zhifubaozhifuquxiao), 1);
            }

            @Override
            public void onFailure(String info) {
                ToastUtils.show(mActivity, App.getResString(R.string.zhifushibai));
                onH5PayBack(2, "支付宝支付失败---" + info, 1);
            }
        };

        // The version is compared case-insensitively; any value other than v1 or v2 starts no
        // payment and sends no result to the page.
        if ("v1".equalsIgnoreCase(data.getVersion())) {
            AliPay.getInstance().pay(mActivity, data.getPay_str(), aliPayCallback);
        } else if ("v2".equalsIgnoreCase(data.getVersion())) {
            AliPay.getInstance().payV2(mActivity, data.getPay_str(), aliPayCallback);
        }
    }

    /**
     * H5调用微信支付
     */
    @JavascriptInterface
    public void wxPay(final String json) {
        // Same flow as aliPay, but reports "wechat"; the result does not arrive here but later
        // through onWechatPayBack.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    Gson gson = new Gson();
                    Type type = new TypeToken<PayInfoVo>() {
                    }.getType();
                    PayInfoVo payInfoVo = gson.fromJson(json, type);
                    if (payInfoVo.isStateOK()) {
                        PayEventReporter.report(payInfoVo.getData().getOut_trade_no(), 0, "wechat");
                        doWechatPay(payInfoVo.getData());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * 微信支付
     */
    private void doWechatPay(PayInfoVo.DataBean data) {
        WechatPay.getInstance().pay(mActivity, data);
    }

    /**
     * Returns the fixed name "sdkcall"; it is also callable from page script.
     */
    @JavascriptInterface
    public String getInterface() {
        return "sdkcall";
    }

    @JavascriptInterface
    public void h5Goback() {
        // Finishes the whole host activity, not just the page.
        mActivity.finish();
    }

    /**
     * 给H5页面返回支付结果
     *
     * @param status  1-success,2-failure,3-cancel
     * @param message
     * @param type    1-alipay,3-wechat
     */
    private void onH5PayBack(int status, String message, int type) {
        // The serialized result is placed inside single quotes in a javascript: URL. Example: a
        // cancelled WeChat payment calls backtogame with status 3 and type 3.
        PayResultInfo payResultInfo = new PayResultInfo(status, message, type);
        String json = new Gson().toJson(payResultInfo);
        if (this.mWebView != null)
            this.mWebView.loadUrl("javascript:backtogame('" + json + "')");
    }

    /**
     * The string is passed to the page's onShareResult unchanged.
     */
    public void onShareResultToJs(String jsonStr) {
        if (this.mWebView != null)
            this.mWebView.loadUrl("javascript:onShareResult('" + jsonStr + "')");
    }

    /**
     * 微信支付回调
     */
    public void onWechatPayBack(final WxPayResult resp) {
        // The result is matched case-insensitively. SUCCESS and CANCEL pass the result string as
        // the message, FAIL passes getMessage, and any other value shows nothing and tells the
        // page nothing.
        if ("SUCCESS".equalsIgnoreCase(resp.getResult())) {
            ToastUtils.show(mActivity, App.getResString(R.string.zhifuchenggong));
            onH5PayBack(1, resp.getResult(), 3);
        } else if ("FAIL".equalsIgnoreCase(resp.getResult())) {
            ToastUtils.show(mActivity, App.getResString(R.string.zhifushibai));
            onH5PayBack(2, resp.getMessage(), 3);
        } else if ("CANCEL".equalsIgnoreCase(resp.getResult())) {
            ToastUtils.show(mActivity, App.getResString(R.string.zhifuquxiao));
            onH5PayBack(3, resp.getResult(), 3);
        }

    }

    public void setGameid(String gameid) {
        this.gameid = gameid;
    }
}
