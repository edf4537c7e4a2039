// Stand-in for OkGo 3.x (com.lzy.net:okgo), which the registry doesn't serve: the store of download
// records by tag. The library keeps them in a database; this one keeps them for the life of the process.
package com.lzy.okgo.db;

import com.lzy.okgo.model.Progress;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DownloadManager {
    private static final DownloadManager INSTANCE = new DownloadManager();

    private final Map<String, Progress> records = new ConcurrentHashMap<>();

    public static DownloadManager getInstance() {
        return INSTANCE;
    }

    /** The record saved under that tag, or null. */
    public Progress get(String tag) {
        return records.get(tag);
    }

    public void replace(Progress progress) {
        records.put(progress.tag, progress);
    }
}
