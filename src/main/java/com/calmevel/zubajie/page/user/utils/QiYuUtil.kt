/*
 * Opens the QiYu service web page when the user is logged in, and otherwise sends them to the
 * login route instead.
 */
package com.calmevel.zubajie.page.user.utils

import android.annotation.SuppressLint
import android.app.Activity
import com.calmevel.zubajie.base.WebViewActivity
import com.calmevel.zubajie.page.login.UserManager
import com.calmevel.zubajie.router.RouteTo

object QiYuUtil {

        @SuppressLint("CheckResult")
        fun start(activity: Activity, title: String) {
            if (UserManager.isLogin()) {
                WebViewActivity.openQiYuService(activity, title)
            } else {
                RouteTo.goLogin()
            }
        }
}
