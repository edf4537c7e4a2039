package com.bytedance.bdtracker;

/**
 * Event posted on EventBus: getCode() is the event code, getData() the payload (may be null).
 */
public class AppEvent<T> {
    private final int code;
    private final T data;

    public AppEvent(int code) {
        this(code, null);
    }

    public AppEvent(int code, T data) {
        this.code = code;
        this.data = data;
    }

    public T getData() {
        return data;
    }

    public int getCode() {
        return code;
    }
}
