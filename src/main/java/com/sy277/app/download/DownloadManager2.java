/*
 * A thin eager singleton that passes page calls to DownDbInstance: findTaskById returns the shared
 * stored record or null, and update saves it to memory and preferences.
 */
package com.sy277.app.download;

/**
 * The download records as the pages use them (over DownDbInstance).
 */
public final class DownloadManager2 {
    private static final DownloadManager2 INSTANCE = new DownloadManager2();

    private DownloadManager2() {
    }

    public static DownloadManager2 getInstance() {
        return INSTANCE;
    }

    public DownloadInfo findTaskById(String id) {
        return DownDbInstance.getInstance().findById(id);
    }

    public void update(DownloadInfo info) {
        DownDbInstance.getInstance().update(info);
    }
}
