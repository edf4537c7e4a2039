package com.bytedance.bdtracker;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

/**
 * Alipay payments: hands the server's order string to the Alipay SDK (f: the v1 call, g: v2) on a
 * background thread and reports its resultStatus to the callback on the main thread: 9000 paid, 6001
 * cancelled by the user, anything else failed.
 */
public class AliPay {
    private static final AliPay instance = new AliPay();
    private final Handler main = new Handler(Looper.getMainLooper());

    public static AliPay getInstance() {
        return instance;
    }

    public void pay(Activity activity, String payStr, AliPayCallback callback) {
        new Thread(() -> {
            String result = new PayTask(activity).pay(payStr, true);
            String status = "";
            int start = result.indexOf("resultStatus={");
            if (start >= 0) {
                start += "resultStatus={".length();
                status = result.substring(start, result.indexOf('}', start));
            }
            deliver(status, callback);
        }).start();
    }

    public void payV2(Activity activity, String payStr, AliPayCallback callback) {
        new Thread(() -> {
            Map<String, String> result = new PayTask(activity).payV2(payStr, true);
            deliver(result.get("resultStatus"), callback);
        }).start();
    }

    private void deliver(String status, AliPayCallback callback) {
        main.post(() -> {
            if ("9000".equals(status)) {
                callback.onAliPaySuccess();
            } else if ("6001".equals(status)) {
                callback.onCancel();
            } else {
                callback.onFailure(status);
            }
        });
    }
}
