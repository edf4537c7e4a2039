package com.bytedance.bdtracker;

import kotlin.text.StringsKt;

/**
 * Kotlin string functions as statics.
 */
public final class StringUtils {
    private StringUtils() {
    }

    /**
     * replace with Kotlin's default-argument mask: replaces every occurrence; bit 4 set means
     * ignoreCase takes its default, false.
     */
    public static String replace(String text, String oldValue, String newValue, boolean ignoreCase, int mask, Object unused) {
        if ((mask & 4) != 0) {
            ignoreCase = false;
        }
        return StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }

    /** toFloatOrNull. */
    public static Float parseFloat(String text) {
        return StringsKt.toFloatOrNull(text);
    }
}
