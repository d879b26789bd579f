/*
 * Builds a notification and uses it to put a Service in the foreground. Both public methods first
 * increment the shared notificationId counter, then call showNotification, which on Android 8.0
 * and later registers the channel before building. startScreenshotsNotification also declares the
 * media-projection foreground type on Android 10 and later.
 */
package com.library.screenshot.notice

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.pm.ServiceInfo
import android.os.Build
import androidx.annotation.DrawableRes
import androidx.core.app.NotificationCompat
import com.library.screenshot.R

/**
 * 系统消息提示管理
 */
object NotificationManage {

    /**
     * 消息渠道名称
     */
    const val CHANNEL_NAME = "截图服务"

    /**
     * 通知计数
     */
    @JvmField
    var notificationId = 1

    /**
     * 通知渠道
     */
    const val NOTIFICATION_CHANNEL_ID = "ScreenshotNotification"
    /**
     * 消息渠道
     */
    const val CHANNEL_ID = "ScreenshotNotificationId"

    /**
     * 调起通知
     *
     * @param context  上下文对象
     * @param title 标题
     * @param message   内容文本
     * @param noticeIcon 通知icon
     */
    private fun showNotification(context: Context?, title: String, message: String, @DrawableRes noticeIcon: Int = R.drawable.lib_screenshot_ic_screenshot_icon): Notification {
        // Context must be non-null: both this cast and the !! on the next line need it.
        val manager = context?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val builder = NotificationCompat.Builder(context!!, CHANNEL_ID)
        //区分8.0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //消息重要程度
            val notificationChannel = NotificationChannel(NOTIFICATION_CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT)
            //是否显示角标
            notificationChannel.setShowBadge(false)
            // Creating a channel whose id already exists keeps the existing channel, so this can
            // run on every notification.
            manager.createNotificationChannel(notificationChannel)
            // Replaces the CHANNEL_ID given to the builder, so on 8.0+ notifications go to
            // NOTIFICATION_CHANNEL_ID.
            builder.setChannelId(NOTIFICATION_CHANNEL_ID)
        }
        return builder
            .setSmallIcon(noticeIcon)
            .setContentTitle(title)
            .setContentText(message)
            .build()
    }

    fun startForegroundNotification(context: Service?, title: String, message: String, @DrawableRes noticeIcon: Int = R.drawable.lib_screenshot_ic_screenshot_icon) {
        // The counter is incremented before it is used, so the first call from a fresh start uses
        // id 2.
        notificationId++
        val notification: Notification = showNotification(context, title, message,noticeIcon)
        context?.startForeground(notificationId, notification)
    }

    /**
     * 开始前台服务通知
     *
     * @param title  标题
     * @param message  内容文本
     */
    fun startScreenshotsNotification(context: Service?, title: String, message: String) {
        notificationId++
        val notification: Notification = showNotification(context, title, message)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Android 10+ requires a screen-capture service to declare the media-projection type
            // when it enters the foreground.
            context?.startForeground(notificationId, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION)
        } else {
            // Uses the fixed id 1 here rather than notificationId.
            context?.startForeground(1, notification)
        }
    }

}
