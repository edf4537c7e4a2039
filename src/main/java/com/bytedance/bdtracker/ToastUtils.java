/*
 * Shows short toasts through the application context, and resource ids are resolved before any
 * check.
 */
package com.bytedance.bdtracker;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

/**
 * Short toasts. Null or empty text shows nothing; the variants without a Context use the Application.
 */
public final class ToastUtils {
    private ToastUtils() {
    }

    public static void show(Context context, CharSequence text) {
        if (context == null || TextUtils.isEmpty(text)) {
            return;
        }
        Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
    }

    public static void show(Context context, int resId) {
        if (context == null) {
            return;
        }
        // The resolved string goes through the text overload, so an empty resource string also
        // shows nothing.
        show(context, context.getString(resId));
    }

    public static void show(CharSequence text) {
        show(Utils.getApp(), text);
    }

    public static void show(int resId) {
        show(Utils.getApp(), resId);
    }
}
