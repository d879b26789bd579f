/*
 * Checks apps installed on the device: whether a package exists, whether its signing certificate
 * MD5 matches an expected lowercase hex value without colons, and whether a launcher's version
 * name is at least a required dotted version. checkIsInstallCorrect picks the version check or the
 * signature check depending on isLauncher. On the network side, getBlackPlugsList fetches an
 * encrypted blacklist and decrypts it into BlackPlugBean items. uploadPlugin reports one installed
 * app by uploading its icon first, then sending its name and ids as encrypted JSON. Most methods
 * catch exceptions and return a fixed fallback instead of throwing.
 */
package com.calmevel.safety.check.utils

import app.security.aes.AesCipher
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.text.TextUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.Utils
import com.calmevel.common.expand.uploadOssAwait
import com.calmevel.safety.check.api.SafetyCheckModelApiService
import com.calmevel.safety.check.bean.AppSignBean
import com.calmevel.safety.check.bean.BlackPlugBean
import com.google.gson.reflect.TypeToken
import com.vallario.expand.safeGet
import com.vallario.network.request.ApiRequest
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SafetyCheckUtils {

    companion object {

        @JvmField
        var BLACK_PLUGS = "black_plugs"

        /**
         * Returns true only when the package manager resolves the name; a null or empty name
         * returns false without a lookup, and a failed lookup such as an unknown package is caught
         * and also gives false.
         */
        fun checkIsInstallApp(packageName: String?): Boolean {
            return if (TextUtils.isEmpty(packageName)) {
                false
            } else try {
                val packageInfo =
                    Utils.getApp().packageManager.getPackageInfo(packageName.orEmpty(), 0)
                packageInfo != null
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                false
            }
        }

        /**
         * A null or empty expected signature counts as a match, so such entries pass on
         * installation alone; otherwise the expected value must already be in the colon-free
         * lowercase form that getSignMd5 produces.
         */
        fun checkSign(context: Context?, appSign: String?, packageName: String?): Boolean {
            return appSign.isNullOrEmpty() || appSign == getSignMd5(context, packageName)
        }

        /**
         * Runs on the IO dispatcher. A null parse result or any exception from the network,
         * decryption or malformed JSON yields an empty list, so callers cannot tell a failure from
         * an empty blacklist.
         */
        suspend fun getBlackPlugsList(): List<BlackPlugBean> {
            val service = ApiRequest.getDefaultApiService(SafetyCheckModelApiService::class.java)
            return withContext(Dispatchers.IO) {
                try {
                    val list = ApiRequest.safeApiRequestAwait {
                        service.getBlackPlugsData()
                    }.run {
                        // The response body is encrypted JSON
                        GsonUtils.fromJson<List<BlackPlugBean>>(
                            AesCipher.decrypt(this),
                            object : TypeToken<List<BlackPlugBean>>() {}.type
                        )
                    }
                    return@withContext list ?: arrayListOf<BlackPlugBean>()
                } catch (e: Exception) {
                    e.printStackTrace()
                    return@withContext arrayListOf<BlackPlugBean>()
                }
            }
        }

        /**
         * True when at least one listed package is installed.
         */
        fun checkMultipleIsInstallApp(data: List<AppSignBean>): Boolean {
            return data.count { checkIsInstallApp(it.packageName) } > 0
        }

        /**
         * True unless some entry is both installed and fails checkSign; entries that are not
         * installed are skipped, so an empty list, or one with nothing installed, returns true.
         */
        fun checkMultipleSign(context: Context?, data: List<AppSignBean>): Boolean {
            return data.count { checkIsInstallApp(it.packageName) && !checkSign(context, it.appSign, it.packageName) } <= 0
        }

        /**
         * Uses only the first signature MD5, stripping colons and lowercasing it, so "AB:CD:EF"
         * becomes "abcdef"; a missing first entry or an unknown package returns an empty string.
         */
        fun getSignMd5(context: Context?, packageName: String?): String? {
            try {
                return AppUtils.getAppSignaturesMD5(packageName).safeGet(0)?.replace(":", "")?.lowercase(Locale.ROOT) ?: ""
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                return ""
            }
        }

        /**
         * Gives false when the package is not installed or any lookup throws; otherwise delegates
         * to isVersionEligible, with a null target turned into an empty string.
         */
        private fun checkLauncherIsInstallAndVersion(packageName: String?, version: String?): Boolean {
            try {
                if (AppUtils.isAppInstalled(packageName)) {
                    val appVersionName: String = AppUtils.getAppVersionName(packageName)
                    return isVersionEligible(appVersionName, version.orEmpty())
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return false
        }

        /**
         * Launchers are validated by minimum version, and appSign is ignored for them; all other
         * apps are validated by signature, and version is ignored.
         */
        fun checkIsInstallCorrect(
            packageName: String?,
            version: String?,
            appSign: String?,
            isLauncher: Boolean
        ): Boolean {
            return if (isLauncher) {
                checkLauncherIsInstallAndVersion(packageName, version)
            } else {
                checkGameIsInstallAndSign(packageName, appSign)
            }

        }

        /**
         * Unlike checkSign, this accepts a match against any of the package's signatures, and the
         * expected value must equal one normalized entry exactly instead of acting as a wildcard
         * when empty.
         */
        fun checkGameIsInstallAndSign(packageName: String?, appSign: String?): Boolean {

            try {
                if (!AppUtils.isAppInstalled(packageName)) {
                    return false
                }
                val signadMD5List = AppUtils.getAppSignaturesMD5(packageName)

                return signadMD5List.firstOrNull {
                    it?.replace(":", "")?.lowercase(Locale.ROOT) == appSign
                } != null
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return false
        }

        /**
         * Compares section by section and pads the shorter version with zeros: "1.2" against
         * "1.2.0" is equal, so true, and "1.10" against "1.9" is true because 10 > 9. A
         * non-numeric section such as "1.2-beta" makes toInt throw, and the catch returns true, so
         * unparsable versions pass.
         */
        private fun isVersionEligible(currentVersion: String, targetVersion: String): Boolean {
            try {
                val currentParts = currentVersion.split("\\.".toRegex()).map { it.toInt() }

                val targetParts = targetVersion.split("\\.".toRegex()).map { it.toInt() }

                val maxLength = maxOf(currentParts.size, targetParts.size)
                for (i in 0 until maxLength) {
                    val currentSection = if (i < currentParts.size) currentParts[i] else 0
                    val targetSection = if (i < targetParts.size) targetParts[i] else 0

                    if (currentSection < targetSection) {
                        return false  // 当前版本低于目标版本
                    } else if (currentSection > targetSection) {
                        return true  // 当前版本高于目标版本
                    }
                }

                return true  // 当前版本与目标版本相等
            } catch (e: Exception) {
                e.printStackTrace()
                return true
            }
        }

        /**
         * Reports one installed app matched against a blacklist entry. The icon is rendered to a
         * bitmap and uploaded first, so its returned path can go into the payload. Then orderId
         * and sourceType are copied from params, falling back to "0", and the map is sent as
         * encrypted JSON. Any failure, including a null applicationInfo, is caught and logged, so
         * the report is dropped without notice.
         */
        suspend fun uploadPlugin(
            context: Context,
            plugs: BlackPlugBean,
            packageInfo: PackageInfo,
            params: HashMap<String, Any>
        ) {
            withContext(Dispatchers.IO) {
                try {

                    val service = ApiRequest.getDefaultApiService(SafetyCheckModelApiService::class.java)
                    val bitmap = ImageUtils.drawable2Bitmap(packageInfo.applicationInfo!!.loadIcon(context.packageManager))
                    val picPath = bitmap.uploadOssAwait("0")
                    val flName = AppUtils.getAppName(packageInfo.packageName)

                    // params values are Any and are formatted with toString, so a key that is
                    // present with a null value becomes the string "null".
                    val orderId = if (params.contains("orderId")) params["orderId"].toString() else "0"
                    val sourceType = if (params.contains("sourceType")) params["sourceType"].toString() else "0"
                    val plugUploadParams = HashMap<String, String>()
                    plugUploadParams["orderId"] = orderId
                    plugUploadParams["plugId"] = plugs.plugId ?: "0"
                    plugUploadParams["plugName"] = flName
                    plugUploadParams["plugPic"] = picPath
                    plugUploadParams["sourceType"] = sourceType

                    ApiRequest.safeApiRequestAwait {
                        service.pluginUpload(AesCipher.encrypt(GsonUtils.toJson(plugUploadParams)))
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

    }
}
