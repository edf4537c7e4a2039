package com.bytedance.bdtracker;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin list functions as statics.
 */
public final class ListUtils {
    private ListUtils() {
    }

    /** listOf: a fixed-size list of the given items. */
    @SafeVarargs
    public static <T> List<T> listOf(T... items) {
        return CollectionsKt.listOf(items);
    }
}
