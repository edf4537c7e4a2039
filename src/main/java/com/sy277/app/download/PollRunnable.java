package com.sy277.app.download;

import java.util.ArrayList;

/**
 * DownloadHelper's poll: refreshes the progress of every download being watched (pendingIds).
 */
class PollRunnable implements Runnable {
    @Override
    public void run() {
        for (Long downloadId : new ArrayList<>(DownloadHelper.INSTANCE.getPendingIds())) {
            DownloadHelper.INSTANCE.updateProgress(downloadId);
        }
    }
}
