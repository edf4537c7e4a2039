package com.bytedance.bdtracker;

/**
 * kotlin.Unit: the single value a function without a result returns.
 */
public final class p40 {
    public static final p40 a = new p40();

    private p40() {
    }
}
