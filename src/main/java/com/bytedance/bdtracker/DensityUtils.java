package com.bytedance.bdtracker;

import android.content.Context;

/**
 * Density, dp to px and screen size.
 */
public final class DensityUtils {
    private DensityUtils() {
    }

    /** dp to px, rounded. */
    public static int dp2px(Context context, float DensityUtils) {
        return (int) (DensityUtils * getDensity(context) + 0.5f);
    }

    public static float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    /** Screen width in px. */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
