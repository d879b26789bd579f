/*
 * Wraps the FileDownloader library to fetch files into one fixed folder.
 * setupOnApplicationOnCreate must run first, because it installs an OkHttp connection and sets the
 * save root that getDownloadOutputPath builds on. startTask creates a task for a url and maps
 * library callbacks onto SimpleDownloadListener, optionally installing the finished file. The
 * other methods find the same task or file again by recomputing the path from the url.
 */
package com.calmevel.download

import cn.dreamtobe.filedownloader.OkHttp3Connection
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadLargeFileListener
import com.liulishuo.filedownloader.FileDownloader
import com.liulishuo.filedownloader.util.FileDownloadUtils
import android.app.Application
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.calmevel.download.expand.errorMessage
import com.calmevel.httpmodule.HttpManager
import java.io.File

object DownloadManager {


    /**
     * Callbacks that one caller receives for one task. Progress is reported as a whole percent.
     */
    interface SimpleDownloadListener {
        fun onTaskStart()
        fun onTaskProgress(progress: Int)
        fun onTaskComplete(filePath: String)
        fun onTaskError()
    }


    fun setupOnApplicationOnCreate(application: Application) {
        val builder = FileDownloader.setupOnApplicationOnCreate(application)
        builder.connectionCreator(OkHttp3Connection.Creator(HttpManager.getDownloadHttpBuild()))
        // Allows up to 10 network threads. Callback delivery to the UI is spaced at 100 ms, with
        // frame-drop avoidance enabled.
        builder.maxNetworkThreadCount(10)
        builder.commit()

        // The cache dir becomes the root of every output path, so files land in cacheDir/download.
        FileDownloadUtils.setDefaultSaveRootPath(application.cacheDir.absolutePath)
        FileDownloader.setGlobalPost2UIInterval(100)
        FileDownloader.enableAvoidDropFrame()

    }


    fun startTask(
        url: String,
        listener: SimpleDownloadListener?,
        autoInstall: Boolean = false
    ) {

        // An empty url shows a toast and starts nothing, and no listener callback fires.
        if (url.isEmpty()) {
            ToastUtils.showShort("下载链接异常url=$url")
            return
        }

        val baseDownloadTask = FileDownloader.getImpl().create(url)
        baseDownloadTask.setPath(getDownloadOutputPath(url))
        // The library retries up to 5 times before error reaches the listener.
        baseDownloadTask.setAutoRetryTimes(5)
        baseDownloadTask.setListener(object : FileDownloadLargeFileListener() {
            override fun warn(task: BaseDownloadTask?) {
                LogUtils.d("下载状态->warn")
            }

            override fun completed(task: BaseDownloadTask) {
                listener?.onTaskComplete(task.targetFilePath)
                if (autoInstall) {
                    // The install runs on the UI thread, after the listener has already received
                    // the path.
                    ThreadUtils.runOnUiThread {
                        AppUtils.installApp(task.targetFilePath)
                    }
                }
                LogUtils.d("下载状态->completed:${task.targetFilePath}")
            }

            override fun pending(task: BaseDownloadTask?, soFar: Long, total: Long) {
                LogUtils.d("下载状态->pending")
                listener?.onTaskStart()
            }

            override fun paused(task: BaseDownloadTask?, soFar: Long, total: Long) {
                LogUtils.d("下载状态->paused")
            }

            override fun error(task: BaseDownloadTask?, e: Throwable?) {
                listener?.onTaskError()
                ThreadUtils.runOnUiThread {
                    ToastUtils.showShort(e?.errorMessage())
                }
                LogUtils.d("下载状态->error:${e?.message}")
            }

            override fun progress(task: BaseDownloadTask?, soFar: Long, total: Long) {
                // Example: 512 bytes of 2048 gives 51200/2048 = 25.
                val percent = ((soFar * 100.00f) / total).toInt()
                listener?.onTaskProgress(percent)
                LogUtils.d("下载状态->progress:$percent")
            }
        })
        LogUtils.d("下载链接->$url")
        LogUtils.d("下载路径->${baseDownloadTask.path}")

        baseDownloadTask.start()

    }


    fun pauseTask(url: String) {
        // Rebuilds the library's task id from the same url and path that startTask used, so it
        // pauses that task without holding a reference to it.
        val taskId = FileDownloadUtils.generateId(url, getDownloadOutputPath(url))
        FileDownloader.getImpl().pause(taskId)
    }

    fun getTaskStatus(url: String?): Byte {
        val taskUrl = url ?: ""
        // A null or empty url skips the lookup and returns 0.
        val status: Byte = if (taskUrl.isNotEmpty()) {
            FileDownloader.getImpl().getStatus(taskUrl, getDownloadOutputPath(taskUrl))
        } else {
            0
        }

        LogUtils.d("获取状态->getTaskStatus = $status")
        return status
    }

    /**
     * Any status other than 1, 2, 3 and 6 counts as not downloading, including the 0 returned for
     * an empty url.
     */
    fun isDownloading(url: String?): Boolean {
        return when (getTaskStatus(url).toInt()) {
            1, 2, 6, 3 -> true
            else -> false
        }
    }


    fun deleteApk(url: String) {
        FileUtils.delete(getDownloadOutputPath(url))
    }


    fun getDownloadOutputPath(url: String?): String {
        // file name after the last "/", or empty when the url has no "/" or "."
        fun String.downloadUrl2Generator(): String {
            val startIndex = this.lastIndexOf("/")
            val endIndex = this.lastIndexOf(".")

            return if (startIndex != -1 && endIndex != -1) {
                this.substring(startIndex + 1)
            } else {
                ""
            }
        }

        return FileDownloadUtils.getDefaultSaveRootPath() + File.separator + "download" + File.separator +
            (url ?: "").downloadUrl2Generator()
    }
}
