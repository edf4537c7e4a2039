/*
 * Posted to the UI thread by DownloadHelper.updateProgress, it passes status, bytes so far and
 * total size to the listener registered under downloadId, if any. On STATUS_SUCCESSFUL it waits
 * one second and then drops the id from both progressListeners and pendingIds.
 */
package com.sy277.app.download

import android.app.DownloadManager
import android.os.Handler

internal class ProgressUpdateTask(
    private val downloadId: Long,
    private val status: Int,
    private val bytesSoFar: Int,
    private val totalSize: Int
) : Runnable {
    override fun run() {
        val listener = DownloadHelper.progressListeners[downloadId]
        if (listener != null) {
            listener.progress(status, bytesSoFar, totalSize)
        }
        if (status == DownloadManager.STATUS_SUCCESSFUL) {
            // The no-argument Handler binds to the current thread's looper, which is the UI thread
            // here, so the removal also runs there.
            Handler().postDelayed(object : Runnable {
                override fun run() {
                    DownloadHelper.progressListeners.remove(downloadId)
                    DownloadHelper.pendingIds.remove(downloadId)
                }
            }, 1000L)
        }
    }

}
