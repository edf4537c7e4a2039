package com.bytedance.bdtracker;

import io.reactivex.disposables.Disposable;

/**
 * A running request that can be cancelled (RxJava's Disposable).
 */
public interface ft extends Disposable {
}
