/*
 * Runs a router string through RouterManage, either at once on the calling thread or later on the
 * UI thread through ThreadUtils, with the delay in milliseconds parsed from a string.
 */
package com.calmevel.zhwmodule.utils

import android.content.Context
import android.text.TextUtils
import com.blankj.utilcode.util.ThreadUtils
import com.calmevel.router.RouterManage
import kotlin.jvm.JvmStatic

class RouterUtils {
    companion object {

        /**
         * 延时自动跳转路由
         */
        @JvmStatic
        fun delayExecuteRouter(
            context: Context,
            router: String?,
            delayTime: String?,
        ) {
            try {
                if (TextUtils.isEmpty(router)) return
                // A null delay counts as 0. A non-numeric delay throws NumberFormatException,
                // which the catch below swallows, so no route runs.
                val delay = delayTime?.toLong() ?: 0L
                if (delay > 0) {
                    ThreadUtils.runOnUiThreadDelayed({
                        RouterManage.executeRouter(context, router)
                    }, delay)
                } else {
                    // A delay of zero or below runs the route immediately.
                    RouterManage.executeRouter(context, router)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

}
