package com.bytedance.bdtracker;

/**
 * Payload of the WeChat pay result event (BaseWxPayReceiver): getResult() is "SUCCESS", "FAIL" or "CANCEL".
 */
public class WxPayCallBack {
    private final String result;

    public WxPayCallBack(String result) {
        this.result = result;
    }

    public String getResult() {
        return result;
    }
}
