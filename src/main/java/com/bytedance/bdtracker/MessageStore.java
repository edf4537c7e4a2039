package com.bytedance.bdtracker;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.sy277.app.App;
import com.sy277.app.core.data.model.deal.DealMessageListVo;
import com.sy277.app.core.data.model.user.UserInfoVo;

import java.util.List;

/**
 * The message store: the trade section's messages of each user as last loaded from the server, kept in
 * the app's database so they can be counted without a request (DealMeFragment asks on a worker thread).
 */
public class MessageStore {
    private static MessageStore instance;

    private final SQLiteOpenHelper helper = new SQLiteOpenHelper(App.getInstance(), "message.db", null, 1) {
        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE message (id INTEGER NOT NULL, uid INTEGER NOT NULL, type INTEGER NOT NULL,"
                    + " title TEXT, content TEXT, add_time INTEGER NOT NULL, PRIMARY KEY (id, uid))");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    };

    public static synchronized MessageStore getInstance() {
        if (instance == null) {
            instance = new MessageStore();
        }
        return instance;
    }

    private static int uid() {
        UserInfoVo.DataBean user = UserInfoModel.getInstance().getUserInfo();
        return user == null ? 0 : user.getUid();
    }

    /** Keeps the messages of the logged-in user, replacing the ones stored under the same id. */
    public synchronized void save(List<DealMessageListVo.DataBean> messages) {
        SQLiteDatabase db = helper.getWritableDatabase();
        for (DealMessageListVo.DataBean m : messages) {
            ContentValues values = new ContentValues();
            values.put("id", m.getId());
            values.put("uid", uid());
            values.put("type", m.getType());
            values.put("title", m.getTitle());
            values.put("content", m.getContent());
            values.put("add_time", m.getAdd_time());
            db.insertWithOnConflict("message", null, values, SQLiteDatabase.CONFLICT_REPLACE);
        }
    }

    /** The number of stored messages of the given type of the logged-in user. */
    public synchronized int count(int type) {
        try (Cursor c = helper.getReadableDatabase().rawQuery("SELECT COUNT(*) FROM message WHERE uid = ? AND type = ?",
                new String[]{String.valueOf(uid()), String.valueOf(type)})) {
            return c.moveToFirst() ? c.getInt(0) : 0;
        }
    }
}
