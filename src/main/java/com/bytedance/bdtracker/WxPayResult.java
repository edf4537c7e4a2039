package com.bytedance.bdtracker;

/**
 * The WeChat pay result as posted by BaseWxPayReceiver: getResult() the result (SUCCESS / FAIL / CANCEL),
 * getMessage() WeChat's message.
 */
public class WxPayResult extends WxPayCallBack {
    private final String message;

    public WxPayResult(String result, String message) {
        super(result);
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
