package com.library.screenshot.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.library.screenshot.imp.ScreenshotImp
import com.library.screenshot.notice.NotificationManage

/**
 * Foreground service of the media projection: takes one screenshot with the granted permission.
 */
class ScreenshotService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val data: Intent? = intent?.getParcelableExtra("data")
        if (data != null) {
            NotificationManage.startScreenshotsNotification(this, NotificationManage.CHANNEL_NAME, "正在截图")
            ScreenshotImp(this).takeScreenshot(intent.getIntExtra("resultCode", 0), data)
        }
        return START_NOT_STICKY
    }
}
