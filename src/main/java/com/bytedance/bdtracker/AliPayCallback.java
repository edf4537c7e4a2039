package com.bytedance.bdtracker;

/**
 * Result of an Alipay payment started through AliPay, called on the main thread.
 */
public interface AliPayCallback {
    void onAliPaySuccess();

    void onCancel();

    /** resultStatus: Alipay's result code (e.g. 4000 failed, 6002 network error). */
    void onFailure(String resultStatus);
}
