/*
 * Wraps three search endpoints of ApiService, each returning an Rx Observable of a ResponseBean.
 * Each method looks up ApiService in HttpManager.cacheMap, creates it from sRetrofit and stores it
 * on a miss, then calls the endpoint. It chains RxSchedulers.io2main() and liftHandleResult(true)
 * onto the result. The repo keeps no state of its own, and the shared service instance lives in
 * HttpManager.cacheMap.
 */
package com.calmevel.zubajie.page.search.repo

import io.reactivex.Observable
import com.calmevel.httpmodule.HttpManager
import com.calmevel.httpmodule.ResponseBean
import com.calmevel.httpmodule.RxSchedulers
import com.calmevel.zubajie.page.common.api.ApiService
import com.calmevel.zubajie.page.home.bean.GameAccountBean
import com.calmevel.zubajie.page.search.bean.KeywordAssociationBean
import com.google.gson.JsonObject

class SearchRepo {
    fun getHotKeywords(gameId: String?): Observable<ResponseBean<List<String>>> {
        // reuse the cached ApiService, or create and cache it
        val cached = HttpManager.cacheMap[ApiService::class.java]
        val service = if (cached != null) {
            cached as ApiService
        } else {
            val created = HttpManager.sRetrofit.create(ApiService::class.java)
            HttpManager.cacheMap[ApiService::class.java] = created as Any
            created
        }
        // gameId may be null and is passed through unchanged, and all three methods end with the
        // same compose-then-lift chain.
        return service.getHotKeywords(gameId)
            .compose(RxSchedulers.io2main())
            .lift(RxSchedulers.liftHandleResult(true))
    }

    fun getKeywordAssociation(gameId: String?, keyword: String): Observable<ResponseBean<List<KeywordAssociationBean>>> {
        // reuse the cached ApiService, or create and cache it
        val cached = HttpManager.cacheMap[ApiService::class.java]
        val service = if (cached != null) {
            cached as ApiService
        } else {
            val created = HttpManager.sRetrofit.create(ApiService::class.java)
            HttpManager.cacheMap[ApiService::class.java] = created as Any
            created
        }
        return service.getKeywordAssociation(gameId, keyword)
            .compose(RxSchedulers.io2main())
            .lift(RxSchedulers.liftHandleResult(true))
    }

    fun getSearchAccounts(gameId: String?, keyword: String, pageNum: Int, pageSize: Int): Observable<ResponseBean<List<GameAccountBean>>> {
        // reuse the cached ApiService, or create and cache it
        val cached = HttpManager.cacheMap[ApiService::class.java]
        val service = if (cached != null) {
            cached as ApiService
        } else {
            val created = HttpManager.sRetrofit.create(ApiService::class.java)
            HttpManager.cacheMap[ApiService::class.java] = created as Any
            created
        }
        // Unlike the other two calls, this one sends a JSON object body. With Gson, a null gameId
        // is stored in the object as JsonNull. For example, keyword "x", pageNum 2, pageSize 30
        // yields the fields keyword, gameId, pageNum and pageSize.
        val params = JsonObject().also {
            it.addProperty("keyword", keyword)
            it.addProperty("gameId", gameId)
            it.addProperty("pageNum", pageNum)
            it.addProperty("pageSize", pageSize)
        }
        return service.getAccounts(params)
            .compose(RxSchedulers.io2main())
            .lift(RxSchedulers.liftHandleResult(true))
    }
}
