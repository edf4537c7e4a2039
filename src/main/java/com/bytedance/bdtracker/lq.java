package com.bytedance.bdtracker;

import android.os.Handler;
import android.os.Looper;

import java.util.TreeMap;

import io.reactivex.subscribers.DisposableSubscriber;

/**
 * Receives one request's answer (RxJava's DisposableSubscriber) and drives the attached callback:
 * onBefore when the request starts, i(answer), g(msg) and onFailure(msg) on a transport error,
 * onAfter at the end. The answer arrives on the main thread (see ad).
 */
public abstract class lq<T> extends DisposableSubscriber<T> {
    private final TreeMap<String, String> requestArgs;
    private bo<?> callback;

    public lq(TreeMap<String, String> requestArgs) {
        this.requestArgs = requestArgs;
    }

    public void d(bo<?> callback) {
        this.callback = callback;
    }

    @Override
    protected void onStart() {
        if (callback != null) {
            bo<?> cb = callback;
            if (Looper.myLooper() == Looper.getMainLooper()) {
                cb.onBefore();
            } else {
                new Handler(Looper.getMainLooper()).post(cb::onBefore);
            }
        }
        super.onStart();
    }

    @Override
    public void onNext(T t) {
        i(t);
    }

    @Override
    public void onError(Throwable e) {
        String msg = e.getMessage() != null ? e.getMessage() : e.toString();
        g(msg);
        if (callback != null) {
            callback.onFailure(msg);
            callback.onAfter();
        }
    }

    @Override
    public void onComplete() {
        if (callback != null) {
            callback.onAfter();
        }
    }

    /** transport error */
    public abstract void g(String msg);

    /** the answer */
    public abstract void i(T t);
}
