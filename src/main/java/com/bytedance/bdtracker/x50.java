package com.bytedance.bdtracker;

/**
 * kotlin.jvm.internal.Intrinsics under its obfuscated name: each method hands on to the stdlib.
 */
public final class x50 {
    private x50() {
    }

    /** areEqual: null-safe equals. */
    public static boolean a(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /** checkExpressionValueIsNotNull: throws IllegalStateException when value is null. */
    public static void b(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(value, expression);
    }

    /** checkParameterIsNotNull: throws when a parameter is null. */
    public static void c(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(value, paramName);
    }
}
