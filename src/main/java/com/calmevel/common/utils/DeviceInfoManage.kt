/*
 * Collects device identifiers and builds a JSON description of the device, caching each value in
 * an AtomicReference so callers on any thread see the latest one. Each getter reads the stored
 * privacy-consent flag first and returns an empty string without consent, so no identifier is
 * fetched until consent is recorded. Identifiers are fetched on the first call and kept
 * afterwards. initDeviceInfo must run before getDeviceInfo returns anything, because it fills
 * deviceInfo on a background thread.
 */
package com.calmevel.common.utils

import app.device.id.DeviceIdCache

import android.os.Build
import android.text.TextUtils
import android.util.Log

import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ReflectUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.Utils
import com.google.gson.JsonObject

import java.util.concurrent.atomic.AtomicReference

import kotlin.concurrent.thread

/**
 * An empty string in any field means not loaded yet, so the getters reload it on the next call.
 */
object DeviceInfoManage {
    @JvmField
    var macAddress = AtomicReference<String>("")

    @JvmField
    var androidId = AtomicReference<String>("")

    @JvmField
    var deviceModel = AtomicReference<String>("")

    @JvmField
    var imei = AtomicReference<String>("")

    @JvmField
    var deviceInfo = AtomicReference<String>("")

    @JvmField
    var bootId = AtomicReference<String>("")

    @JvmField
    var procVersion = AtomicReference<String>("")

    /**
     * If DeviceUtils returns an empty value, nothing useful is cached and the lookup runs again on
     * the next call.
     */
    @JvmStatic
    fun getAndroidId(): String {
        if (!isAgreePrivacy) return ""
        if (TextUtils.isEmpty(androidId.get())) {
            androidId.set(DeviceUtils.getAndroidID())
        }
        return androidId.get()
    }


    /**
     * Returns an empty string until the thread started by initDeviceInfo finishes, or for good if
     * that thread fails before its last step.
     */
    @JvmStatic
    fun getDeviceInfo(): String {
        return deviceInfo.get() ?: ""
    }


    @JvmStatic
    fun getDeviceModel(): String {
        if (!isAgreePrivacy) return ""
        if (TextUtils.isEmpty(deviceModel.get())) {
            deviceModel.set(DeviceUtils.getModel())
        }
        return deviceModel.get()
    }


    /**
     * The try covers both the consent check and the DeviceIdCache lookup, so any exception from
     * the lookup becomes an empty result.
     */
    @JvmStatic
    fun getIMEI(): String {
        return try {
            if (!isAgreePrivacy) return ""
            if (TextUtils.isEmpty(imei.get())) {
                imei.set(DeviceIdCache.getDeviceId(Utils.getApp()))
            }
            imei.get()
        }catch (e:Exception){
            ""
        }
    }


    @JvmStatic
    fun getMacAddress(): String {
        if (!isAgreePrivacy) return ""
        if (TextUtils.isEmpty(macAddress.get())) {
            macAddress.set(DeviceUtils.getMacAddress())
        }
        return macAddress.get()
    }


    @JvmStatic
    fun initDeviceInfo() {
        // Runs off the caller's thread, so file reads and reflection do not block it; callers
        // cannot tell when it has finished.
        thread {
            try {
                val dataJson = JsonObject()
                if (isAgreePrivacy) {
                    dataJson.addProperty("android_id", DeviceUtils.getAndroidID())
                    dataJson.addProperty("imei", getIMEI())
                } else {
                    dataJson.addProperty("android_id", "000000000000000")
                    dataJson.addProperty("imei", "")
                }
                // Each file read has its own try, so if one fails its field keeps its old value,
                // empty at first, and the JSON is still built.
                try {
                    bootId.set(FileIOUtils.readFile2String("/proc/sys/kernel/random/boot_id").replace("\n", ""))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                try {
                    procVersion.set(FileIOUtils.readFile2String("/proc/version").replace("\n", ""))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                dataJson.addProperty("board", android.os.Build.BOARD)
                dataJson.addProperty("boot_id", bootId.get())
                dataJson.addProperty("bootloader", android.os.Build.BOOTLOADER)
                dataJson.addProperty("brand", android.os.Build.BRAND)
                dataJson.addProperty("device", android.os.Build.DEVICE)
                dataJson.addProperty("model", android.os.Build.MODEL)
                dataJson.addProperty("proc_version", procVersion.get())
                dataJson.addProperty("product", android.os.Build.PRODUCT)
                dataJson.addProperty("host", android.os.Build.HOST)
                dataJson.addProperty("networkType", "unknown")
                dataJson.addProperty("manufact", android.os.Build.MANUFACTURER)
                // Uses the same /proc/version text as proc_version.
                dataJson.addProperty("kernel", procVersion.get())
                dataJson.addProperty("wifi_ssid", "")
                dataJson.addProperty("mac_address", "02:00:00:00:00:00")
                if (NetworkUtils.isConnected()) {
                    dataJson.addProperty("ip_address", NetworkUtils.getIPAddress(true))
                } else {
                    dataJson.addProperty("ip_address", "0.0.0.0")
                }

                // SystemProperties is reached by reflection; any failure records an empty
                // firstLevel instead of stopping the whole build.
                try {
                    dataJson.addProperty("firstLevel", ReflectUtils.reflect("android.os.SystemProperties",
                        Utils.getApp().classLoader).method("get", "ro.product.first_api_level").get<String?>())
                }catch (e:Exception){
                    e.printStackTrace()
                    dataJson.addProperty("firstLevel", "")
                }

                try {
                       dataJson.addProperty("name",ReflectUtils.reflect("android.os.SystemProperties", Utils.getApp().classLoader).method("get", "ro.product.name").get<String?>())
                }catch (e:Exception){
                    e.printStackTrace()
                    dataJson.addProperty("name","")
                }

                dataJson.addProperty("osVersion", "Android ${Build.VERSION.RELEASE},level ${Build.VERSION.SDK_INT}")
                val info = dataJson.toString()
                Log.i("===>>>", "deviceInfo:$info")
                // Set only after every property has been added, so readers never see a half-built
                // JSON string.
                deviceInfo.set(info)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Stored in SharedPreferences and read again on every access, so a change applies to the next
     * getter call. Values cached earlier are hidden while consent is false, but they stay in
     * memory.
     */
    @JvmStatic
    var isAgreePrivacy: Boolean
        get() = SPStaticUtils.getBoolean("agreePrivacy", false)
        set(isAgreePrivacy) {
            SPStaticUtils.put("agreePrivacy", isAgreePrivacy)
        }
}
