/*
 * Reads channel values through WalleChannelReader and falls back to a fixed default channel
 * whenever the value is missing, empty or the read throws. getAppType parses a separate appType
 * entry as an integer and defaults to 0. The no-argument getChannel uses the top activity from
 * ActivityUtils as its Context, so it also falls back when no activity is present.
 */
package com.calmevel.common.utils

import android.content.Context
import android.text.TextUtils

import com.blankj.utilcode.util.ActivityUtils
import com.meituan.android.walle.WalleChannelReader

import kotlin.jvm.JvmStatic

class ChannelUtils {

    companion object {

        @JvmStatic
        fun getAppType(context: Context): Int {
            var appType = 0
            try {
                var key = "appType"
                var strAppType = WalleChannelReader.get(context, key)
                // A missing entry becomes "0", an empty one skips parsing, and a non-numeric value
                // makes toInt throw, which the catch turns into 0.
                strAppType = if (strAppType == null) "0" else strAppType
                if (!TextUtils.isEmpty(strAppType)) {
                    appType = strAppType!!.toInt()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return appType
        }


        /**
         * 根据 context 获取渠道
         */
        @JvmStatic
        fun getChannel(context: Context): String {
            try {
                val channel = WalleChannelReader.getChannel(context)
                return if (TextUtils.isEmpty(channel)) {
                    getCurrentDefaultChannel()
                } else channel!!
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return getCurrentDefaultChannel()
        }

        /**
         * 根据TopActivityHolder里面的activity信息获取渠道
         */
        @JvmStatic
        fun getChannel(): String {
            val context = ActivityUtils.getTopActivity() ?: return getCurrentDefaultChannel()
            return try {
                // Unlike the Context overload, an empty channel string is returned as is; only
                // null falls back.
                WalleChannelReader.getChannel(context) ?: getCurrentDefaultChannel()
            } catch (e: Exception) {
                e.printStackTrace()
                getCurrentDefaultChannel()
            }
        }

        /**
         * 当前默认渠道
         */
        @JvmStatic
        fun getCurrentDefaultChannel(): String {
            return "lszhweb"
        }
    }
}
