package com.bytedance.bdtracker;

import android.util.Log;

/**
 * Log to android.util.Log; a null message is logged as "null".
 */
public final class Logs {
    private static final String TAG = "btgame";

    private Logs() {
    }

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
