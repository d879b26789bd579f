/*
 * Captures one screen frame with MediaProjection: takeScreenshot mirrors the display into an
 * ImageReader, and getImage polls that reader on a worker thread, converts the frame to a Bitmap
 * and reports the outcome through CallbackManage.screenshotCallback on the main thread. The
 * releases map, keyed by reader, holds the cleanup that releases the virtual display and stops the
 * projection, so the worker can free them once it finishes, whatever the outcome.
 */
package com.library.screenshot.imp

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.PixelFormat
import android.hardware.display.DisplayManager
import android.media.Image
import android.media.ImageReader
import android.media.projection.MediaProjectionManager
import java.util.concurrent.ConcurrentHashMap

import com.blankj.utilcode.util.ThreadUtils
import com.library.screenshot.CallbackManage
import com.library.screenshot.utils.ScreenshotUtils

import kotlin.concurrent.thread

/**
 * @className ScreenshotImp
 * @description 截图实现类
 */
class ScreenshotImp(
    private val context: Context,
) {
    /**
     * Concurrent because entries are added on the calling thread and removed on the capture
     * thread.
     */
    private val releases = ConcurrentHashMap<ImageReader, () -> Unit>()
    /**
     * 截图
     */
    fun takeScreenshot(resultCode: Int, data: Intent) {
        try {
            val display = Resources.getSystem().displayMetrics

            val projectionManager = getMediaProjectionManage(context)
            val mediaProjection = projectionManager.getMediaProjection(resultCode, data)
            val height = display.heightPixels
            val width = display.widthPixels

            // Frames at full display size in RGBA_8888, with room for 2 buffered images.
            val imageReader = ImageReader.newInstance(width, height, PixelFormat.RGBA_8888, 2)
            val virtualDisplay = mediaProjection.createVirtualDisplay(
                "ScreenshotMirror",
                width,
                height,
                Resources.getSystem().displayMetrics.densityDpi,
                DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR,
                imageReader.surface,
                null,
                null
            )
            // Stored rather than run here, because the projection must keep feeding the reader
            // until getImage has taken a frame.
            releases[imageReader] = {
                virtualDisplay?.release()
                mediaProjection.stop()
            }

            getImage(imageReader)
        } catch (e: Exception) {
            e.printStackTrace()

            // Setup failures go to the callback; getImage is not started, so no frame or release
            // step follows.
            CallbackManage.screenshotCallback?.onScreenshotFailure(e)
        }
    }

    private fun getImage(imageReader: ImageReader) {
        thread(true) {
            Thread.sleep(1000)
            runMain {
                CallbackManage.screenshotCallback?.notifyStarted()
            }

            Thread.sleep(100)

            var image: Image? = null
            var index = 0

            try {
                // 最多重试 30 次获取最新帧
                while (image == null && index <= 30) {
                    // index runs from 0 to 30 inclusive, so there are up to 31 reads about 100 ms
                    // apart, roughly 3.1 s, before imageMissing is reported.
                    image = imageReader.acquireLatestImage()
                    index++
                    Thread.sleep(100)
                }

                if (image != null) {
                    val bitmap = ScreenshotUtils.imageToBitmap(image)

                    if (bitmap != null) {
                        runMain {
                            CallbackManage.screenshotCallback?.bitmapReady(bitmap)
                        }
                    } else {
                        runMain {
                            CallbackManage.screenshotCallback?.bitmapMissing()
                        }
                    }
                } else {
                    runMain {
                        CallbackManage.screenshotCallback?.imageMissing()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                runMain {
                    CallbackManage.screenshotCallback?.exceptionOccurred()
                }
            } finally {
                // Cleanup runs on every path: first the image, then the stored projection release
                // taken out of the map, then the reader.
                image?.close()
                releases.remove(imageReader)?.invoke()
                imageReader.close()
            }
        }
    }

    private fun getMediaProjectionManage(context: Context): MediaProjectionManager =
        context.getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager

    private fun runMain(block: () -> Unit) {
        ThreadUtils.runOnUiThread { block() }
    }
}
