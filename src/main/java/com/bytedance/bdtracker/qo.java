package com.bytedance.bdtracker;

import android.content.Context;

/**
 * Density and screen size.
 */
public final class qo {
    private qo() {
    }

    /** dp to px, rounded. */
    public static int a(Context context, float dp) {
        return (int) (dp * c(context) + 0.5f);
    }

    public static float b(Context context) {
        return c(context);
    }

    public static float c(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    /** Screen width in px. */
    public static int e(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
