package com.bytedance.bdtracker;

import android.content.Context;

/**
 * dp to px.
 */
public final class dp {
    private dp() {
    }

    public static int a(Context context, float dpValue) {
        return qo.a(context, dpValue);
    }
}
