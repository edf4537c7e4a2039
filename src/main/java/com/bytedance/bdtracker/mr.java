package com.bytedance.bdtracker;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * App-wide key/value config store (kept in SharedPreferences, so values survive a restart).
 */
public class mr {
    private static final String FILE_NAME = "APP_CONFIG";
    private final SharedPreferences sp;

    private mr(Context context) {
        sp = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static mr a(Context context) {
        return new mr(context);
    }

    /** The stored text, "" when there is none. */
    public String g(String key) {
        return sp.getString(key, "");
    }

    public void k(String key, String value) {
        sp.edit().putString(key, value).apply();
    }
}
