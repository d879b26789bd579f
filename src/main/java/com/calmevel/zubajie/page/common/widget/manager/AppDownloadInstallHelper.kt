/*
 * Downloads an app package from a URL and installs it, showing progress in a popup over the top
 * activity and, on API 24 and above, in a notification. downLoadAppFile builds a fresh popup, asks
 * DownloadManager for the task's status and either warns with a toast or starts the task with one
 * shared listener. That listener's callbacks all move to the main thread and drive the popup, the
 * notification and the final install, reading the popup field at the moment they run.
 */
package com.calmevel.zubajie.page.common.widget.manager

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.BitmapFactory
import android.os.Build
import android.view.Gravity
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import app.ui.popup.DownloadProgressPopup
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NotificationUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.calmevel.download.DownloadManager
import com.calmevel.lszh.R
import com.calmevel.zubajie.MainApplication
import java.io.File

class AppDownloadInstallHelper {

    private val CH_ID: String = "com.calmevel.lszh.download"
    /**
     * Never changes, so every progress update replaces the same notification and the error path
     * cancels it.
     */
    private var notificationId = 1
    private var notifyManager: NotificationManager? =
        MainApplication.mContext.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager

    companion object {
        /**
         * Shared instance, so calls for different URLs share one popup field and one listener.
         */
        val manager = AppDownloadInstallHelper()
    }

    private var mProgressPopupWindow: DownloadProgressPopup? = null


    private val mDownloadListener: DownloadManager.SimpleDownloadListener by lazy {
        object : DownloadManager.SimpleDownloadListener {
            override fun onTaskStart() {
                ThreadUtils.runOnUiThread {
                    mProgressPopupWindow?.showAtLocation(
                        ActivityUtils.getTopActivity().window.decorView,
                        Gravity.CENTER,
                        0,
                        0
                    )
                }
            }

            override fun onTaskProgress(progress: Int) {
                ThreadUtils.runOnUiThread {
                    mProgressPopupWindow?.setProgress(progress!!)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        showNotification(progress!!)
                    }
                }

            }

            /**
             * Posts a final notification at 100, which is no longer ongoing, before handing the
             * file at filePath to the system installer.
             */
            override fun onTaskComplete(filePath: String) {
                ThreadUtils.runOnUiThread {
                    mProgressPopupWindow?.dismiss()
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        showNotification(100)
                    }
                    AppUtils.installApp(File(filePath))
                }
            }

            /**
             * On failure the popup closes and the notification is removed instead of staying
             * partly filled.
             */
            override fun onTaskError() {
                ThreadUtils.runOnUiThread {
                    mProgressPopupWindow?.dismiss()
                    notifyManager?.cancel(notificationId)
                }
            }

        }
    }

    @RequiresApi(Build.VERSION_CODES.N)
    private fun showNotification(progress: Int, importance: Int = NotificationManager.IMPORTANCE_HIGH) {

        // Nothing is posted when the user has turned off notifications for the app.
        if (NotificationUtils.areNotificationsEnabled()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel = NotificationChannel(
                    CH_ID,
                    "download", importance
                )
                // Sound, lights and vibration are off so frequent progress updates don't alert the
                // user each time. The channel is registered on every call with the same id.
                channel.setSound(null, null)
                channel.enableLights(false)
                channel.enableVibration(false)
                notifyManager?.createNotificationChannel(channel)
            }
            val builder = NotificationCompat.Builder(MainApplication.mContext, CH_ID)
            val notification = builder
                .setOngoing(progress < 100)                                         //设置是否常驻
                .setLargeIcon(BitmapFactory.decodeResource(MainApplication.mContext!!.getResources(), R.mipmap.ic_launcher))        //大图标
                .setSmallIcon(R.mipmap.ic_launcher)                                     //小图标
                .setCategory(NotificationCompat.CATEGORY_SERVICE)
                .setAutoCancel(true)                                                //点击消失

            if (progress == 100) {
                notification.setContentTitle("应用下载完成")
            }else{
                notification.setContentTitle("应用下载中...")
            }

            // notification is this same builder, since each setter returns it, so this call still
            // reaches the built notification.
            builder.setProgress(100, progress, false)

            notifyManager?.notify(notificationId, notification.build())
        }


    }

    fun downLoadAppFile(url: String) {

        mProgressPopupWindow = DownloadProgressPopup(ActivityUtils.getTopActivity(), true, url)

        val taskStatus = DownloadManager.getTaskStatus(url)
        LogUtils.d("下载状态" + taskStatus.toInt())

        // Status values 2 and 3 block a second start with a toast, and any other status calls
        // startTask. The popup above is replaced either way.
        if (taskStatus == 3.toByte() || (taskStatus == 2.toByte())) {
            ToastUtils.showShort("正在后台下载中，请勿重复点击")
        } else {
            DownloadManager.startTask(url, mDownloadListener)
        }

    }
}
