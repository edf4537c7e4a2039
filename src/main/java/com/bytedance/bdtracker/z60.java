package com.bytedance.bdtracker;

import kotlin.text.StringsKt;

/**
 * Kotlin StringsKt functions as statics.
 */
public final class z60 {
    private z60() {
    }

    /** toFloatOrNull: "12" gives 12.0, text that is no number gives null. */
    public static Float b(String text) {
        return StringsKt.toFloatOrNull(text);
    }

    /**
     * endsWith with Kotlin's default-argument mask: bit 2 set means ignoreCase takes its default,
     * false.
     */
    public static boolean f(CharSequence text, CharSequence suffix, boolean ignoreCase, int mask, Object unused) {
        if ((mask & 2) != 0) {
            ignoreCase = false;
        }
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }
}
