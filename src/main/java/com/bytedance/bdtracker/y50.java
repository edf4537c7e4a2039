package com.bytedance.bdtracker;

import kotlin.jvm.internal.Lambda;

/**
 * kotlin.jvm.internal.Lambda: base of compiled lambdas, constructed with the arity.
 */
public abstract class y50 extends Lambda<Object> {
    public y50(int arity) {
        super(arity);
    }
}
