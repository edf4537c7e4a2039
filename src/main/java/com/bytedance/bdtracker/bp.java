package com.bytedance.bdtracker;

import android.content.Context;

/**
 * Screen size.
 */
public final class bp {
    private bp() {
    }

    /** Screen width in px. */
    public static int a(Context context) {
        return qo.e(context);
    }
}
