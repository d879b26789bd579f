/*
 * Wraps the wallet endpoints of ApiService as Rx observables. Each of the six public methods gets
 * the shared ApiService from apiService(), calls the matching endpoint with its arguments
 * unchanged, composes RxSchedulers.io2main(), and then lifts RxSchedulers.liftHandleResult(true).
 * The only shared state is HttpManager.cacheMap, which holds the ApiService instance.
 */
package com.calmevel.zubajie.page.wallet

import io.reactivex.Observable

import com.calmevel.httpmodule.HttpManager
import com.calmevel.httpmodule.ResponseBean
import com.calmevel.httpmodule.RxSchedulers
import com.calmevel.zubajie.page.common.api.ApiService
import com.calmevel.zubajie.page.wallet.bean.PayBean
import com.calmevel.zubajie.page.wallet.bean.RechargeBean
import com.calmevel.zubajie.page.wallet.bean.RechargeRecordBean
import com.calmevel.zubajie.page.wallet.bean.RechargeRecordDetailBean
import com.google.gson.JsonObject

/**
 * Has no fields of its own. All wallet calls reach the network through apiService(), so separate
 * instances of this repo use the same cached service.
 */
class WalletRepo {

    /**
     * 取缓存的 ApiService，没有则创建并放入缓存
     */
    private fun apiService(): ApiService {
        // The cache is keyed by the ApiService Class object, so any code that uses the same key
        // gets the same instance.
        val cached = HttpManager.cacheMap[ApiService::class.java]
        if (cached != null) {
            // This cast is only valid while every value stored under this key is an ApiService,
            // which the write below keeps true.
            return cached as ApiService
        }
        // On a cache miss, Retrofit builds the service from the shared HttpManager.sRetrofit.
        val created = HttpManager.sRetrofit.create(ApiService::class.java)
        // Storing the new instance means later calls take the branch above and return it instead
        // of building another.
        HttpManager.cacheMap[ApiService::class.java] = created as Any
        return created
    }

    /**
     * 钻石充值商品
     */
    fun getDiamondGoods(renewApp: Int): Observable<ResponseBean<RechargeBean>> =
        apiService().getDiamondGoods(renewApp)
            .compose(RxSchedulers.io2main())
            .lift(RxSchedulers.liftHandleResult(true))

    /**
     * 充值金额详情
     */
    fun chargeDetail(chargeRecordId: String): Observable<ResponseBean<RechargeRecordDetailBean>> =
        apiService().chargeDetail(chargeRecordId)
            .compose(RxSchedulers.io2main())
            .lift(RxSchedulers.liftHandleResult(true))

    /**
     * 充值记录
     */
    fun applyHistory(date: String, currentPage: Int, renewApp: Int): Observable<ResponseBean<List<RechargeRecordBean>>> =
        apiService().applyHistory(date, currentPage, renewApp)
            .compose(RxSchedulers.io2main())
            .lift(RxSchedulers.liftHandleResult(true))

    /**
     * 提交退款申请
     */
    fun refundApply(body: JsonObject): Observable<ResponseBean<Void>> =
        apiService().refundApply(body)
            .compose(RxSchedulers.io2main())
            .lift(RxSchedulers.liftHandleResult(true))

    /**
     * 钱包支付
     */
    fun walletPay(chargeRecordHistoryId: Int, beanNum: Float): Observable<ResponseBean<PayBean>> =
        apiService().walletPay(chargeRecordHistoryId, beanNum)
            .compose(RxSchedulers.io2main())
            .lift(RxSchedulers.liftHandleResult(true))

    /**
     * 钱包最近记录
     */
    fun walletRecentList(currentPage: Int, renewApp: Int): Observable<ResponseBean<List<RechargeRecordBean>>> =
        apiService().walletRecentList(currentPage, renewApp)
            .compose(RxSchedulers.io2main())
            .lift(RxSchedulers.liftHandleResult(true))


}
