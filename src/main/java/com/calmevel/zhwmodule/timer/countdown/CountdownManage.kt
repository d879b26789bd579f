package com.calmevel.zhwmodule.timer.countdown

import com.calmevel.zhwmodule.timer.countdown.callback.CountdownTimerCallback

/**
 * Keeps the running CountdownTimers by tag; call from the main thread.
 */
object CountdownManage {

    private val timers = HashMap<String, CountdownTimer>()

    fun startCountdown(tag: String, total: Long, interval: Long, callback: CountdownTimerCallback) {
        timers.remove(tag)?.cancel()
        val timer = CountdownTimer(tag, total, interval, callback)
        timers[tag] = timer
        timer.start()
    }

    fun cancelCountdown() {
        timers.values.forEach { it.cancel() }
        timers.clear()
    }

    fun removeByTag(tag: String) {
        timers.remove(tag)
    }
}
