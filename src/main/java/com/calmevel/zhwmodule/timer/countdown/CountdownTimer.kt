/*
 * Counts down from timer in steps of interval by reposting one Runnable on a main-looper Handler.
 * start, pause, restart and cancel only set status and post the runnable at once; the runnable
 * then acts on that status. While running it ticks and requeues itself. At zero or below it
 * reports finish and drops itself from CountdownManage by tag. For example, timer=3000 and
 * interval=1000 tick 3000, 2000 and 1000, then finish one interval later.
 */
package com.calmevel.zhwmodule.timer.countdown

import android.os.Handler
import android.os.Looper
import com.calmevel.zhwmodule.timer.countdown.callback.CountdownTimerCallback

/**
 *  * 计时器 cancel,pause,restart,start只能在主线程操作
 *  
 */
class CountdownTimer internal constructor(
    private val tag: String,
    private val timer: Long,
    private val interval: Long,
    private val callback: CountdownTimerCallback
) {

    private val handler = Handler(Looper.getMainLooper())

    companion object {
        private const val TIMER_INIT = -1
        private const val TIMER_RUNNING = 0
        private const val TIMER_PAUSE = 1
        private const val TIMER_RESTART = 2
        private const val TIMER_CANCEL = 3
    }


    private var status = TIMER_INIT

    private var totalTime = timer


    /**
     * All five states share this one runnable, so removeCallbacks(runnable) clears any pending
     * tick whichever state posted it.
     */
    private var runnable: Runnable = Runnable {
        when (status) {
            TIMER_RUNNING -> {
                when {
                    totalTime > 0 -> {
                        // The next run is queued before onTick, so the period is measured from
                        // this run and not from when the callback returns.
                        postDelayed(interval)
                        callback.onTick(totalTime)
                    }
                    else -> {
                        removeCallback()
                        callback.onFinish()
                        CountdownManage.removeByTag(tag)
                    }
                }
                totalTime -= interval
            }
            TIMER_RESTART -> {
                // Going back to running lets the next posted run tick normally from the reset
                // totalTime.
                status = TIMER_RUNNING
                removeCallback()
                totalTime = timer
                postDelayed()
            }
            TIMER_PAUSE -> {
                removeCallback()
            }
            TIMER_CANCEL -> {
                removeCallback()
                callback.onCancel()
            }
        }

    }


    private fun postDelayed(interval: Long = 0) {
        this.handler.postDelayed(runnable, interval)
    }

    private fun removeCallback() {
        this.handler.removeCallbacks(runnable)
    }


    // 开始计(继续)时
    internal fun start() {
        // Without this guard a second start would post a second chain, and ticks would come twice
        // as often.
        if (status == TIMER_RUNNING) return
        status = TIMER_RUNNING
        postDelayed()
    }


    // 暂停计时
    internal fun pause() {
        status = TIMER_PAUSE
        postDelayed()
    }

    // 重新开始
    internal fun restart() {
        status = TIMER_RESTART
        postDelayed()
    }

    // 取消计时
    internal fun cancel() {
        status = TIMER_CANCEL
        postDelayed()
    }

}
