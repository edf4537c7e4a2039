/*
 * Posted to the UI thread by DownloadHelper.installTask to install a downloaded APK with App.d as
 * context. It calls ApkUtils.installUpdate when installState is 4 or updateState is 1, and
 * ApkUtils.install otherwise.
 */
package com.sy277.app.download

import com.bytedance.bdtracker.ApkUtils
import com.sy277.app.App
import java.io.File

internal class ApkInstallTask(
    private val task: DownloadInfo,
    private val file: File
) : Runnable {
    override fun run() {
        if (task.installState == 4 || task.updateState == 1) {
            ApkUtils.installUpdate(App.d, file)
        } else {
            ApkUtils.install(App.d, file)
        }
    }

}
