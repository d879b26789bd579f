/*
 * Polls the launch status of the current game order and passes each result to the top activity.
 * Callers use start() and stop(), which deliver an action to onStartCommand. The stored action
 * gates requestRunnable, which runs request() in the MainScope, and request() posts the runnable
 * again on the handler. This loop runs until a stop, an empty order id or onDestroy.
 */
package com.calmevel.zhwmodule.service

import com.blankj.utilcode.util.ActivityUtils
import android.app.Service
import android.content.Intent
import android.os.Handler
import android.os.IBinder
import android.text.TextUtils
import com.calmevel.common.utils.SystemConfigUtils
import com.calmevel.zhwmodule.game.LaunchGame
import com.calmevel.zhwmodule.launch.helper.HttpApiHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class StatusQueryService : Service() {

    companion object {
        const val TAG_START = "TAG_START"
        const val TAG_STOP = "TAG_STOP"

        /**
         * Nothing is started when no activity is on top.
         */
        fun start() {
            ActivityUtils.getTopActivity()?.let {
                val intent = Intent(it, StatusQueryService::class.java)
                intent.action = TAG_START
                it.startService(intent)
            }
        }

        /**
         * Stopping also goes through startService, so onStartCommand stores TAG_STOP and calls
         * stopSelf; with no top activity nothing is sent.
         */
        fun stop() {
            ActivityUtils.getTopActivity()?.let {
                val intent = Intent(it, StatusQueryService::class.java)
                intent.action = TAG_STOP
                it.startService(intent)
            }
        }

    }

    val httpApiHelper: HttpApiHelper by lazy { HttpApiHelper() }
    var scope: CoroutineScope = MainScope()
    private val handler = Handler()
    /**
     * Holds the last action received; requestRunnable polls only while it is non-empty and not
     * TAG_STOP.
     */
    private var action = ""

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    private val requestRunnable = Runnable {
        if (!TextUtils.isEmpty(action) && action != TAG_STOP) {
            scope.launch {
                request()
            }
        }

    }

    // Polls the launch status of the current order and reschedules itself
    private suspend fun request() {
        // Returning here ends the loop, since no further post is made.
        if (TextUtils.isEmpty(LaunchGame.config.orderId)) {
            return
        }

        val launchGameStatusData =
            httpApiHelper.getLaunchGameStatus(LaunchGame.config.orderId)
        launchGameStatusData?.let {
            // A missing status is passed on as -1.
            updateStatus(launchGameStatusData.status ?: -1, launchGameStatusData.updateTime)

            // The next poll waits dialogStatusInterval, or 0 ms when the config or the field is
            // absent.
            handler.postDelayed(
                requestRunnable,
                SystemConfigUtils.getSysConfigBean()?.globalTime?.dialogStatusInterval ?: 0
            )
        } ?: kotlin.run {
            // A null response is retried with no delay.
            handler.postDelayed(requestRunnable, 0)
        }
    }

    private fun updateStatus(status: Int, time: Long?) {
        val topActivity = ActivityUtils.getTopActivity()
        topActivity?.let {
            LaunchGame.statusUpdate(it, status, time)
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        intent?.apply {
            this@StatusQueryService.action = this.action ?: ""
            when (this.action) {
                TAG_START -> {
                    // Clearing pending posts first keeps repeated starts from running several
                    // polling loops at once.
                    handler.removeCallbacksAndMessages(null)
                    handler.postDelayed(requestRunnable, 0)
                }
                TAG_STOP -> {
                    handler.removeCallbacksAndMessages(null)
                    stopSelf()
                }
                else -> {

                }
            }
        }
        // After the system kills and recreates a sticky service, the intent is null, so the action
        // stays empty and polling waits for a new start().
        return START_STICKY
    }

    override fun onDestroy() {
        // Cancelling both stops any pending post and any request still suspended in the scope.
        handler.removeCallbacksAndMessages(null)
        scope.cancel()
        super.onDestroy()
    }
}
