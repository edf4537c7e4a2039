package com.bytedance.bdtracker;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

/**
 * Toasts. The methods differ only in the kind of message the callers pass (error, info, success,
 * warning); all show a short toast. Null or empty text shows nothing. The variants without a
 * Context use the Application.
 */
public final class so {
    private so() {
    }

    private static void show(Context context, CharSequence text) {
        if (context == null || TextUtils.isEmpty(text)) {
            return;
        }
        Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
    }

    private static void show(Context context, int resId) {
        if (context == null) {
            return;
        }
        show(context, context.getString(resId));
    }

    /** Error or server message. */
    public static void a(Context context, String text) {
        show(context, text);
    }

    public static void b(String text) {
        show(Utils.getApp(), text);
    }

    /** Server message. */
    public static void d(String text) {
        show(Utils.getApp(), text);
    }

    /** Info. */
    public static void e(Context context, String text) {
        show(context, text);
    }

    /** Warning. */
    public static void f(String text) {
        show(Utils.getApp(), text);
    }

    public static void g(int resId) {
        show(Utils.getApp(), resId);
    }

    public static void i(String text) {
        show(Utils.getApp(), text);
    }

    public static void j(int resId) {
        show(Utils.getApp(), resId);
    }

    public static void l(String text) {
        show(Utils.getApp(), text);
    }

    /** Success. */
    public static void m(Context context, int resId) {
        show(context, resId);
    }

    /** Success. */
    public static void n(Context context, String text) {
        show(context, text);
    }

    /** Success. */
    public static void o(String text) {
        show(Utils.getApp(), text);
    }

    /** Validation warning, often a field's hint. */
    public static void q(Context context, CharSequence text) {
        show(context, text);
    }

    public static void r(String text) {
        show(Utils.getApp(), text);
    }
}
