/*
 * Runnable that restores the game detail page's download button when the page is shown again. It
 * looks up an existing download task for the game and, if one exists, registers its download id as
 * pending and attaches a progress listener. That listener maps each state code to button text and
 * progress bar visibility. With no task, the button shows start or download depending on whether
 * the game's client package is installed.
 */
package com.sy277.app1.core.view.game

import android.text.TextUtils
import android.view.View

import com.blankj.utilcode.util.AppUtils
import com.game277.btgame.R
import com.sy277.app.download.DownloadHelper
import com.sy277.app.download.DownloadListener2

internal class ResumeDownloadTask(private val fragment: NewGameDetailInfoFragment) : Runnable {
    override fun run() {
        //断点续传
        val taskId = if (fragment.gameInfoVo != null && fragment.gameInfoVo!!.gameid == 0) {
            "0"
        } else {
            // The task id is the game id as a decimal string, for example game 1234 gives "1234".
            fragment.gameInfoVo?.gameid.toString()
        }
        val downloadHelper = DownloadHelper.instance
        val vo = downloadHelper.findTaskById(taskId)
        // A non-null result means a download task already exists for this game, so its state
        // drives the button.
        if (vo != null) {
            downloadHelper.pendingIds.add(vo.downloadId)
            // The listener is stored under the task's download id, so callbacks for that download
            // update this fragment's views.
            downloadHelper.progressListeners[vo.downloadId] =
                object : DownloadListener2 {
                    override fun progress(state: Int, progress: Int, total: Int) {
                        // Every view change is posted through runOnUiThread, so it runs on the
                        // main thread whatever thread reports progress.
                        fragment._mActivity.runOnUiThread {
                            // 1 等待, 2 下载中, 4 暂停, 8 完成, 16 失败
                            when (state) {
                                16 -> {
                                    fragment.bd.downloadProgress.visibility = View.GONE
                                    fragment.bd.tvDownload.text = fragment.getS(R.string.lijixiazai)
                                }
                                4 -> {
                                    fragment.bd.downloadProgress.visibility = View.GONE
                                    fragment.bd.tvDownload.text = fragment.getS(R.string.jixuxiazai)
                                }
                                8 -> {
                                    fragment.bd.downloadProgress.visibility = View.GONE
                                    // A finished download shows start game if the package is
                                    // already installed, otherwise install game.
                                    if (AppUtils.isAppInstalled(vo.packageName)) {
                                        fragment.bd.tvDownload.setText(R.string.kaishiyouxi)
                                    } else {
                                        fragment.bd.tvDownload.text =
                                                fragment.getS(R.string.anzhuangyouxi)
                                    }
                                }
                                2 -> {
                                    fragment.bd.downloadProgress.visibility = View.VISIBLE
                                    val curPercent =
                                            (if (total > 0) progress * 10000L / total else 0L).toString()
                                    var progressText = "100"
                                    val sb = StringBuffer(curPercent)
                                    // The hundredths string gets a decimal point by length:
                                    // "5"→"0.05", "42"→"0.42", "123"→"1.23", "4567"→"45.67". Any
                                    // other length, such as "10000" at completion, keeps "100".
                                    when (curPercent.length) {
                                        1 -> progressText =
                                                "0.0$curPercent"
                                        2 -> progressText =
                                                "0.$curPercent"
                                        3 -> progressText =
                                                sb.insert(1, ".").toString()
                                        4 -> progressText =
                                                sb.insert(2, ".").toString()
                                    }
                                    fragment.bd.tvDownload.text =
                                            fragment.getS(R.string.yixiazai) + progressText + "%"
                                    // The bar uses the raw byte counts rather than the percent, so
                                    // max is the total and progress is the current count.
                                    fragment.bd.downloadProgress.max = total
                                    fragment.bd.downloadProgress.progress = progress
                                }
                                1 -> {
                                    fragment.bd.downloadProgress.visibility = View.GONE
                                    fragment.bd.tvDownload.text =
                                            fragment.getS(R.string.dengdaixiazai)
                                }
                                else -> {
                                }
                            }
                        }
                    }
                }
        } else {
            // With no task and an empty client package name, the button is left as it is.
            if (!TextUtils.isEmpty(fragment.gameInfoVo?.client_package_name)) {
                if (AppUtils.isAppInstalled(
                        fragment.gameInfoVo?.client_package_name ?: ""
                    )
                ) {
                    fragment._mActivity.runOnUiThread {
                        fragment.bd.downloadProgress.visibility = View.GONE
                        fragment.bd.tvDownload.text =
                                fragment.getS(R.string.kaishiyouxi)
                    }
                } else {
                    fragment._mActivity.runOnUiThread {
                        fragment.bd.downloadProgress.visibility = View.GONE
                        fragment.bd.tvDownload.text =
                                fragment.getS(R.string.lijixiazai)
                    }
                }
            }
        }
    }
}
