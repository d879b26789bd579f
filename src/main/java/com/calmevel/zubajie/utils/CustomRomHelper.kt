/*
 * Builds a readable name and version of the maker's system skin from Build.BRAND and Android
 * system properties, read through reflection on android.os.SystemProperties. getCustomRomInfo
 * picks a brand reader. Each reader tries its properties in a fixed order and returns an empty
 * string when none is set or an exception occurs. A non-empty result is cached in the shared field
 * currentInfo, so later calls skip reading properties.
 */
package com.calmevel.zubajie.utils

import android.os.Build
import android.text.TextUtils

import java.lang.reflect.Method

object CustomRomHelper {

    @JvmField
    var currentInfo: String? = ""

    //Vivo Funtouch 版本
    private fun getVivo(): String {
        return try {
            // getProp gives null on failure, and the elvis turns that into an empty string.
            getProp("ro.vivo.os.version")?.let { version ->
                if (!TextUtils.isEmpty(version)) {
                    "Funtouch $version"
                } else ""
            } ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    //小米 HyperOS or MIUI 版本
    private fun getXiaomi(): String {
        return try {
            // The HyperOS property is tried first; only when it is empty does the MIUI pair count,
            // and both the name and the incremental build must be set, e.g. name A and code B give
            // "MIUI A B".
            val version = getProp("ro.mi.os.version.incremental")
            if (!TextUtils.isEmpty(version)) {
                "Hyper${version}"
            } else {
                val versionName = getProp("ro.miui.ui.version.name")
                val versionCode = getProp("ro.build.version.incremental")
                if (!TextUtils.isEmpty(versionName) && !TextUtils.isEmpty(
                        versionCode
                    )
                ) {
                    "MIUI $versionName $versionCode"
                } else
                    ""
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    //华为 HarmonyOS or EMUI
    private fun getHuawei(): String {
        return try {
            val version = getProp("hw_sc.build.platform.version")
            // HarmonyOS is reported only when BuildEx says Harmony and the platform version is
            // set; otherwise the EMUI property is returned as it is, with no prefix.
            if (isHarmonyOs() && !TextUtils.isEmpty(version)) {
                "HarmonyOS $version"
            } else {
                val emui = getProp("ro.build.version.emui")
                if (!TextUtils.isEmpty(emui)) {
                    "$emui"
                } else ""
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    private fun isHarmonyOs(): Boolean {
        return try {
            // If the class isn't present, forName throws, and the Throwable catch returns false.
            val buildExClass = Class.forName("com.huawei.system.BuildEx")
            val osBrand =
                buildExClass.getMethod("getOsBrand").invoke(buildExClass)?.toString() ?: ""
            // Case-insensitive match, so "HARMONY" and "harmony" both count.
            return "Harmony".equals(osBrand, true)
        } catch (e: Throwable) {
            false
        }
    }

    //OPPO Color OS 版本
    private fun getOppo(): String {
        return try {
            getProp("ro.build.version.opporom")?.let { version ->
                if (!TextUtils.isEmpty(version)) {
                    "ColorOS $version"
                } else {
                    ""
                }
            } ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    //ONE PLUS 版本
    private fun getOnePlus(): String {
        return try {
            getProp("ro.rom.version")?.let { version ->
                if (!TextUtils.isEmpty(version)) {
                    "HydrogenOS $version"
                } else {
                    ""
                }
            } ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    //荣耀 HarmonyOS, MagicUI or EMUI 版本
    private fun getHonor(): String {
        return try {
            // Honor tries HarmonyOS first, then MagicUI, then the EMUI property, and stops at the
            // first non-empty value.
            val version = getProp("hw_sc.build.platform.version")
            if (isHarmonyOs() && !TextUtils.isEmpty(version)) {
                "HarmonyOS $version"
            } else {
                val magic = getProp("ro.build.version.magic")
                if (!TextUtils.isEmpty(magic)) {
                    "MagicUI $magic"
                } else {
                    val emui = getProp("ro.build.version.emui")
                    if (!TextUtils.isEmpty(emui)) {
                        "$emui"
                    } else ""
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    //魅族 FlymeOS
    private fun getMeiZu(): String {
        return try {
            getProp("ro.build.display.id")?.let { version ->
                if (!TextUtils.isEmpty(version)) {
                    "Flyme $version"
                } else ""
            } ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Calls SystemProperties.get(String) by reflection; any exception is printed and gives null,
     * and a result that isn't a String also gives null.
     */
    private fun getProp(property: String): String? {
        var str: String? = null
        try {
            val spClz = Class.forName("android.os.SystemProperties")
            val method: Method = spClz.getMethod("get", String::class.java)
            // The receiver is null because get is static.
            val obj = method.invoke(null, property)
            if (obj is String) {
                str = obj
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return str
    }

    fun getCustomRomInfo(): String {
        // Returns the cached value; the "unknown" fallback applies only if the field is null at
        // that point.
        if (!TextUtils.isEmpty(currentInfo)) {
            return currentInfo ?: "unknown"
        }
        // The brand is lowercased before matching; redmi shares the Xiaomi reader, realme shares
        // the OPPO reader, and any other brand gives an empty string.
        currentInfo = when (Build.BRAND.lowercase()) {
            "huawei" -> getHuawei()
            "xiaomi" -> getXiaomi()
            "redmi" -> getXiaomi()
            "vivo" -> getVivo()
            "oppo" -> getOppo()
            "realme" -> getOppo()
            "oneplus" -> getOnePlus()
            "honor" -> getHonor()
            "meizu" -> getMeiZu()
            else -> ""
        }
        // An empty result is returned as "unknown", but currentInfo stays empty, so the next call
        // reads the properties again.
        return if (!TextUtils.isEmpty(currentInfo)) {
            currentInfo ?: "unknown"
        } else {
            "unknown"
        }
    }
}
