/*
 * Starts the Bugly crash-reporting SDK from a Context, tagging reports with the user id, device
 * model, app version name and code, release type and channel. It also holds private helpers that
 * raise test crashes, report a caught JSON exception, and use up memory.
 */
package com.calmevel.zubajie.utils

import com.blankj.utilcode.util.AppUtils

import android.content.Context
import android.os.Build

import com.calmevel.common.utils.ChannelUtils
import com.calmevel.zubajie.page.login.UserManager
import com.tencent.bugly.library.Bugly
import com.tencent.bugly.library.BuglyBuilder
import com.tencent.bugly.library.BuglyLogLevel

import org.json.JSONObject

object BuglyUtil {

    private fun test() {
        Bugly.testCrash(100)

        Bugly.testCrash(101)

        Bugly.testCrash(102)
    }


    /**
     * 自定义捕捉异常并上报代码，下面以捕获Json解析异常为例
     */
    private fun testJavaCatchError() {
        try {
            JSONObject("a illegal string.").getDouble("price") // 这里会抛出异常
        } catch (e: Throwable) {
            // Reports a caught exception by hand, passing the current thread, the error, a
            // description and the bad input as extra bytes.
            Bugly.handleCatchException(
                Thread.currentThread(),
                e,
                "in test code for json parse fail.",
                "a illegal string.".toByteArray(), true
            )
        }
    }


    /**
     * 测试内存超限
     */
    private fun testTooManyMemory() {
        Thread {
            val lists = ArrayList<ByteArray>()
            while (true) {
                // Each pass adds a 1 GiB array (1 shl 30 bytes) and keeps it in the list, so the
                // thread runs until memory runs out.
                lists.add(ByteArray(1 shl 30))
            }
        }.start()
    }

    fun init(context: Context){

        val builder = BuglyBuilder(
            "YOUR_BUGLY_APP_ID",  // AppId
            "YOUR_BUGLY_APP_KEY" // AppKey
        ).apply {
            // The user id is read at the moment init runs and is passed to the builder.
            userId = UserManager.getUserId()
            deviceModel = Build.MODEL
            appVersion = AppUtils.getAppVersionName()
            buildNumber = AppUtils.getAppVersionCode().toString()
            appVersionType = "release" // 设置版本类型
            appChannel = ChannelUtils.getChannel()
            logLevel = BuglyLogLevel.LEVEL_DEBUG
            debugMode = false
        }

        // Runs after the apply block has filled every builder field, so the SDK starts with all
        // tags set.
        Bugly.init(context, builder)
    }
}
