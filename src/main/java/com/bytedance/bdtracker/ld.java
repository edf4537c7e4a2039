package com.bytedance.bdtracker;

import android.util.Log;

/**
 * Debug log to android.util.Log; a null message is logged as "null".
 */
public final class ld {
    private static final String TAG = "btgame";

    private ld() {
    }

    public static void b(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void c(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }
}
