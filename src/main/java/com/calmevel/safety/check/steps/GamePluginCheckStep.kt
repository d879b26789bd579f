/*
 * Decides whether the device has a blacklisted plugin installed and fails the safety step if so.
 * onHandler stores the context and negates isInstallBlackPlugin, which loads the blacklist (the
 * cached JSON, or the SafetyCheckUtils default when nothing is cached) and checks each entry. Each
 * entry is checked for installation, then for an exact match on an empty or equal signature, then
 * against an APK size window. The first hit is uploaded with the caller's params and ends the
 * scan.
 */
package com.calmevel.safety.check.steps

import android.content.Context
import android.content.pm.PackageInfo
import android.text.TextUtils
import android.util.Log

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.calmevel.safety.check.base.BaseSafetyCheckSteps
import com.calmevel.safety.check.bean.BlackPlugBean
import com.calmevel.safety.check.utils.SafetyCheckUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GamePluginCheckStep(val desc: String?) : BaseSafetyCheckSteps {

     private var mContext: Context?=null

     /**
      * Label shown for this step while it runs.
      */
     override  fun stepName(): String {
          return "检测运行环境"
     }

     override fun noPassTips(): String {
          // An empty or null desc both fall back to the built-in message.
          return desc?.takeIf { it.isNotEmpty() } ?: "「检测到设备存在违规插件，您已被禁止租号，如有疑问请联系客服」"
     }

     override suspend fun onHandler(context: Context, params: HashMap<String, Any>): Boolean {
          // Must be set before isInstallBlackPlugin runs, because the signature lookup reads
          // mContext rather than its context parameter.
          mContext =context
          Log.i("SafetyCheck","onHandler")
          // Returns true (pass) only when no blacklisted plugin is found.
          return !isInstallBlackPlugin(context,params)
     }
     
     /**
      * 获取储存的 外挂列表
      * */
     private suspend fun getBlackPlugsList(): List<BlackPlugBean> {
          return withContext(Dispatchers.IO){
               try {

                    // A missing key yields "", which routes to the default list below.
                    val blackPlugString = SPStaticUtils.getString("PluginTag", "")

                    if (!TextUtils.isEmpty(blackPlugString)) {
                         try {
                            // A JSON parse failure returns an empty list, not the default list, so
                            // every check then passes.
                            return@withContext Gson().fromJson<List<BlackPlugBean>>(
                                    blackPlugString, object : TypeToken<List<BlackPlugBean?>?>() {}.type
                            )
                         } catch (e: Exception) {
                              e.printStackTrace()
                              return@withContext ArrayList()
                         }
                    } else {
                         return@withContext SafetyCheckUtils.getBlackPlugsList()
                    }
               }catch (E :Exception){
                    E.printStackTrace()
               }
               // Reached only if reading the stored string throws.
               return@withContext SafetyCheckUtils.getBlackPlugsList()
          }
     }

     private suspend fun isInstallBlackPlugin(context: Context,params: HashMap<String, Any>): Boolean {
          return  withContext(Dispatchers.IO){
               val blackPlugs = getBlackPlugsList()
               LogUtils.d("SafetyCheck","外挂库:"+ GsonUtils.toJson(blackPlugs))
               blackPlugs.forEach { plugin ->
                    val packageInfo = getPackageInfoSafety(context, plugin.packageName)
                    if (packageInfo != null) {
                         LogUtils.d("SafetyCheck","获取到应用信息:"+ GsonUtils.toJson(plugin))
                         if (TextUtils.isEmpty(plugin.appSign)) {
                              // An entry without a signature counts as a hit as soon as the
                              // package is installed.
                              SafetyCheckUtils.uploadPlugin(context, plugin, packageInfo,params)
                              LogUtils.d("SafetyCheck","命中外挂 签名:"+GsonUtils.toJson(plugin))
                              return@withContext true
                         }else {
                              // A signature mismatch skips the entry without a hit.
                              if (plugin.appSign == SafetyCheckUtils.getSignMd5(mContext, plugin.packageName)) {
                                   val minSize : Long = plugin.apkMiniSize?:0
                                   val maxSize : Long = plugin.apkMaxSize?:0
                                   val size = getApkSize(packageInfo)
                                   // If either bound is unset, zero or negative, or the APK size
                                   // can't be read, a signature match alone counts as a hit.
                                   if (minSize <= 0 ||  maxSize<=0 || size <=0){
                                        SafetyCheckUtils.uploadPlugin(context, plugin, packageInfo,params)
                                        LogUtils.d("SafetyCheck","命中外挂 未配置包大小:"+GsonUtils.toJson(plugin))
                                        return@withContext true
                                   }
                                   // Window is [min+1, max): with min 1000 and max 2000, sizes
                                   // 1001 to 1999 hit, while 1000 and 2000 do not.
                                   if (minSize + 1 <=size && size < maxSize){
                                        SafetyCheckUtils.uploadPlugin(context, plugin, packageInfo,params)
                                        LogUtils.d("SafetyCheck","命中外挂 大小:"+GsonUtils.toJson(plugin))
                                        return@withContext true
                                   }
                              }
                         }
                    }
               }
               // No entry matched, so the plugin is treated as absent.
               false
          }
     }

     /**
      *  获取 Apk 大小
      * */
     private fun getApkSize(packageInfo : PackageInfo) : Long{
          return try {
               // A null sourceDir becomes File(""), whose length is 0, so the caller treats the
               // size as unknown.
               File(packageInfo.applicationInfo?.sourceDir.orEmpty()).length()
          }catch (E : Exception){
               E.printStackTrace()
               0
          }
     }

     private fun getPackageInfoSafety(context: Context, packageName: String?): PackageInfo? {
          return try {
               if (!TextUtils.isEmpty(packageName)) {
                    // Any lookup failure, such as a package that is not installed, falls to the
                    // catch and returns null, so that entry is skipped.
                    context.packageManager.getPackageInfo(packageName.orEmpty(), 1)
               } else {
                    null
               }
          } catch (e: Exception) {
               null
          }
     }

     /**
      * Failing this step triggers no extra action.
      */
     override fun noPassOperation(context: Context) {
     }
}
