package com.bytedance.bdtracker;

import android.content.Context;

/**
 * Density and dp to px.
 */
public final class DensityUtils {
    private DensityUtils() {
    }

    public static int dp2px(Context context, float dp) {
        return qo.a(context, dp);
    }

    public static float getDensity(Context context) {
        return qo.c(context);
    }
}
