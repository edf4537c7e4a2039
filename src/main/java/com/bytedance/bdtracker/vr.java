package com.bytedance.bdtracker;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences file wrapper: every instance on the same file name reads and writes the same
 * values, which outlive the instance.
 */
public class vr {
    private final SharedPreferences sp;

    public vr(Context context, String fileName) {
        sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    public boolean a(String key) {
        return sp.getBoolean(key, false);
    }

    public boolean b(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    public int c(String key) {
        return sp.getInt(key, 0);
    }

    public int d(String key, int defValue) {
        return sp.getInt(key, defValue);
    }

    /** The stored text, "" when there is none. */
    public String g(String key) {
        return sp.getString(key, "");
    }

    public void i(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public void j(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }
}
