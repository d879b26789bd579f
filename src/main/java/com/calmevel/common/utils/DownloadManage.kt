/*
 * Wraps Android's DownloadManager in a chainable builder that enqueues one download and reports
 * its progress to a callback. The setter methods fill the configuration fields. start() then looks
 * for an earlier successful download of the same URL and either reports that file as complete,
 * removes it so the URL downloads again, or builds and enqueues a new request. After enqueueing, a
 * daemon Timer polls the system download table by the stored downloadId every callbackInterval
 * milliseconds and turns the row into a DownloadInfo. Every callback is posted to the main
 * dispatcher through scope, so listeners run on the UI thread while polling runs on the timer
 * thread.
 */
package com.calmevel.common.utils

import android.app.DownloadManager
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.text.TextUtils
import androidx.annotation.Keep
import java.io.File
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

@Keep
class DownloadManage(val context: Context) {
    /**
     * Holds the id that enqueue returns in start(). getDownloadInfo, getDownloadStatus and
     * cancelDownload all query or remove by this value, so they are meant to be called after
     * start() has set it.
     */
    var downloadId = 0L

    var downloadUrl: String? = ""
    var savePath: String = ""
    var fileName: String = ""
    var networkType: NetworkType = NetworkType.ALL
    var notificationTitle: String = ""
    var notificationDesc: String = ""
    /**
     * Polling period in milliseconds passed to timer.schedule; the first poll runs at once because
     * the delay is 0.
     */
    var callbackInterval: Long = 1000
    /**
     * Scope that runUiThread launches on; callbacks run on Dispatchers.Main whatever this scope's
     * own dispatcher is.
     */
    var scope: CoroutineScope = MainScope()

    /**
     * 是否重新下载已存在文件
     */
    var existFileReDownload: Boolean = false

    private val downloadManage: DownloadManager by lazy {
        context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    }
    var downloadCallback: OnDownloadCallback? = null
    /**
     * Timer(true) makes the polling thread a daemon, so it does not keep the process alive; it is
     * created on first use.
     */
    private val timer: Timer by lazy {
        Timer(true)
    }

    /**
     * Each tick reads the current row and reports onDownloading first. On a successful or failed
     * status it cancels the timer and reports completion or failure. Other statuses, such as
     * pending or paused, just keep polling, and a row that cannot be read ends the tick silently.
     */
    private val timeTask = object : TimerTask() {
        override fun run() {
            val downloadInfo = getDownloadInfo() ?: return
            runUiThread {
                downloadCallback?.onDownloading(downloadInfo)
            }
            when (downloadInfo.downloadStatus) {
                DownloadManager.STATUS_SUCCESSFUL -> {
                    timer.cancel()
                    runUiThread {
                        downloadCallback?.onComplete(downloadInfo)
                    }
                }
                DownloadManager.STATUS_FAILED -> {
                    runUiThread {
                        downloadCallback?.onFailure(Exception("下载失败"))
                    }
                    timer.cancel()
                }
            }
        }
    }

    @Keep
    enum class NetworkType {
        ALL, MOBILE, WIFI
    }

    @Keep
    class DownloadInfo {
        var downloadSize: Long = 0L
        var totalSize: Long = 0L
        var path: String = ""
        var downloadId: Long = 0
        var fileName: String? = ""
        var downloadStatus: Int = 0
        var downloadUrl: String = ""
    }

    /**
     * Maps the row the cursor already points at to a DownloadInfo. Any error while reading a
     * column is printed and yields null instead of propagating.
     */
    private fun cursor2DownloadInfo(cursor: Cursor?): DownloadInfo? {
        try {
            if (cursor != null) {
                val downloadInfo = DownloadInfo()
                downloadInfo.apply {
                    path = getFilePath(cursor)
                    downloadSize = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
                    totalSize = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
                    downloadId = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_ID))
                    fileName = getFileName(cursor)
                    downloadUrl = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_URI))
                    downloadStatus = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
                }
                return downloadInfo
            } else
                return null
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * Filters the system table by downloadId and reads only the first row; the cursor is closed in
     * finally on every path, including the early null return.
     */
    private fun getDownloadInfo(): DownloadInfo? {
        val query = DownloadManager.Query().setFilterById(downloadId)
        downloadManage.query(query)?.let {
            try {
                if (!it.moveToFirst()) {
                    return null
                }
                return cursor2DownloadInfo(it)
            } catch (e: Exception) {
                e.printStackTrace()
                return null
            } finally {
                it.close()
            }
        }
        return null
    }

    /**
     * Above API 23 the name is the last segment of the local URI, so a URI ending in "/app.apk"
     * gives "app.apk". On API 23 and below the COLUMN_LOCAL_FILENAME value is returned as is. A
     * null column gives "".
     */
    private fun getFileName(cursor: Cursor): String = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
        cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI))?.let { Uri.parse(it).lastPathSegment ?: "" } ?: ""
    } else {
        cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_FILENAME)) ?: ""
    }

    /**
     * Converts the local URI to a filesystem path; a null URI, or a URI without a path, yields "".
     */
    private fun getFilePath(cursor: Cursor): String = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI))?.let { Uri.parse(it).path ?: "" } ?: ""

    /**
     * Scans every successful download the system knows and returns the first row whose COLUMN_URI
     * equals url exactly. An exception during the scan ends it with null.
     */
    private fun queryExistFile(url: String?): DownloadInfo? {
        val query = DownloadManager.Query().setFilterByStatus(DownloadManager.STATUS_SUCCESSFUL)
        val cursor = downloadManage.query(query)?:return null
        try {
            while (cursor.moveToNext()) {
                val downloadInfo = cursor2DownloadInfo(cursor)
                if (downloadInfo?.downloadUrl == url) {
                    return downloadInfo
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            cursor.close()
        }
        return null
    }

    /**
     * Lets callbacks touch UI even when they are triggered from the timer thread.
     */
    private fun runUiThread(block: () -> Unit) {
        scope.launch(Dispatchers.Main) { block() }
    }

    @Keep
    abstract class OnDownloadCallback {
        abstract fun onDownloading(info: DownloadInfo)
        open fun onComplete(info: DownloadInfo) {}
        open fun onFailure(e: Exception) {}
    }

    /**
     * Each builder method stores one field and returns this, so the calls can be chained before
     * start().
     */
    fun downloadUrl(url: String): DownloadManage {
        this.downloadUrl = url
        return this
    }

    fun savePath(path: String): DownloadManage {
        this.savePath = path
        return this
    }

    fun fileName(fileName: String): DownloadManage {
        this.fileName = fileName
        return this
    }

    fun networkType(type: NetworkType): DownloadManage {
        this.networkType = type
        return this
    }

    fun notificationInfo(title: String, desc: String): DownloadManage {
        this.notificationTitle = title
        this.notificationDesc = desc
        return this
    }

    fun downloadCallback(callback: OnDownloadCallback): DownloadManage {
        this.downloadCallback = callback
        return this
    }

    fun callbackInterval(interval: Long): DownloadManage {
        this.callbackInterval = interval
        return this
    }

    /***
     * 开始下载
     */
    fun start(): DownloadManage {
        try {
            // Looks up an earlier successful download of the same URL before deciding whether to
            // reuse it, replace it or enqueue anew.
            val downloadFile = queryExistFile(downloadUrl)
            if (existFileReDownload) {
                // Drops the old entry so that the request below downloads the URL again.
                downloadFile?.let {
                    downloadManage.remove(it.downloadId)
                }
            } else {
                downloadFile?.let {
                    // Reuses the old download only while its file is still on disk; if the file
                    // was deleted, control falls through and the URL is downloaded again.
                    val file = File(it.path)
                    if (file.exists()) {
                        runUiThread {
                            downloadCallback?.onComplete(it)
                        }
                        // Returning here skips enqueue and the timer, so downloadId keeps its
                        // previous value.
                        return this
                    }
                }
            }
            val request = DownloadManager.Request(Uri.parse(downloadUrl))
            when (networkType) {
                NetworkType.ALL -> {
                    // ALL is expressed as the union of the mobile and Wi-Fi flags.
                    request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE or DownloadManager.Request.NETWORK_WIFI)
                }
                NetworkType.MOBILE -> {
                    request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE)
                }
                NetworkType.WIFI -> {
                    request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI)
                }
            }
            // Sets the notification only when both strings are non-empty; otherwise the request
            // keeps DownloadManager's default notification behaviour.
            if (!TextUtils.isEmpty(notificationTitle) && !TextUtils.isEmpty(notificationDesc)) {
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
                request.setTitle(notificationTitle)
                request.setDescription(notificationDesc)
            }
            // A non-empty savePath is passed as the public external directory type. Otherwise the
            // file goes to the app-specific external Downloads directory. Both destinations use
            // fileName.
            if (!TextUtils.isEmpty(savePath))
                request.setDestinationInExternalPublicDir(savePath, fileName)
            else
                request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, fileName)
            downloadId = downloadManage.enqueue(request)
            timer.schedule(timeTask, 0, callbackInterval)
        } catch (e: Exception) {
            e.printStackTrace()
            runUiThread {
                downloadCallback?.onFailure(e)
            }
        }
        return this
    }

    /**
     * 获取当前下载状态
     */
    fun getDownloadStatus(): Int = getDownloadInfo()?.downloadStatus ?: -1

    /**
     * 取消下载
     */
    fun cancelDownload() {
        // Removes the system entry and stops polling; no callback fires for the cancellation.
        downloadManage.remove(downloadId)
        timer.cancel()
    }

    /**
     * 根据url 判断该文件是否已经下载成功
     */
    fun isDownloadComplete(url: String?): Boolean {
        // Also requires the file to still exist, so a successful record whose file was deleted
        // gives false.
        queryExistFile(url)?.let {
            if (it.downloadStatus == DownloadManager.STATUS_SUCCESSFUL)
                return File(it.path).exists()
        }
        return false
    }

    /**
     * When true, start() removes an earlier successful download of the URL instead of reusing it.
     */
    fun existFileReDownload(reDownload: Boolean): DownloadManage {
        this.existFileReDownload = reDownload
        return this
    }
}
