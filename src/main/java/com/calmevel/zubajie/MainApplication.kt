package com.calmevel.zubajie

import android.app.Application
import android.content.Context
import android.webkit.WebSettings
import app.ui.popup.helper.AppLifecycleMonitor
import com.blankj.utilcode.util.Utils
import com.calmevel.cloud.game.CloudGameSDK
import com.calmevel.common.utils.DeviceInfoManage
import com.calmevel.download.DownloadManager
import com.calmevel.httpmodule.HttpConfigBuilder
import com.calmevel.zubajie.base.ActivityLoadingImp
import com.calmevel.zubajie.base.BaseActivitySwitchAnim
import com.calmevel.zubajie.net.NetworkConfig
import com.calmevel.zubajie.net.ParamsInterceptor
import com.calmevel.zubajie.net.RequestApiExceptionHandler
import com.calmevel.zubajie.net.RequestResultHandler
import com.calmevel.zubajie.page.common.pagestatus.EmptyDataRetryPageStatus
import com.calmevel.zubajie.page.common.pagestatus.LoadingPageStatus
import com.calmevel.zubajie.page.common.pagestatus.NetworkErrorRetryPageStatus
import com.calmevel.zubajie.page.common.pagestatus.WebLoadErrorRetryPageStatus
import com.calmevel.track.TrackSDK
import com.calmevel.zubajie.page.common.widget.utils.SoundPoolUtils
import com.calmevel.zubajie.page.login.activity.LoginManager
import com.calmevel.zubajie.page.login.utils.ThirdPartyLoginManager
import com.calmevel.zubajie.trace.TraceManager
import com.calmevel.zubajie.utils.BuglyUtil
import com.calmevel.zubajie.utils.WebViewUtils
import com.calmevel.zhwmodule.ZhwApp
import com.calmevel.zhwmodule.utils.HaimaYunSDKLaunchCallback
import com.calmevel.zhwmodule.utils.ImMessageSDK
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.tauth.Tencent
import com.vallario.base.BaseLibraryBuilder
import com.vallario.base.imp.BasePageStatusModel
import com.vallario.network.NetworkLibrary

/**
 * The app's start: the one-time setup of the network layers (hosts from NetworkConfig), the base
 * library's page states, loading view and page animations, and the modules; the SDKs that need
 * the user's consent start in [privacySdkInit].
 */
class MainApplication : Application() {

    companion object {
        lateinit var mContext: Context

        var mWxApi: IWXAPI? = null

        var mTencentApi: Tencent? = null

        /** Runs once the user has agreed to the privacy policy (at start, or from MainActivity). */
        fun privacySdkInit() {
            BuglyUtil.init(mContext)
            DeviceInfoManage.initDeviceInfo()
            ThirdPartyLoginManager.regToWx(mContext)
            ThirdPartyLoginManager.regToQQ()
            LoginManager.initAuth(mContext)
        }
    }

    override fun onCreate() {
        super.onCreate()
        mContext = this
        // blankj's utilities start from their library manifest's provider, which is not merged here.
        Utils.init(this)
        WebViewUtils.fixBug(this)
        HttpConfigBuilder().setBaseUrls(NetworkConfig.baseUrl, NetworkConfig.zhwBaseUrl)
            .addInterceptor(ParamsInterceptor())
            .setResultHandler(RequestApiExceptionHandler())
            .init()
        NetworkLibrary.init(
            NetworkConfig.baseUrl, mapOf("ZHW_HOST" to NetworkConfig.zhwHost), RequestResultHandler(), listOf(ParamsInterceptor())
        )
        BaseLibraryBuilder().setPageStatusModel(object : BasePageStatusModel() {
            override fun getAnimationDuration() = 200L

            override fun initPageStatus() {
                listOf(LoadingPageStatus(), NetworkErrorRetryPageStatus(), WebLoadErrorRetryPageStatus(), EmptyDataRetryPageStatus())
                    .forEach { addPageStatus(it.getPageStatusId(), it) }
            }
        }).setActivitySwitchAnim(BaseActivitySwitchAnim()).setLoadingModel(ActivityLoadingImp()).init()
        ZhwApp().init(this, WebSettings.getDefaultUserAgent(this))
        DownloadManager.setupOnApplicationOnCreate(this)
        SoundPoolUtils.initSoundPool(this)
        TrackSDK.init(this)
        AppLifecycleMonitor.getInstance().register(this, object : AppLifecycleMonitor.FrontBackListener {
            override fun onFront() = TraceManager.onFront()
            override fun onBack() = TraceManager.onBack()
        })
        ImMessageSDK.init()
        CloudGameSDK.setOnLaunchGameCallback(HaimaYunSDKLaunchCallback())
        if (DeviceInfoManage.isAgreePrivacy) {
            privacySdkInit()
        }
    }
}
