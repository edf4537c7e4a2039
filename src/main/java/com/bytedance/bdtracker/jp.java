package com.bytedance.bdtracker;

/**
 * The WeChat pay result as posted by BaseWxPayReceiver: a() the result (SUCCESS / FAIL / CANCEL),
 * b() WeChat's message.
 */
public class jp extends WxPayCallBack {
    private final String message;

    public jp(String result, String message) {
        super(result);
        this.message = message;
    }

    public String b() {
        return message;
    }
}
