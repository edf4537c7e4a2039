/*
 * Keeps the download records in memory, keyed by id, and mirrors each one as a JSON string in a
 * private SharedPreferences file under the same key. getInstance builds the single instance lazily
 * and reads every stored entry back once. After that, reads come from the map, and each save or
 * delete writes through to the preferences with apply(). Callers get the stored objects
 * themselves, so a change to a found record reaches disk only through save or update.
 */
package com.sy277.app.download;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The download records, by id (the game id), kept in SharedPreferences so the download list
 * survives a restart. Records are shared objects: a found record is the stored one.
 */
public final class DownDbInstance {
    private static final String PREFS = "download_records";
    private static DownDbInstance instance;

    private final Gson gson = new Gson();
    private final Map<String, DownloadInfo> records = new LinkedHashMap<>();

    private DownDbInstance() {
        for (Object json : prefs().getAll().values()) {
            DownloadInfo info = gson.fromJson(String.valueOf(json), DownloadInfo.class);
            records.put(info.id, info);
        }
    }

    public static synchronized DownDbInstance getInstance() {
        if (instance == null) {
            instance = new DownDbInstance();
        }
        return instance;
    }

    public synchronized void save(DownloadInfo info) {
        records.put(info.id, info);
        store(info);
    }

    public synchronized void update(DownloadInfo info) {
        save(info);
    }

    public synchronized DownloadInfo findById(String id) {
        return records.get(id);
    }

    public synchronized DownloadInfo findByDownloadId(long downloadId) {
        for (DownloadInfo info : records.values()) {
            // This is a linear scan: the first record that carries that DownloadManager id is
            // returned, or null if none does.
            if (info.downloadId == downloadId) {
                return info;
            }
        }
        return null;
    }

    public synchronized List<DownloadInfo> loadAll() {
        // The list is new, so callers can change it without touching the map, but the records in
        // it are still the shared ones.
        return new ArrayList<>(records.values());
    }

    public synchronized void delete(DownloadInfo info) {
        records.remove(info.id);
        // The map entry goes first, so lookups stop finding the record before the asynchronous
        // preference write finishes.
        prefs().edit().remove(info.id).apply();
    }

    private void store(DownloadInfo info) {
        prefs().edit().putString(info.id, gson.toJson(info)).apply();
    }

    private static SharedPreferences prefs() {
        return Utils.getApp().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
