package com.bytedance.bdtracker;

import kotlin.math.MathKt;

/**
 * Kotlin MathKt.roundToInt as statics: rounds half up, throws on NaN.
 */
public final class d60 {
    private d60() {
    }

    public static int a(float value) {
        return MathKt.roundToInt(value);
    }

    public static int a(double value) {
        return MathKt.roundToInt(value);
    }
}
