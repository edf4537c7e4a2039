package com.sy277.app.core.view.browser;

import android.app.Activity;
import android.webkit.WebView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.bytedance.bdtracker.AppEvent;
import com.bytedance.bdtracker.WxPayResult;
import com.sy277.app.core.pay.BaseWxPayReceiver;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The JS bridge BrowserFragment adds to its WebView: the first commit's JavaScriptInterface (jumps,
 * Alipay and WeChat pay, h5Goback), bound to the browser page. While the page lives, WeChat's pay
 * result (an EventBus event, BaseWxPayReceiver) is handed back to the page (onWechatPayBack).
 */
public class NewJavaScriptInterface extends JavaScriptInterface {

    public NewJavaScriptInterface(BrowserFragment fragment, Activity activity, WebView webView) {
        super(activity, webView);
        EventBus.getDefault().register(this);
        fragment.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                EventBus.getDefault().unregister(this);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWxPayResult(AppEvent<?> event) {
        if (event.getCode() == BaseWxPayReceiver.WX_PAY_RESULT_TYPE && event.getData() instanceof WxPayResult) {
            onWechatPayBack((WxPayResult) event.getData());
        }
    }
}
