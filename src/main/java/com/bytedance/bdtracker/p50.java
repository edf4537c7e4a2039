package com.bytedance.bdtracker;

/**
 * kotlin.jvm.functions.Function0: a function without arguments. invoke() returns Object so that
 * Java implementations returning p40.a and Kotlin lambdas returning Unit both fit.
 */
public interface p50<R> {
    Object invoke();
}
