package com.bytedance.bdtracker;

import android.os.Handler;
import android.os.Looper;

import java.util.TreeMap;

import io.reactivex.subscribers.DisposableSubscriber;

/**
 * Receives one request's answer (RxJava's DisposableSubscriber) and drives the attached callback:
 * onBefore when the request starts, onAnswer(answer), onTransportError(msg) and onFailure(msg) on a transport error,
 * onAfter at the end. The answer arrives on the main thread (see RequestThreads).
 */
public abstract class RequestSubscriber<T> extends DisposableSubscriber<T> {
    private final TreeMap<String, String> requestArgs;
    private RequestCallback<?> callback;

    public RequestSubscriber(TreeMap<String, String> requestArgs) {
        this.requestArgs = requestArgs;
    }

    public void setCallback(RequestCallback<?> callback) {
        this.callback = callback;
    }

    @Override
    protected void onStart() {
        if (callback != null) {
            RequestCallback<?> cb = callback;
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
        onAnswer(t);
    }

    @Override
    public void onError(Throwable e) {
        String msg = e.getMessage() != null ? e.getMessage() : e.toString();
        onTransportError(msg);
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
    public abstract void onTransportError(String msg);

    /** the answer */
    public abstract void onAnswer(T t);
}
