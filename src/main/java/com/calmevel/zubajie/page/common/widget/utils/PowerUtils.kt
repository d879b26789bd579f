/*
 * Checks and requests the app's exemption from Android battery optimization, both using
 * MainApplication.mContext's package name; the RequiresApi marks mean callers must be on API 23 or
 * later.
 */
package com.calmevel.zubajie.page.common.widget.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.PowerManager
import android.provider.Settings

import androidx.annotation.RequiresApi

import com.calmevel.zubajie.MainApplication

/**
 * 判断是否设置了忽略手机电池优化
 */
object PowerUtils {
    @RequiresApi(Build.VERSION_CODES.M)
    fun isIgnoringBatteryOptimizations(): Boolean {
        val powerService = MainApplication.mContext.getSystemService(Context.POWER_SERVICE)
        // If the lookup does not yield a PowerManager, the app is reported as not exempt.
        if (powerService is PowerManager) {
            return powerService.isIgnoringBatteryOptimizations(MainApplication.mContext.packageName)
        }
        return false
    }

    @RequiresApi(Build.VERSION_CODES.M)
    fun requestIgnoreBatteryOptimizations(context: Context) {
        try {
            @SuppressLint("BatteryLife")
            val intent = Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
            // The package URI tells the settings screen which app to ask about; a failure to start
            // it is only printed.
            intent.data = Uri.parse("package:" + MainApplication.mContext.packageName)
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
