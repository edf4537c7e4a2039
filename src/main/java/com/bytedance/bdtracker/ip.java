package com.bytedance.bdtracker;

/**
 * Event posted on EventBus: b() is the event code, a() the payload (may be null).
 */
public class ip<T> {
    private final int code;
    private final T data;

    public ip(int code) {
        this(code, null);
    }

    public ip(int code, T data) {
        this.code = code;
        this.data = data;
    }

    public T a() {
        return data;
    }

    public int b() {
        return code;
    }
}
