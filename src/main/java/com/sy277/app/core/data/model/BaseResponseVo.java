package com.sy277.app.core.data.model;

/**
 * A server answer with its "data" part.
 */
public class BaseResponseVo<T> extends BaseVo {
    private T data;

    public T getData() {
        return data;
    }
}
