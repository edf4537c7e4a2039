package com.sy277.app.download;

/**
 * Progress of one download as polled from the DownloadManager: state is a DownloadManager STATUS_*
 * value (1 pending, 2 running, 4 paused, 8 successful, 16 failed), progress and total in bytes.
 */
public interface DownloadListener2 {
    void progress(int state, int progress, int total);
}
