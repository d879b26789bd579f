/*
 * Gives app code one entry point that forwards each call to another SDK or service: the IM message
 * service, order requests, the YiDun SDK, routing, face verification and a pre-order safety check.
 * The safety check chains its steps onto a SafetyCheck builder. It submits a tracking event before
 * the check starts and another one on failure, and it hands the caller's callback to the pass
 * handler.
 */
package com.calmevel.zhwmodule

import android.app.Activity
import android.content.Context
import com.blankj.utilcode.util.ToastUtils
import com.calmevel.cloud.game.CloudGameSDK
import com.calmevel.common.bean.LauncherGameInfo
import com.calmevel.common.utils.SystemConfigUtils
import com.calmevel.permission.RxPermissionUtils
import com.calmevel.router.RouterManage
import com.calmevel.safety.check.SafetyCheck
import com.calmevel.safety.check.activity.FaceVerifyActivity
import com.calmevel.safety.check.sdk.YiDunSDK
import com.calmevel.safety.check.steps.DeviceRootCheckStep
import com.calmevel.safety.check.steps.GameLauncherInstallStatusCheckStep
import com.calmevel.safety.check.steps.GamePluginCheckStep
import com.calmevel.safety.check.steps.YiDunCheckStep
import com.calmevel.track.TrackBuilder
import com.calmevel.track.enums.TrackType
import com.calmevel.zhwmodule.bean.OrderDetailInfoBean
import com.calmevel.zhwmodule.net.ZhwApiServiceKt
import com.calmevel.zhwmodule.utils.BusinessType
import com.library.im.service.ImMessageService
import com.vallario.expand.safetyExecute
import com.vallario.network.request.ApiRequest

/**
 * app调用PRO的桥接类
 */
object ZuHaoWangBridge {

    @JvmField
    val apiService: ZhwApiServiceKt =
        ApiRequest.getApiService("ZHW_HOST", ZhwApiServiceKt::class.java)

    @JvmStatic
    fun hideRenewalTipsView() {
        CloudGameSDK.hideRenewalTipsView()
    }

    @JvmStatic
    fun start(context: Context?, address: String, userId: String) {
        context ?: return
        safetyExecute {
            // An empty userId, a userId of "-1" or an empty address skips starting the IM service;
            // otherwise userId must parse as a Long.
            if (userId.isEmpty()) return@safetyExecute
            if (userId == "-1") {
                return@safetyExecute
            }
            if (address.isEmpty()) {
                return@safetyExecute
            }
            ImMessageService.start(context, address, userId.toLong(), "pro")
        }
    }


    @JvmStatic
    fun stop(context: Context?) {
        context ?: return
        ImMessageService.stop(context)
    }

    /**
     * Both order queries build a request from the order id and callback, then run it through
     * ApiRequest.safeApiRequest.
     */
    fun getMoneyOrderDetail(
        orderId: String,
        callBack: (OrderDetailInfoBean) -> Unit
    ) {
        ApiRequest.safeApiRequest(
            moneyOrderDetailRequest(orderId, callBack)
        )
    }

    fun getOrderFaceResult(orderId: String, callBack: (tipsCode: Int) -> Unit) {
        ApiRequest.safeApiRequest(
            orderFaceResultRequest(orderId, callBack)
        )
    }

    fun initYiDunSdk(
        context: Context,
        userId: String,
        nickName: String,
        dunSwitch: String,
    ) {
        // The SDK is initialised with the user identity before the switch value is applied.
        YiDunSDK.initSDK(context, userId, nickName)
        YiDunSDK.setSwitch(dunSwitch)
    }

    fun moneySafeCheck(
        context: Context,
        accountId: String,
        startType: Int,
        launcherInfo: LauncherGameInfo?,
        launcherGameInfo: LauncherGameInfo?,
        pluginDesc: String,
        passCallback: () -> Unit,
    ) {
        // 业务埋点，预创建订单
        TrackBuilder()
            .setTrackType(TrackType.业务埋点)
            .addParams("bhvType", BusinessType.pre_create_order.name)
            .addParams("itemId", accountId)
            .addParams("itemType", "account")
            .addParams("sceneId", "rent")
            .addParams("pageId", this::class.java.name)
            .submit()

        // sourceType is always 0; authType is 2 when startType is 9 and 1 otherwise, so startType
        // 10 gives authType 1.
        SafetyCheck(context).addParams("sourceType", 0)
            .addParams(
                "authType",
                if (startType == 9) 2
                else 1
            )
            .apply {
                // Only startType 10 adds the launcher install-status check first; the root check
                // (given "" when the config or its field is null), the YiDun check with 2 and the
                // plugin check follow in that order.
                if (startType == 10) {
                    addSteps(
                        GameLauncherInstallStatusCheckStep(
                            launcherInfo,
                            launcherGameInfo,
                            false
                        )
                    )
                }
            }
            .addSteps(
                DeviceRootCheckStep(
                    SystemConfigUtils.getSysConfigBean()?.safeCheckRootShow ?: ""
                )
            )
            .addSteps(YiDunCheckStep(2))
            .addSteps(GamePluginCheckStep(pluginDesc))
            .onPass(
                moneySafeCheckPassCallback(passCallback)
            )
            .onNoPass {
                // An empty failure message shows no toast, but the failure event is still
                // submitted with the message appended to its description.
                if (it.isNotEmpty()) ToastUtils.showShort(it)
                // 业务埋点，预创建订单失败
                TrackBuilder()
                    .setTrackType(TrackType.业务埋点)
                    .addParams("bhvType", BusinessType.pre_create_order_fail.name)
                    .addParams("itemId", accountId)
                    .addParams("itemType", "account")
                    .addParams("sceneId", "rent")
                    .addParams("pageId", this::class.java.name)
                    .addBusinessParams("desc", "启动环境检测不通过:" + it)
                    .submit()
            }
            .startCheck()
    }


    fun routeBridge(context: Context, route: String) {
        // Hands the route string and context to RouterManage.
        RouterManage.executeRouter(
            context, route
        )
    }

    //下单前风控
    fun startFaceVerify(context: Context, count: Long) {
        // Opens the face verification screen tagged with the 下单安全 origin and passes count through.
        FaceVerifyActivity.jump(
            context,
            FaceVerifyActivity.FaceVerifyOrigin.下单安全.origin,
            count
        )
    }

    fun startFaveVerifyWithoutInput(
        context: Context,
        name: String,
        cardId: String,
        successCallBack: () -> Unit
    ) {
        // A context that is not an Activity returns silently, so no camera permission is
        // requested; the check also smart-casts context for the request.
        if (context !is Activity) return
        RxPermissionUtils.requestPermission(
            context, RxPermissionUtils.PermissionType.相机,
            startFaveVerifyPermissionCallback(
                context,
                cardId,
                name,
                successCallBack
            )
        )
    }

    /**
     * Both YiDun session calls forward straight to YiDunSDK and return its result.
     */
    fun yiDunLogin(userId: String, nickName: String) = YiDunSDK.login(userId, nickName)

    fun yiDunLoginOut() = YiDunSDK.loginOut()
}
