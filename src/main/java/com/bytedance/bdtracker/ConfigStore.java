package com.bytedance.bdtracker;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * App-wide key/value config store (kept in SharedPreferences, so values survive a restart).
 */
public class ConfigStore {
    private static final String FILE_NAME = "APP_CONFIG";
    private final SharedPreferences sp;

    private ConfigStore(Context context) {
        sp = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static ConfigStore get(Context context) {
        return new ConfigStore(context);
    }

    /** The stored text, "" when there is none. */
    public String getString(String key) {
        return sp.getString(key, "");
    }

    public void putString(String key, String value) {
        sp.edit().putString(key, value).apply();
    }
}
