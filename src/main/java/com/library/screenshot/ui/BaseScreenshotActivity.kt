package com.library.screenshot.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.library.screenshot.CallbackManage
import com.library.screenshot.callback.ScreenshotCallback
import com.library.screenshot.contract.ApplyScreenshotPermissionContract
import com.library.screenshot.service.ScreenshotService

/**
 * Asks for the screen capture as it opens, takes one screenshot through ScreenshotService and
 * reports it to the subclass.
 */
abstract class BaseScreenshotActivity : AppCompatActivity(), ScreenshotCallback {

    private val permission = registerForActivityResult(ApplyScreenshotPermissionContract()) {
        if (it.getIntExtra("resultCode", Activity.RESULT_CANCELED) == Activity.RESULT_OK) {
            onPermissionRequestSucceed()
            startService(Intent(this, ScreenshotService::class.java).apply {
                putExtra("resultCode", Activity.RESULT_OK)
                putExtra("data", it)
            })
        } else {
            onScreenshotFailure(Exception(it.getStringExtra("errorDesc")))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CallbackManage.screenshotCallback = this
        if (savedInstanceState == null) {
            permission.launch("")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (CallbackManage.screenshotCallback === this) {
            CallbackManage.screenshotCallback = null
        }
    }

    fun stopMediaService() {
        stopService(Intent(this, ScreenshotService::class.java))
    }

    override fun notifyStarted() {
        onScreenshotBefore()
    }

    override fun bitmapReady(bitmap: Bitmap) {
        onScreenshotComplete()
        onScreenshotSucceed(bitmap)
    }

    override fun bitmapMissing() {
        failed("截图失败，请重试")
    }

    override fun imageMissing() {
        failed("未获取到屏幕画面，请重试")
    }

    override fun exceptionOccurred() {
        failed("截图异常，请重试")
    }

    private fun failed(message: String) {
        onScreenshotComplete()
        onScreenshotFailure(Exception(message))
    }

    abstract fun onPermissionRequestSucceed()

    abstract fun onScreenshotBefore()

    abstract fun onScreenshotComplete()

    abstract override fun onScreenshotFailure(exception: Exception)

    abstract fun onScreenshotSucceed(bitmap: Bitmap)
}
