/*
 * Exposes the home page's network calls as RxJava Observables built on one ApiService instance
 * kept in HttpManager's cacheMap. Every public method gets the service through apiService() and
 * calls one endpoint with its arguments unchanged. It then applies RxSchedulers.io2main() through
 * compose and RxSchedulers.liftHandleResult(true) through lift, and returns without subscribing.
 * The class holds no state of its own; the only shared state is the cache map.
 */
package com.calmevel.zubajie.page.home

import io.reactivex.Observable

import com.calmevel.httpmodule.HttpManager
import com.calmevel.httpmodule.ResponseBean
import com.calmevel.httpmodule.RxSchedulers
import com.calmevel.zubajie.page.common.api.ApiService
import com.calmevel.zubajie.page.home.bean.CardSelectorBean
import com.calmevel.zubajie.page.home.bean.FilterPlan
import com.calmevel.zubajie.page.home.bean.GameAccountBean
import com.calmevel.zubajie.page.home.bean.GameBannerBean
import com.calmevel.zubajie.page.home.bean.GameBean
import com.calmevel.zubajie.page.home.bean.GameSelectorBean
import com.calmevel.zubajie.page.home.bean.OrderNoticeBean
import com.calmevel.zubajie.page.home.bean.QuickLinkBean
import com.calmevel.zubajie.page.home.bean.UserBehaviorInfoBean
import com.calmevel.zubajie.page.order.bean.NewCardV2Bean
import com.calmevel.zubajie.page.order.bean.OrderDetailBean
import com.google.gson.JsonObject

/**
 * Description: home page repository for network requests
 */
class HomeRepo {

    /**
     * Returns the cached ApiService, creating and caching it on first use.
     */
    private fun apiService(): ApiService {
        // The map is keyed by the interface class, so any code using the same key sees the same
        // proxy.
        val cached = HttpManager.cacheMap[ApiService::class.java]
        if (cached != null) {
            // The cast holds only while nothing else stores a non-ApiService value under this key.
            return cached as ApiService
        }
        // On a miss, Retrofit builds a new proxy from the shared sRetrofit instance, which is then
        // stored for later calls.
        val service = HttpManager.sRetrofit.create(ApiService::class.java)
        HttpManager.cacheMap[ApiService::class.java] = service as Any
        return service
    }

    /**
     * compose is applied before lift in every wrapper, so the result operator sits downstream of
     * whatever io2main() adds.
     */
    fun customSelector(gameId: String): Observable<ResponseBean<List<FilterPlan>>> =
        apiService().customSelector(gameId).compose(RxSchedulers.io2main())
            .lift(RxSchedulers.liftHandleResult(true))

    fun gameList(): Observable<ResponseBean<List<GameBean>>> =
        apiService().gameList().compose(RxSchedulers.io2main()).lift(
            RxSchedulers.liftHandleResult(true)
        )

    fun gameSelector(gameId: String): Observable<ResponseBean<GameSelectorBean>> =
        apiService().gameSelector(gameId).compose(RxSchedulers.io2main()).lift(
            RxSchedulers.liftHandleResult(true)
        )

    /**
     * The JsonObject body is forwarded as the caller built it; this class adds no fields to it.
     */
    fun getAccounts(body: JsonObject): Observable<ResponseBean<List<GameAccountBean>>> =
        apiService().getAccounts(body).compose(RxSchedulers.io2main())
            .lift(RxSchedulers.liftHandleResult(true))

    /**
     * bid and page go straight to the endpoint; the page value is not checked or clamped here.
     */
    fun getBroadcastList(bid: String, page: Int): Observable<ResponseBean<UserBehaviorInfoBean>> = apiService(
    ).getBroadcastList(bid, page).compose(RxSchedulers.io2main())
        .lift(RxSchedulers.liftHandleResult(true))

    fun getGameBannerList(gameId: String): Observable<ResponseBean<List<GameBannerBean>>> = apiService(
    ).getGameBannerList(gameId)
        .compose(RxSchedulers.io2main()).lift(RxSchedulers.liftHandleResult(true))

    fun getNewUserGift(): Observable<ResponseBean<NewCardV2Bean>> = apiService()
        .getNewUserGift().compose(RxSchedulers.io2main()).lift(RxSchedulers.liftHandleResult(true))

    fun getOrderCard(): Observable<ResponseBean<List<OrderDetailBean>>> = apiService()
        .getOrderCard()
        .compose(RxSchedulers.io2main()).lift(RxSchedulers.liftHandleResult(true))

    fun getOrderNotice(): Observable<ResponseBean<List<OrderNoticeBean>>> = apiService()
        .getOrderNotice().compose(RxSchedulers.io2main()).lift(RxSchedulers.liftHandleResult(true))

    fun listSelectors(gameId: String): Observable<ResponseBean<List<CardSelectorBean>>> =
        apiService().listSelectors(gameId).compose(RxSchedulers.io2main()).lift(
            RxSchedulers.liftHandleResult(true)
        )

    /**
     * gameId is forwarded as given and is not validated here.
     */
    fun quickLinks(gameId: String): Observable<ResponseBean<List<QuickLinkBean>>> =
        apiService().quickLinks(gameId).compose(RxSchedulers.io2main()).lift(
            RxSchedulers.liftHandleResult(true)
        )
}
