/*
 * OkHttp interceptor that rebuilds each outgoing request with token, device, app-version, screen
 * and channel headers before passing it down the chain. The URL prefix picks the token and the
 * channel. Requests under NetworkConfig.zhwHost carry the user token and the app channel. All
 * others carry the MonkeyDataManager token and a fixed channel string.
 */
package com.calmevel.zubajie.net

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ScreenUtils

import android.os.Build

import com.calmevel.common.utils.ChannelUtils
import com.calmevel.common.utils.DeviceTokenUtil
import com.calmevel.zhwmodule.MonkeyDataManager
import com.calmevel.zhwmodule.ZhwApp
import com.calmevel.zubajie.page.login.UserManager
import com.calmevel.zubajie.utils.CustomRomHelper

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class ParamsInterceptor : Interceptor{

  @Throws(IOException::class)
  override fun intercept(chain: Interceptor.Chain): Response {
    val zhwToken = NetworkConfig.zhwHost
    // This is a plain string prefix test, so the host value must match the start of the full URL,
    // scheme included.
    val token = if(chain.request().url.toString().startsWith(zhwToken)){
      UserManager.getToken()
    }else{
      MonkeyDataManager.monkeyToken
    }
    val channel = if(chain.request().url.toString().startsWith(zhwToken)){
      ChannelUtils.getChannel()
    }else{
      "sampleapp"
    }

    // addHeader appends rather than replaces, so a header the caller already set under the same
    // name is sent twice. Only User-Agent is removed first, which leaves ZhwApp.mUserAgent as its
    // only value.
    val request: Request = chain.request()
      .newBuilder()
      .addHeader("token", token)
      .addHeader("deviceId",UserManager.getDeviceId())
      .addHeader("deviceToken", DeviceTokenUtil.getDeviceToken())
      .addHeader("X-versionCode", AppUtils.getAppVersionName())
      .addHeader("X-versionNumber", AppUtils.getAppVersionCode().toString())
      .addHeader("screenWidth",ScreenUtils.getScreenWidth().toString())
      .addHeader("X-channel",channel) // 渠道号
      .addHeader("deviceBrand",Build.BRAND)
      .addHeader("androidId",DeviceTokenUtil.getAndroidId())
      .addHeader("packageName",AppUtils.getAppPackageName())
      .addHeader("model",Build.MODEL)
      .addHeader("lebianVersionCode","100")
      .addHeader("systemVersion",Build.VERSION.RELEASE)
      .addHeader("vendorSystemVersion", CustomRomHelper.getCustomRomInfo())
      .removeHeader("User-Agent")
      .addHeader("User-Agent", ZhwApp.mUserAgent)
      .build()
    return chain.proceed(request)
  }
}
