package com.library.screenshot

import com.library.screenshot.callback.ScreenshotCallback

/**
 * The screen that waits for the screenshot (BaseScreenshotActivity) while it is open.
 */
object CallbackManage {
    @JvmField
    var screenshotCallback: ScreenshotCallback? = null
}
