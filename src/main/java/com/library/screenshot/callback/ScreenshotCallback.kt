package com.library.screenshot.callback

import android.graphics.Bitmap

/**
 * What ScreenshotImp reports, on the main thread.
 */
interface ScreenshotCallback {
    fun notifyStarted()
    fun bitmapReady(bitmap: Bitmap)
    fun bitmapMissing()
    fun imageMissing()
    fun exceptionOccurred()
    fun onScreenshotFailure(exception: Exception)
}
