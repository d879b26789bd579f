/*
 * Turns the Activity created, resumed, paused and destroyed events into one abstract
 * onCheckImStatus call, so a subclass can re-check the IM connection on each change. Each override
 * calls super first.
 */
package com.library.im.callback

import com.blankj.utilcode.util.Utils
import android.app.Activity

/**
 * Activity 生命周期变化时检查 IM 连接状态
 */
abstract class OnCheckImConnectStatusCallback : Utils.ActivityLifecycleCallbacks() {

    override fun onActivityCreated(activity: Activity) {
        super.onActivityCreated(activity)
        onCheckImStatus()
    }

    override fun onActivityDestroyed(activity: Activity) {
        super.onActivityDestroyed(activity)
        onCheckImStatus()
    }

    override fun onActivityPaused(activity: Activity) {
        super.onActivityPaused(activity)
        onCheckImStatus()
    }

    override fun onActivityResumed(activity: Activity) {
        super.onActivityResumed(activity)
        onCheckImStatus()
    }

    abstract fun onCheckImStatus()
}
