package com.bytedance.bdtracker;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences file wrapper: every instance on the same file name reads and writes the same
 * values, which outlive the instance.
 */
public class PrefsFile {
    private final SharedPreferences sp;

    public PrefsFile(Context context, String fileName) {
        sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    public boolean getBoolean(String key) {
        return sp.getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    public int getInt(String key) {
        return sp.getInt(key, 0);
    }

    public int getInt(String key, int defValue) {
        return sp.getInt(key, defValue);
    }

    /** The stored text, "" when there is none. */
    public String getString(String key) {
        return sp.getString(key, "");
    }

    public void putBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public void putInt(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }
}
