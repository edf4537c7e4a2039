package com.bytedance.bdtracker;

/**
 * kotlin.jvm.internal.Intrinsics under the name the code imports from this package: each method
 * hands on to the stdlib.
 */
public final class Intrinsics {
    private Intrinsics() {
    }

    /** areEqual: null-safe equals. */
    public static boolean a(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /** checkExpressionValueIsNotNull. */
    public static void b(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(value, expression);
    }

    /** checkParameterIsNotNull. */
    public static void c(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(value, paramName);
    }

    /** throwNpe. */
    public static void f() {
        kotlin.jvm.internal.Intrinsics.throwNpe();
    }

    /** throwUninitializedPropertyAccessException: "lateinit property X has not been initialized". */
    public static void i(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
