package com.bytedance.bdtracker;

import kotlin.math.MathKt;

/**
 * Kotlin number functions as statics.
 */
public final class NumberUtils {
    private NumberUtils() {
    }

    /** roundToInt: 10.0 gives 10, 2.5 gives 3. */
    public static int toInt(float value) {
        return MathKt.roundToInt(value);
    }
}
