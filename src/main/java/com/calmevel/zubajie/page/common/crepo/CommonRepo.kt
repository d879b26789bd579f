/*
 * Wraps ApiService requests. Every call gets the service through apiService() and composes
 * RxSchedulers.io2main(); most also lift RxSchedulers.liftHandleResult before subscribing.
 * Fire-and-forget methods subscribe internally. Two methods return the Disposable so callers can
 * cancel them. sdkRegister returns its Observable unsubscribed, so nothing is sent until the
 * caller subscribes. getCrashNotice is the only path that turns a response into UI, by routing to
 * a notice screen.
 */
package com.calmevel.zubajie.page.common.crepo

import com.blankj.utilcode.util.ToastUtils

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import android.annotation.SuppressLint
import android.content.Context

import com.calmevel.httpmodule.HttpManager
import com.calmevel.httpmodule.ResponseBean
import com.calmevel.httpmodule.RxSchedulers
import com.calmevel.zubajie.page.common.api.ApiService
import com.calmevel.zubajie.page.common.cbean.CrashNoticeBean
import com.calmevel.zubajie.page.common.cbean.UserBehaviorEnum
import com.calmevel.zubajie.page.login.bean.LoginBean
import com.calmevel.zubajie.router.RouteTo
import com.google.gson.JsonArray

import okhttp3.RequestBody

class CommonRepo {

    /**
     * 从 HttpManager 的缓存中取 ApiService，没有则由 Retrofit 创建并缓存
     */
    private fun apiService(): ApiService {
        val cacheMap = HttpManager.cacheMap
        // The cast tolerates a missing entry. On a miss, Retrofit creates the service and it is
        // stored in cacheMap, so later calls reuse the same instance.
        return cacheMap[ApiService::class.java] as ApiService?
            ?: HttpManager.sRetrofit.create(ApiService::class.java).also {
                cacheMap[ApiService::class.java] = it
            }
    }

    @SuppressLint("CheckResult")
    fun userBehaviorV2(vararg bhvType: UserBehaviorEnum) {
    }

    enum class BehaviorType(val value: String) {
        分享("share"),
        显示退款弹窗("show"),
        租用其他账号("rentOther"),
        申请退款("likeRefund");
    }

    @SuppressLint("CheckResult")
    fun userBehaviorV3(itemType: String, itemId: String, bhvType: BehaviorType) {
    }


    /**
     * 分享完成回调
     */
    @SuppressLint("CheckResult")
    fun finishShare() {
        apiService().finishShare()
            .compose(RxSchedulers.io2main())
            .lift(RxSchedulers.liftHandleResult(false))
            .subscribe {

            }

    }

    /**
     * 获取崩溃通知
     */
    @SuppressLint("CheckResult")
    fun getCrashNotice(context: Context) {

        // The index popup request is subscribed with no handler, so its result is discarded.
        apiService().getIndexPopup().compose(RxSchedulers.io2main())
            .lift(RxSchedulers.liftHandleResult()).subscribe()

        apiService()
            .getCrashJson("https://api.app.example/crash.json?t=${System.currentTimeMillis()}")
            .compose(RxSchedulers.io2main()).subscribe {
                // This response is not lifted through liftHandleResult, so the emitted item is
                // cast directly. An item of another type would throw ClassCastException inside the
                // subscriber.
                val obj = it as CrashNoticeBean
                // Only open == 1 shows the notice. Null text and route fields are passed as empty
                // strings.
                if (obj.open == 1) {
                    RouteTo.actionCommonNotice(
                        context,
                        obj.title ?: "",
                        obj.content ?: "",
                        obj.commit ?: "",
                        obj.cancel ?: "",
                        obj.route ?: ""
                    )
                }
            }

    }


    /**
     * 果园提醒
     */
    fun orchardRemind() {
        apiService().orchardRemind().compose(RxSchedulers.io2main())
            .lift(RxSchedulers.liftHandleResult())
            .subscribe()
    }

    /**
     * 猜你喜欢批量上报
     */
    fun recommendBehaviorBatch(body: JsonArray): Disposable? {
        return apiService().recommendBehaviorBatch(body)
            .compose(RxSchedulers.io2main()).lift(RxSchedulers.liftHandleResult()).subscribe {
                // Shows a short toast only when the batch report emits a result.
                ToastUtils.showShort("\u4e0a\u62a5\u6210\u529f")
            }
    }

    /**
     * 保存新旧应用信息
     */
    fun saveApkUpdateInfo(): Disposable? {
        return apiService().saveApkUpdateInfo()
            .compose(RxSchedulers.io2main()).lift(RxSchedulers.liftHandleResult()).subscribe {
            }
    }

    /**
     * 登录注册
     */
    fun sdkRegister(
        time: String,
        appVersion: String,
        sdkVersion: String,
        packageName: String,
        deviceId: String,
        systemVersion: String,
        requestBody: RequestBody
    ): Observable<ResponseBean<LoginBean>> =
        apiService().sdkRegister(
            time,
            sdkVersion,
            appVersion,
            packageName,
            deviceId,
            systemVersion,
            requestBody
        )
            .compose(RxSchedulers.io2main()).lift(RxSchedulers.liftHandleResult())


}
