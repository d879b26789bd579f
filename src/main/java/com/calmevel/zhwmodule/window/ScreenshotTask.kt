package com.calmevel.zhwmodule.window

import android.content.Context
import com.calmevel.zhwmodule.screenshots.ScreenshotsActivity

/**
 * The screenshot button's task: capture the game's QR code.
 */
internal fun debouncingClickTask(context: Context): () -> Unit = {
    ScreenshotsActivity.startScreenshots(context)
}
