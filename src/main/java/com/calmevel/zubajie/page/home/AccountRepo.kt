/*
 * Wraps the account-related ApiService calls: sending SMS codes, binding or changing a phone,
 * account logoff, and several login routes. Each public method gets the service from apiService(),
 * which reuses the instance stored in HttpManager.cacheMap or creates one with Retrofit and stores
 * it. The method then composes RxSchedulers.io2main() and lifts RxSchedulers.liftHandleResult onto
 * the resulting Observable. The methods keep no state of their own, so they can be called in any
 * order.
 */
package com.calmevel.zubajie.page.home

import io.reactivex.Observable
import com.calmevel.httpmodule.HttpManager
import com.calmevel.httpmodule.ResponseBean
import com.calmevel.httpmodule.RxSchedulers
import com.calmevel.zubajie.page.common.api.ApiService
import com.calmevel.zubajie.page.login.bean.LoginBean

class AccountRepo {

    // 取缓存的 ApiService，没有则由 Retrofit 创建并缓存
    private fun apiService(): ApiService {
        // The map is keyed by interface class, so the cast below relies on the entry for
        // ApiService holding an ApiService.
        val cached = HttpManager.cacheMap[ApiService::class.java]
        if (cached != null) {
            return cached as ApiService
        }
        // This only runs on a cache miss; later calls take the stored instance from the branch
        // above.
        val created = HttpManager.sRetrofit.create(ApiService::class.java)
        HttpManager.cacheMap[ApiService::class.java] = created
        return created
    }

    // 获取短信验证码
    fun sendLoginVCode(phone: String, scene: Int): Observable<ResponseBean<Void>> {
        // Scenes 2, 3 and 6 use dedicated endpoints that take only the phone. Any other value goes
        // to sendVCode with the scene passed through. For example, scene 3 calls
        // sendChangeOldVCode(phone), while scene 5 calls sendVCode(phone, 5).
        val service = when (scene) {
            2 -> apiService()
                .sendChangeNewVCode(phone)
            3 -> apiService()
                .sendChangeOldVCode(phone)
            6 -> apiService()
                .sendLogoffVCode(phone)
            else -> apiService().sendVCode(phone, scene)
        }
        // The scheduler transformer is composed first, and the result handling is lifted onto that
        // composed stream.
        return service.compose(RxSchedulers.io2main()).lift(RxSchedulers.liftHandleResult())
    }

    fun bindNewPhone(phone: String, vCode: String): Observable<ResponseBean<LoginBean>> {
        return apiService().bindNewPhone(phone, vCode)
            .compose(RxSchedulers.io2main()).lift(RxSchedulers.liftHandleResult())
    }

    // 绑定手机号
    fun bindPhone(phone: String, vCode: String): Observable<ResponseBean<LoginBean>> {
        return apiService().bindPhone(phone, vCode)
            .compose(RxSchedulers.io2main()).lift(RxSchedulers.liftHandleResult())
    }

    // 校验原手机号验证码
    fun checkChangeOldVCode(vCode: String): Observable<ResponseBean<Void>> {
        // This call passes true to liftHandleResult, while bindPhone and bindNewPhone use the
        // no-argument form.
        return apiService().checkChangeOldVCode(vCode)
            .compose(RxSchedulers.io2main()).lift(RxSchedulers.liftHandleResult(true))
    }

    // 注销账号
    fun logoff(vCode: String): Observable<ResponseBean<LoginBean>> {
        return apiService().logoff(vCode)
            .compose(RxSchedulers.io2main()).lift(RxSchedulers.liftHandleResult())
    }

    // qq登录（手机号+QQ）
    fun phoneQQLogin(
        phone: String, vCode: String, accessToken: String, openid: String
    ): Observable<ResponseBean<LoginBean>> {
        return apiService().phoneQQLogin(phone, vCode, accessToken, openid)
            .compose(RxSchedulers.io2main()).lift(RxSchedulers.liftHandleResult(true))
    }

    // 微信登录（手机号+微信）
    fun phoneWxLogin(
        phone: String, vCode: String, wxCode: String
    ): Observable<ResponseBean<LoginBean>> {
        return apiService().phoneWechatLogin(phone, vCode, wxCode)
            .compose(RxSchedulers.io2main()).lift(RxSchedulers.liftHandleResult(true))
    }

    // 手机号本机一键登录
    fun postIntegratedLogin(
        phoneToken: String,
        appId: Int
    ): Observable<ResponseBean<LoginBean>> {
        return apiService().postIntegratedLogin(phoneToken, appId)
            .compose(RxSchedulers.io2main()).lift(RxSchedulers.liftHandleResult(true))
    }

    // 手机验证码登录
    fun postPhoneLogin(phone: String, vCode: String): Observable<ResponseBean<LoginBean>> {
        return apiService().postPhoneLogin(phone, vCode)
            .compose(RxSchedulers.io2main()).lift(RxSchedulers.liftHandleResult(true))
    }

    // qq登录
    fun qqLogin(openid: String, accessToken: String, type: Int): Observable<ResponseBean<LoginBean>> {
        // qqLogin and wxLogin pass false explicitly, whereas the phone-combined and phone-only
        // logins pass true.
        return apiService().qqLogin(openid, accessToken, type)
            .compose(RxSchedulers.io2main()).lift(RxSchedulers.liftHandleResult(false))
    }

    // 微信登录
    fun wxLogin(code: String, type: Int): Observable<ResponseBean<LoginBean>> {
        return apiService().wxLogin(code, type)
            .compose(RxSchedulers.io2main()).lift(RxSchedulers.liftHandleResult(false))
    }
}
