package com.calmevel.zubajie.page.login.utils

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import com.blankj.utilcode.util.AppUtils
import com.calmevel.zhwmodule.MonkeyDataManager
import com.calmevel.zubajie.MainApplication
import com.calmevel.zubajie.page.common.crepo.CommonRepo
import com.calmevel.zubajie.page.login.UserManager
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.tauth.Tencent
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/** The WeChat and QQ SDK handles of the app, and the game SDK's registration of the user. */
object ThirdPartyLoginManager {

    private const val WX_APP_ID = "YOUR_WX_APP_ID"

    private const val QQ_APP_ID = "YOUR_QQ_APP_ID"

    /** The WeChat handle, registered under the app's id (kept in MainApplication.mWxApi). */
    fun regToWx(context: Context): IWXAPI =
        MainApplication.mWxApi ?: WXAPIFactory.createWXAPI(context.applicationContext, WX_APP_ID, true).also {
            it.registerApp(WX_APP_ID)
            MainApplication.mWxApi = it
        }

    /** The QQ handle (kept in MainApplication.mTencentApi). */
    fun regToQQ() {
        if (MainApplication.mTencentApi == null) {
            MainApplication.mTencentApi = Tencent.createInstance(QQ_APP_ID, MainApplication.mContext)
        }
    }

    /**
     * Registers the logged-in user with the game SDK, whose token and user id the game launch
     * calls carry; once known they are kept unless [force] asks again.
     */
    @JvmStatic
    @SuppressLint("CheckResult")
    fun sdkRegister(force: Boolean) {
        if (!UserManager.isLogin() || (!force && MonkeyDataManager.monkeyToken.isNotEmpty())) return
        val body = "{\"token\":\"${UserManager.getToken()}\"}".toRequestBody("application/json".toMediaType())
        CommonRepo().sdkRegister(
            System.currentTimeMillis().toString(), AppUtils.getAppVersionName(), "1", AppUtils.getAppPackageName(),
            UserManager.getDeviceId(), Build.VERSION.RELEASE, body
        ).subscribe({ bean ->
            bean.data?.let {
                MonkeyDataManager.monkeyToken = it.token
                MonkeyDataManager.monkeyUserId = it.userId ?: ""
            }
        }, {})
    }
}
