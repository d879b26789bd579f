/*
 * Enumerates every installed package on the IO dispatcher and builds one AppInfoV2 per package
 * with label, package name, version, a signature string and a system flag. Other methods filter
 * that list by package name or signature, or drop system apps. Each filter call rescans all
 * packages. Signature strings come from the first entry of AppUtils' MD5 list, with colons removed
 * and letters lowercased. toUploadAppInfoList maps records to the upload form and turns nulls into
 * empty strings.
 */
package com.calmevel.common.utils

import com.vallario.expand.safeGet

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build

import androidx.annotation.Keep

import com.blankj.utilcode.util.AppUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object AppSignUtils {

    /**
     * @return Boolean
     * 是否为系统应用
     */
    private fun PackageInfo.isSystemApp(): Boolean {
        // True when either flag is set, so a preinstalled app that was later updated still counts
        // as system; the !! throws if applicationInfo is null.
        return this.applicationInfo!!.flags and ApplicationInfo.FLAG_SYSTEM != 0 || this.applicationInfo!!.flags and ApplicationInfo.FLAG_UPDATED_SYSTEM_APP != 0
    }

    /**
     * @param context Context
     * @param packageNames List<String>
     * @return List<AppInfoV2>
     * 根据包名获取应用信息
     */
    suspend fun getAllAppInfoByPackageNames(context: Context, packageNames: List<String>): List<AppInfoV2> {
        // Matching is exact string equality, so requested names that are not installed produce no
        // entry.
        return getAllInstallAppSign(context).filter { packageNames.contains(it.appPackage) }
    }

    /**
     * @param context Context
     * @param signs List<String>
     * @return List<AppInfoV2>
     * 通过签名获取到应用信息
     */
    suspend fun getAllAppInfoBySigns(context: Context, signs: List<String>): List<AppInfoV2> {
        // Matches against the normalized form from getSignMd5Str, so entries in signs must be
        // lowercase with no colons; apps whose lookup failed carry an empty string.
        return getAllInstallAppSign(context).filter { signs.contains(it.appSign) }
    }

    /**
     * 在 IO 线程读取所有已安装应用的信息及签名
     */
    suspend fun getAllInstallAppSign(context: Context): List<AppInfoV2> {
        return withContext(Dispatchers.IO) {
            val appMDS = mutableListOf<AppInfoV2>()
            val packageManager = context.packageManager
            // API 33 and above need the PackageInfoFlags overload, while older releases take the
            // int flag.
            val packInfoList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                packageManager.getInstalledPackages(PackageManager.PackageInfoFlags.of(PackageManager.GET_SIGNING_CERTIFICATES.toLong()))
            } else {
                packageManager.getInstalledPackages(PackageManager.GET_SIGNING_CERTIFICATES)
            }
            for (packInfo in packInfoList) {
                val appName = packInfo.applicationInfo!!.loadLabel(packageManager).toString()
                val packageName = packInfo.packageName
                val versionName = packInfo.versionName
                val signs = getSign(packageManager, packageName)
                val isSystem = packInfo.isSystemApp()
                val appInfoVo = AppInfoV2(appName, packageName, versionName, signs, isSystem)
                appMDS.add(appInfoVo)
            }
            appMDS
        }
    }


    /**
     * 获取三方应用程序
     */
    suspend fun getAllThirdAppInfo(context: Context): List<AppInfoV2> {
        // Keeps only records with neither FLAG_SYSTEM nor FLAG_UPDATED_SYSTEM_APP set.
        return getAllInstallAppSign(context).filterNot { it.isSystemApp }
    }

    fun getSign(packageManager: PackageManager, packageName: String): String {
        // A null result from getSignMd5Str becomes an empty string here.
        return getSignMd5Str(packageName) ?: ""
    }

    fun getSignMd5Str(packageName: String?): String? {
        return try {
            val signatures = AppUtils.getAppSignaturesMD5(packageName)
            // Only the first entry is kept, so AB:CD:EF becomes abcdef; a null first entry yields
            // an empty string.
            signatures.safeGet(0)?.replace(":", "")?.lowercase() ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            ""
        }
    }


    /**
     * isSystemApp is not carried into the upload form.
     */
    fun List<AppInfoV2>.toUploadAppInfoList(): List<UploadAppInfoV2> {
        return map {
            UploadAppInfoV2(
                it.appName ?: "", it.appPackage ?: "", it.appVersion
                    ?: "", it.appSign ?: ""
            )
        }
    }

    @Keep
    data class UploadAppInfoV2(
        val n: String,
        val p: String,
        val v: String,
        val s: String
    )

    @Keep
    data class AppInfoV2(
        val appName: String?,
        val appPackage: String?,
        val appVersion: String?,
        val appSign: String?,
        val isSystemApp: Boolean
    )
}
