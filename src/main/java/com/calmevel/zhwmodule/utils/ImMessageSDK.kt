/*
 * Subscribes to IM messages under id 23 and parses each message's JSON content into an
 * ImRouterBean. The bean's Android route is then executed on the UI thread against the top
 * activity.
 */
package com.calmevel.zhwmodule.utils

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ThreadUtils
import com.calmevel.router.RouterManage
import com.library.im.bean.ImBusinessBean
import com.library.im.bean.ImRouterBean
import com.library.im.service.ImMessageService
import com.vallario.expand.safetyExecute

//IM消息推送
class ImMessageSDK {
    companion object {
        @JvmStatic
        fun init() {
            // observeForever has no lifecycle owner, so the observer is never removed. Each extra
            // init call adds another observer, and every message's route then runs once per
            // observer.
            ImMessageService.subscribeIm(23).observeForever { bean: ImBusinessBean ->
                val msgStr = bean.content
                safetyExecute {
                    val imBean = GsonUtils.fromJson(msgStr, ImRouterBean::class.java)
                    // Routing opens screens from the top activity, so the observer hands it to the
                    // UI thread.
                    ThreadUtils.runOnUiThread {
                        RouterManage.executeRouter(ActivityUtils.getTopActivity(), imBean.getAndroidRoute())
                    }
                }
            }
        }
    }
}
