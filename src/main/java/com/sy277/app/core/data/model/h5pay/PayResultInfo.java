package com.sy277.app.core.data.model.h5pay;

/**
 * A pay result handed back to an H5 page as JSON: status 1 success, 2 failure, 3 cancel; type 1
 * Alipay, 3 WeChat.
 */
public class PayResultInfo {
    private final int status;
    private final String message;
    private final int type;

    public PayResultInfo(int status, String message, int type) {
        this.status = status;
        this.message = message;
        this.type = type;
    }
}
