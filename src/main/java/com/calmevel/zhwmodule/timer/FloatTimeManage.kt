/*
 * Runs one countdown at a time for a face-verification flow and mirrors the remaining time into
 * floating windows. startTimer picks a branch from the TimeEnum. Each branch cancels the current
 * countdown through CountdownManage, then starts a new one with a length taken from config and a
 * 1000 ms tick. The owner-assist and owner-scan branches write the formatted time into their float
 * view on each tick. When time runs out they open a timeout or failure window on the top activity,
 * while the face branch only logs.
 */
package com.calmevel.zhwmodule.timer

import com.blankj.utilcode.util.ActivityUtils
import android.util.Log
import com.calmevel.common.utils.SystemConfigUtils
import com.calmevel.zhwmodule.enums.TimeEnum
import com.calmevel.zhwmodule.extension.toMinutesTimer
import com.calmevel.zhwmodule.game.LaunchGame
import com.calmevel.zhwmodule.timer.countdown.CountdownManage
import com.calmevel.zhwmodule.timer.countdown.callback.CountdownTimerCallback
import com.calmevel.zhwmodule.window.AwaitOwnerAssistFloatWindow
import com.calmevel.zhwmodule.window.AwaitOwnerAuthorizationFloatWindow
import com.lzf.easyfloat.EasyFloat

class FloatTimeManage {

    /**
     * Records the most recent type passed to startTimer and is read only there.
     */
    private var timeType = TimeEnum.FACE_TIME
    /**
     * Tick period in milliseconds, shared by all three countdowns.
     */
    private val interval = 1000L

    private fun startFaceTime() {
        cancelTimer()
        // Falls back to 4000 when no config is loaded or faceVerifyAwait is null; the same
        // fallback applies in the other two branches.
        val totalTime = SystemConfigUtils.getSysConfigBean()?.globalTime?.faceVerifyAwait ?: 4000L
        Log.i("===>>>","totalTime:$totalTime")
        CountdownManage.startCountdown("",totalTime,interval,object : CountdownTimerCallback{
            override fun onFinish() {
                Log.i("===>>>","startFaceTime onFinish")
            }

            override fun onTick(time: Long) {
            }

            override fun onCancel() {
            }
        })
    }

    private fun startOwnerAwaitTime() {
        cancelTimer()
        val totalTime = SystemConfigUtils.getSysConfigBean()?.globalTime?.faceAwaitOwnerAssist ?: 4000L
        Log.i("===>>>","startOwnerScanTime:$totalTime")
        CountdownManage.startCountdown("",totalTime,interval,object : CountdownTimerCallback{
            override fun onFinish() {
                Log.i("===>>>","startOwnerAwaitTime onFinish")
                // If no activity is on top when time runs out, the timeout window is not shown.
                ActivityUtils.getTopActivity()?.let {
                    LaunchGame.windowManage.showOwnerAssistTimeOut(it)
                }
            }

            override fun onTick(time: Long) {
                val countDown = time.toMinutesTimer()
                // getFloatView gives null when no window with this tag exists, so the tick is
                // skipped. A view under this tag that is not an AwaitOwnerAssistFloatWindow makes
                // the cast throw.
                EasyFloat.getFloatView("AwaitOwnerAssistFloatWindow")?.apply {
                    (this as AwaitOwnerAssistFloatWindow).updateTime(countDown)
                }
            }

            override fun onCancel() {
            }
        })
    }

    private fun startOwnerScanTime() {
        cancelTimer()
        val totalTime = SystemConfigUtils.getSysConfigBean()?.globalTime?.faceAwaitOwnerScan ?: 4000L
        Log.i("===>>>","startOwnerScanTime:$totalTime")
        CountdownManage.startCountdown("",totalTime,interval,object : CountdownTimerCallback{
            override fun onFinish() {
                Log.i("===>>>","startOwnerScanTime onFinish")
                // If no activity is on top when time runs out, the scan-failure window is not
                // shown.
                ActivityUtils.getTopActivity()?.let {
                    LaunchGame.windowManage.showOwnerScanFailure(it)
                }
            }

            override fun onTick(time: Long) {
                val countDown = time.toMinutesTimer()
                // The view under this tag must be an AwaitOwnerAuthorizationFloatWindow, or the
                // cast throws; a missing window skips the update.
                EasyFloat.getFloatView("AwaitOwnerAuthorizationFloatWindow")?.apply {
                    (this as AwaitOwnerAuthorizationFloatWindow).updateTime(countDown)
                }
            }

            override fun onCancel() {
            }
        })
    }

    /**
     * Also runs at the start of each branch, so the countdown started last replaces any earlier
     * one.
     */
    fun cancelTimer() {
        CountdownManage.cancelCountdown()
    }

    fun startTimer(type: TimeEnum) {
        timeType = type
        // Values outside the three handled cases start nothing and leave any running countdown
        // untouched.
        when(timeType) {
            TimeEnum.FACE_TIME -> {
                startFaceTime()
            }
            TimeEnum.OWNER_AWAIT_TIME -> {
                startOwnerAwaitTime()
            }
            TimeEnum.OWNER_SCAN_TIME -> {
                startOwnerScanTime()
            }
            else -> {

            }
        }
    }
}
