package com.calmevel.zhwmodule.utils

import android.os.Looper

/**
 * Runs the block once, when the main thread's queue is next idle.
 */
fun addIdleHandler(block: () -> Unit) {
    Looper.getMainLooper().queue.addIdleHandler {
        block()
        false
    }
}
