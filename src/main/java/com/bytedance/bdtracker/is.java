package com.bytedance.bdtracker;

import org.reactivestreams.Subscriber;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;

/**
 * A request not yet started: wraps an RxJava Flowable.
 */
public class is<T> {
    private final Flowable<T> flowable;

    public is(Flowable<T> flowable) {
        this.flowable = flowable;
    }

    /** compose */
    public <R> is<R> b(FlowableTransformer<? super T, ? extends R> transformer) {
        return new is<>(flowable.compose(transformer));
    }

    /** subscribeWith: starts the request */
    public <S extends Subscriber<? super T>> S n(S subscriber) {
        return flowable.subscribeWith(subscriber);
    }
}
