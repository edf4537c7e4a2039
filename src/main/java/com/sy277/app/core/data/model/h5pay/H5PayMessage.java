package com.sy277.app.core.data.model.h5pay;

/**
 * EventBus message: the result of a payment made on a hosted pay page.
 */
public class H5PayMessage {
    private final boolean paySuccess;

    public H5PayMessage(boolean paySuccess) {
        this.paySuccess = paySuccess;
    }

    public boolean isPaySuccess() {
        return paySuccess;
    }
}
