package com.calmevel.download

import app.base.core.util.ApkInstaller
import app.base.core.util.FileUtil
import app.base.core.util.LogUtil
import app.downloader.engine.DownloadListener
import app.downloader.engine.DownloadTask
import app.downloader.engine.Downloader
import app.downloader.engine.util.DownloadUtils
import net.http.connection.HttpConnection
import android.app.Application
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.calmevel.download.expand.errorMessage
import com.calmevel.httpmodule.HttpManager
import java.io.File

object DownloadManager {


    interface SimpleDownloadListener {
        fun onTaskStart()
        fun onTaskProgress(progress: Int)
        fun onTaskComplete(filePath: String)
        fun onTaskError()
    }


    fun setupOnApplicationOnCreate(application: Application) {
        val builder = Downloader.setup(application)
        builder.connectionCreator(HttpConnection.Creator(HttpManager.downloadHttpBuild))
        builder.maxNetworkThreadCount(10)
        builder.commit()

        DownloadUtils.setDefaultSaveRootPath(application.cacheDir.absolutePath)
        Downloader.setGlobalPost2UIInterval(100)
        Downloader.enableAvoidDropFrame()

    }


    fun startTask(
        url: String,
        listener: SimpleDownloadListener?,
        autoInstall: Boolean = false
    ) {

        if (url.isEmpty()) {
            ToastUtils.showShort("下载链接异常url=$url")
            return
        }

        val baseDownloadTask = Downloader.getImpl().create(url)
        baseDownloadTask.setPath(getDownloadOutputPath(url))
        baseDownloadTask.setAutoRetryTimes(5)
        baseDownloadTask.setListener(object : DownloadListener() {
            override fun warn(task: DownloadTask?) {
                LogUtil.debug("下载状态->warn")
            }

            override fun completed(task: DownloadTask) {
                listener?.onTaskComplete(task.targetFilePath)
                if (autoInstall) {
                    ThreadUtils.runOnUiThread {
                        ApkInstaller.install(task.targetFilePath)
                    }
                }
                LogUtil.debug("下载状态->completed:${task.targetFilePath}")
            }

            override fun pending(task: DownloadTask?, soFar: Long, total: Long) {
                LogUtil.debug("下载状态->pending")
                listener?.onTaskStart()
            }

            override fun paused(task: DownloadTask?, soFar: Long, total: Long) {
                LogUtil.debug("下载状态->paused")
            }

            override fun error(task: DownloadTask?, e: Throwable?) {
                listener?.onTaskError()
                ThreadUtils.runOnUiThread {
                    ToastUtils.showShort(e?.errorMessage())
                }
                LogUtil.debug("下载状态->error:${e?.message}")
            }

            override fun progress(task: DownloadTask?, soFar: Long, total: Long) {
                val percent = ((soFar * 100.00f) / total).toInt()
                listener?.onTaskProgress(percent)
                LogUtil.debug("下载状态->progress:$percent")
            }
        })
        LogUtil.debug("下载链接->$url")
        LogUtil.debug("下载路径->${baseDownloadTask.path}")

        baseDownloadTask.start()

    }


    fun pauseTask(url: String) {
        val taskId = DownloadUtils.generateId(url, getDownloadOutputPath(url))
        Downloader.getImpl().pause(taskId)
    }

    fun getTaskStatus(url: String?): Byte {
        val taskUrl = url ?: ""
        val status: Byte = if (taskUrl.isNotEmpty()) {
            Downloader.getImpl().getStatus(taskUrl, getDownloadOutputPath(taskUrl))
        } else {
            0
        }

        LogUtil.debug("获取状态->getTaskStatus = $status")
        return status
    }

    fun isDownloading(url: String?): Boolean {
        return when (getTaskStatus(url).toInt()) {
            1, 2, 6, 3 -> true
            else -> false
        }
    }


    fun deleteApk(url: String) {
        FileUtil.delete(getDownloadOutputPath(url))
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

        return DownloadUtils.getDefaultSaveRootPath() + File.separator + "download" + File.separator +
            (url ?: "").downloadUrl2Generator()
    }
}
