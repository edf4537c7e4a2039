package com.bytedance.bdtracker;

import com.sy277.app.core.data.model.BaseVo;

/**
 * Callback of one request, called on the main thread: onBefore, then onSuccess with the parsed answer
 * (whatever its state) or onFailure when the server can't be reached or answers no JSON, then onAfter.
 */
public abstract class RequestCallback<T extends BaseVo> {
    public void onBefore() {
    }

    public void onAfter() {
    }

    public void onFailure(String msg) {
    }

    public abstract void onSuccess(T data);
}
