package com.bytedance.bdtracker;

import android.util.Log;

/**
 * Error log to android.util.Log.
 */
public final class ed {
    private ed() {
    }

    public static void a(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
