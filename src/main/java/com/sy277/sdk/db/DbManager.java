/*
 * Keeps one lazily created DbManager whose SQLiteOpenHelper uses sdk.db at version 1 in the
 * context from App.getInstance(). The helper creates a one-table schema the first time the file is
 * opened. record inserts one row per call with the current wall-clock milliseconds, so recording
 * the same value twice gives two rows.
 */
package com.sy277.sdk.db;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.sy277.app.App;

/**
 * The app's own small database: record(value) stores a marker with the time it was recorded.
 */
public class DbManager {

    private static DbManager instance;

    private final SQLiteOpenHelper helper = new SQLiteOpenHelper(App.getInstance(), "sdk.db", null, 1) {
        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE record (value TEXT NOT NULL, time INTEGER NOT NULL)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    };

    /**
     * synchronized so that two threads calling it first cannot each build a manager with its own
     * helper.
     */
    public static synchronized DbManager getInstance() {
        if (instance == null) {
            instance = new DbManager();
        }
        return instance;
    }

    public void record(String value) {
        ContentValues values = new ContentValues();
        values.put("value", value);
        values.put("time", System.currentTimeMillis());
        // getWritableDatabase opens the file, and creates it on first use, so the first record
        // does disk work on the calling thread.
        helper.getWritableDatabase().insert("record", null, values);
    }
}
