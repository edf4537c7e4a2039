package com.bytedance.bdtracker;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin CollectionsKt functions as statics.
 */
public final class y40 {
    private y40() {
    }

    /** toMutableList: a new ArrayList copy. */
    public static <T> List<T> k(Iterable<? extends T> items) {
        return CollectionsKt.toMutableList(items);
    }
}
