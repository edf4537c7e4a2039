package com.bytedance.bdtracker;

/**
 * Plain short toast on the Application; null or empty text shows nothing.
 */
public final class ToastUtils {
    private ToastUtils() {
    }

    public static void showToast(String text) {
        so.b(text);
    }
}
