package com.sy277.app.download;

import java.io.File;

/**
 * Drops the record of a download (by DownloadManager id) and its file.
 */
class RemoveDownloadTask implements Runnable {
    private final long downloadId;

    RemoveDownloadTask(long downloadId) {
        this.downloadId = downloadId;
    }

    @Override
    public void run() {
        DownDbInstance database = DownDbInstance.getInstance();
        DownloadInfo info = database.findByDownloadId(downloadId);
        if (info != null) {
            database.delete(info);
            if (info.filePath != null) {
                new File(info.filePath).delete();
            }
        }
    }
}
