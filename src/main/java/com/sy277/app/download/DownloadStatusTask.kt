/*
 * Decides how to act on a download request for a DownloadInfo, on the thread started by
 * DownloadHelper.checkAndDownload. With no stored record, or a record whose downloadId is not
 * positive, it enqueues a fresh download. A failed status, or 0 (queryProgress's default when
 * DownloadManager has no row), deletes the record and enqueues again. A successful download
 * launches the app if its package is installed and otherwise installs the APK. Pending, running or
 * paused downloads are left alone.
 */
package com.sy277.app.download

import android.app.DownloadManager
import com.blankj.utilcode.util.AppUtils

internal class DownloadStatusTask(private val task: DownloadInfo) : Runnable {
    override fun run() {
        val database = DownDbInstance.getInstance()
        val dbTask = database.findById(task.id)
        if (dbTask != null) {
            if (dbTask.downloadId > 0) {
                val status = DownloadHelper.queryProgress(dbTask.downloadId)[2]
                if (status == DownloadManager.STATUS_FAILED || status == 0) {
                    // 删除下载记录
                    DownDbInstance.getInstance().delete(task)
                    // 重新下载
                    DownloadHelper.enqueueTask(DownloadHelper, task)
                } else if (status == DownloadManager.STATUS_SUCCESSFUL) {
                    if (AppUtils.isAppInstalled(dbTask.packageName)) {
                        AppUtils.launchApp(dbTask.packageName)
                    } else {
                        DownloadHelper.installTask(dbTask)
                    }
                }
            } else {
                // 重新下载
                DownloadHelper.enqueueTask(DownloadHelper, task)
            }
        } else {
            // 重新下载
            DownloadHelper.enqueueTask(DownloadHelper, task)
        }
    }
}
