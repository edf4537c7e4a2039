package com.bytedance.bdtracker;

/**
 * kotlin.jvm.internal.Ref.IntRef: a mutable int captured by inner classes.
 */
public final class z50 {
    public int a;
}
