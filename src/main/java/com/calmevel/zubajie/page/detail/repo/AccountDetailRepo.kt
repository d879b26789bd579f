/*
 * Wraps the account detail endpoints of ApiService as Observables keyed by an account id. Each
 * method gets the service from apiService(), then applies RxSchedulers.io2main() and
 * RxSchedulers.liftHandleResult(true) in that order, so every endpoint shares one pipeline. The
 * repo keeps no state; the service instance lives in HttpManager.cacheMap.
 */
package com.calmevel.zubajie.page.detail.repo

import io.reactivex.Observable

import com.calmevel.httpmodule.HttpManager
import com.calmevel.httpmodule.ResponseBean
import com.calmevel.httpmodule.RxSchedulers
import com.calmevel.zubajie.page.common.api.ApiService
import com.calmevel.zubajie.page.detail.bean.AccountDetailBean
import com.calmevel.zubajie.page.detail.bean.CommonPropDetailBean
import com.calmevel.zubajie.page.detail.bean.MOBAPropDetailBean
import com.calmevel.zubajie.page.home.bean.GameAccountBean
import com.google.gson.JsonArray

class AccountDetailRepo {

    // Returns the cached ApiService, creating and caching it on first use
    private fun apiService(): ApiService {
        // The map is keyed by the interface class, so once a service is stored, later calls return
        // that same instance instead of building a new one.
        val cached = HttpManager.cacheMap[ApiService::class.java]
        if (cached != null) {
            return cached as ApiService
        }
        // Retrofit builds a fresh proxy on each create call, which is why the result is stored in
        // the map.
        val service = HttpManager.sRetrofit.create(ApiService::class.java)
        HttpManager.cacheMap[ApiService::class.java] = service as Any
        return service
    }

    fun getAccountDetail(accountId: String): Observable<ResponseBean<AccountDetailBean>> {
        return apiService().getAccountDetail(accountId)
            .compose(RxSchedulers.io2main())
            .lift(RxSchedulers.liftHandleResult(true))
    }

    fun wzHeroDetail(accountId: String): Observable<ResponseBean<MOBAPropDetailBean>> {
        return apiService().wzHeroDetail(accountId)
            .compose(RxSchedulers.io2main())
            .lift(RxSchedulers.liftHandleResult(true))
    }

    fun wzPropDetail(accountId: String): Observable<ResponseBean<MOBAPropDetailBean>> {
        return apiService().wzPropDetail(accountId)
            .compose(RxSchedulers.io2main())
            .lift(RxSchedulers.liftHandleResult(true))
    }

    fun commonPropDetail(accountId: String): Observable<ResponseBean<CommonPropDetailBean>> {
        return apiService().commonPropDetail(accountId)
            .compose(RxSchedulers.io2main())
            .lift(RxSchedulers.liftHandleResult(true))
    }

    fun recommendSameAccounts(accountId: String): Observable<ResponseBean<MutableList<GameAccountBean>>> {
        return apiService().recommendSameAccounts(accountId)
            .compose(RxSchedulers.io2main())
            .lift(RxSchedulers.liftHandleResult(true))
    }

    /**
     * A true newStatus adds the account through setAccountCollect. A false one removes it through
     * deleteUserCollect, which takes a JSON array of ids that here holds only this one.
     */
    fun setAccountCollect(accountId: String, newStatus: Boolean): Observable<ResponseBean<Void>> {
        return (if (newStatus) {
            apiService().setAccountCollect(accountId)
        } else {
            apiService().deleteUserCollect(JsonArray().apply {
                // toInt throws NumberFormatException before any Observable is returned when
                // accountId is not a decimal integer. For example, "123" gives 123, but "a1"
                // throws.
                add(accountId.toInt())
            })
        }).compose(RxSchedulers.io2main())
            .lift(RxSchedulers.liftHandleResult(true))
    }

}
