package com.bytedance.bdtracker;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.sy277.app.App;

import java.util.ArrayList;
import java.util.List;

/**
 * The search history, kept in a small database: one list per search type, newest first, a name
 * at most once per list.
 */
public class SearchHistory extends SQLiteOpenHelper {
    private static final String TABLE = "search_history";
    private static SearchHistory instance;
    private final Context app;

    private SearchHistory(Context app) {
        super(app, "search_history.db", null, 1);
        this.app = app;
    }

    /** The history of the running application. */
    public static synchronized SearchHistory getInstance() {
        if (instance == null || instance.app != App.getInstance()) {
            instance = new SearchHistory(App.getInstance());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (id INTEGER PRIMARY KEY AUTOINCREMENT, search_type INTEGER,"
                + " name TEXT, gameid INTEGER, game_type INTEGER, time INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Saves a record; an earlier record of the same name in the same list is replaced. */
    public void save(SearchRecord record) {
        SQLiteDatabase db = getWritableDatabase();
        db.delete(TABLE, "search_type = ? AND name = ?",
                new String[]{String.valueOf(record.searchType), record.name});
        ContentValues values = new ContentValues();
        values.put("search_type", record.searchType);
        values.put("name", record.name);
        values.put("gameid", record.gameid);
        values.put("game_type", record.gameType);
        values.put("time", record.time);
        record.id = db.insert(TABLE, null, values);
    }

    /** Deletes the whole list of a search type. */
    public void clear(int searchType) {
        getWritableDatabase().delete(TABLE, "search_type = ?", new String[]{String.valueOf(searchType)});
    }

    /** Deletes one record. */
    public void delete(SearchRecord record) {
        getWritableDatabase().delete(TABLE, "id = ?", new String[]{String.valueOf(record.id)});
    }

    /** The list of a search type, newest first. */
    public List<SearchRecord> list(int searchType) {
        List<SearchRecord> list = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().query(TABLE, null, "search_type = ?",
                new String[]{String.valueOf(searchType)}, null, null, "time DESC, id DESC")) {
            while (cursor.moveToNext()) {
                SearchRecord record = new SearchRecord();
                record.id = cursor.getLong(cursor.getColumnIndexOrThrow("id"));
                record.searchType = cursor.getInt(cursor.getColumnIndexOrThrow("search_type"));
                record.name = cursor.getString(cursor.getColumnIndexOrThrow("name"));
                record.gameid = cursor.getInt(cursor.getColumnIndexOrThrow("gameid"));
                record.gameType = cursor.getInt(cursor.getColumnIndexOrThrow("game_type"));
                record.time = cursor.getLong(cursor.getColumnIndexOrThrow("time"));
                list.add(record);
            }
        }
        return list;
    }
}
