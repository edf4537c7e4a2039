/*
 * Wraps Android's DownloadManager for APK downloads and keeps a DownDbInstance record for each
 * DownloadInfo in step with the system download. init must run first: it stores the activity,
 * which supplies the cache directory and the UI thread, gets the DownloadManager and schedules
 * pollTask every second on a five-thread pool. startDownload saves the record, enqueues the
 * request and writes the returned downloadId and file path back to the record. updateProgress
 * reads bytes and status, stores them, and posts a ProgressUpdateTask so the listener registered
 * under that id is called on the UI thread. progressListeners and pendingIds are concurrent
 * because the poller and the UI thread both use them.
 */
package com.sy277.app.download

import android.annotation.SuppressLint
import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.util.Log
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentSkipListMap
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

@SuppressLint("StaticFieldLeak")
object DownloadHelper {
    @JvmField val instance = this
    lateinit var activity: Activity
    private var downloadManager: DownloadManager? = null
    /**
     * Keyed by the system downloadId; ProgressUpdateTask removes an entry one second after its
     * download succeeds.
     */
    val progressListeners = ConcurrentSkipListMap<Long, DownloadListener2>()
    /**
     * Ids enqueued here that have not yet succeeded or been removed.
     */
    val pendingIds: MutableSet<Long> = ConcurrentHashMap.newKeySet()
    private var scheduler: ScheduledExecutorService =
        Executors.newScheduledThreadPool(5)
    var pollTask: Runnable = PollRunnable()
        private set
    /**
     * DownloadStatusTask passes DownloadHelper itself as helper.
     */
    fun enqueueTask(helper: DownloadHelper, task: DownloadInfo) {
        helper.startDownload(task)
    }

    private fun startDownload(task: DownloadInfo) {
        val database = DownDbInstance.getInstance()
        database.save(task)
        val uri = Uri.parse(task.downloadUrl)
        val request = DownloadManager.Request(uri)
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE) // 这个方法是显示通知
        // 允许在wifi和移动网络下下载
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
        // For a task id of "42" the APK goes to apks/42.apk under the activity's external cache
        // dir, and that absolute path is stored as filePath for installTask.
        val path = "apks/${task.id}.apk"
        val file = File(activity.externalCacheDir, path)
        request.setDestinationUri(Uri.fromFile(file)) // 这里是下载存在路径的地方
        request.setMimeType("application/vnd.android.package-archive")
        request.setTitle(task.gameName) // 展示标题 可以设置传个标题
        val id = downloadManager?.enqueue(request) // 这一步即是入列并执行下载返回参数downloadId
        // With no DownloadManager the id is stored as 0, and DownloadStatusTask treats a
        // downloadId of 0 or less as not started and enqueues again.
        val downloadId = id ?: 0L
        pendingIds.add(downloadId)
        // The record is re-read after save so that the id and path are written onto the stored
        // copy; if none is found, only pendingIds holds the id.
        val dbTask = database.findById(task.id)
        if (dbTask != null) {
            dbTask.downloadId = downloadId
            dbTask.filePath = file.absolutePath
            database.update(dbTask)
        }
    }

    fun clearRecords() {
        progressListeners.clear()
        pendingIds.clear()
    }

    fun getAllTasks(): List<DownloadInfo> {
        return DownDbInstance.getInstance().loadAll()
    }

    fun findTaskByDownloadId(downloadId: Long): DownloadInfo? {
        return DownDbInstance.getInstance().findByDownloadId(downloadId)
    }

    fun findTaskById(id: String): DownloadInfo? {
        return DownDbInstance.getInstance().findById(id)
    }

    /**
     * Must run before any other call, because activity is lateinit and every path that reads it
     * throws until it is set.
     */
    fun init(activity: Activity) {
        this.activity = activity
        if (this.downloadManager == null) {
            this.downloadManager =
                activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        }
        this.scheduler.scheduleAtFixedRate(pollTask, 0L, 1, TimeUnit.SECONDS)
    }

    fun installTask(task: DownloadInfo) {
        val file = File(task.filePath)
        // A missing APK leads to removeDownload, which drops the system entry and all tracking for
        // that id instead of installing.
        if (file.isFile && file.exists()) {
            Log.e("download", file.absolutePath)
            activity.runOnUiThread(ApkInstallTask(task, file))
        } else {
            removeDownload(task.downloadId)
        }
    }

    fun queryProgress(downloadId: Long): IntArray {
        // Layout is [bytes so far, total bytes, status]. The defaults -1, -1, 0 remain when no row
        // matches, so a status of 0 means DownloadManager reported nothing for this id.
        val ints = intArrayOf(-1, -1, 0)
        val query = DownloadManager.Query().setFilterById(downloadId)
        var cursor: Cursor? = null
        try {
            cursor = downloadManager?.query(query)
            if (cursor != null && cursor.moveToFirst()) {
                ints[0] = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
                ints[1] = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
                ints[2] = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
            }
        } finally {
            cursor?.close()
        }
        return ints
    }

    /**
     * DownloadManager.remove also deletes the downloaded file; the record cleanup runs as
     * RemoveDownloadTask on its own thread.
     */
    fun removeDownload(downloadId: Long) {
        // 删除系统文件
        downloadManager?.remove(downloadId)
        pendingIds.remove(downloadId)
        progressListeners.remove(downloadId)
        Thread(RemoveDownloadTask(downloadId)).start()
    }

    fun checkAndDownload(bean: DownloadInfo) {
        // Runs on a new thread because the check reads the database and queries DownloadManager.
        Thread(DownloadStatusTask(bean)).start()
    }

    fun updateProgress(downloadId: Long) {
        // -1 is skipped without querying or posting.
        if (downloadId == -1L) return
        val array = queryProgress(downloadId)
        val sofar = array[0]
        val total = array[1]
        val status = array[2]
        val database = DownDbInstance.getInstance()
        val downloadTask = database.findByDownloadId(downloadId)
        if (downloadTask != null) {
            downloadTask.status = status
            downloadTask.bytesSoFar = sofar
            downloadTask.totalSize = total
            database.update(downloadTask)
        }
        // Listener callbacks go through runOnUiThread so that views can be touched from them.
        this.activity.runOnUiThread(
            ProgressUpdateTask(
                downloadId,
                status,
                sofar,
                total
            )
        )
    }


}
