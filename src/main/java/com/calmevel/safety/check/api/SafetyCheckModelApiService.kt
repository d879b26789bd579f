/*
 * Declares Retrofit endpoints under /api/plug, /api/trade and /api/sdk as suspend functions, each
 * returning a nullable BaseResponseBean, so callers must invoke them from a coroutine.
 */
package com.calmevel.safety.check.api

import com.vallario.network.data.BaseResponseBean
import com.calmevel.safety.check.bean.OrderParamsBean
import com.calmevel.safety.check.bean.UserPluginBean
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface SafetyCheckModelApiService {
    /**
     * Every argument here, even on POST, is sent as a URL query parameter rather than a request
     * body, so the data string is URL-encoded into the request line.
     */
    @POST("/api/plug/hitV1")
    suspend fun pluginUpload(@Query("data") data: String): BaseResponseBean<Any>?


    @GET("/api/plug/configV1")
    suspend fun getBlackPlugsData(): BaseResponseBean<String>?


    @GET("/api/plug/getUserHit")
    suspend fun getUserPlugin(): BaseResponseBean<List<UserPluginBean>>?


    @POST("/api/plug/uninstall")
    suspend fun unlockPluginBanned(@Query("hitId") hitId: Long?): BaseResponseBean<Any>?


    @POST("/api/plug/finePay")
    suspend fun payFine(@Query("hitId") hitId: Long?): BaseResponseBean<Any>?


    @POST("/api/plug/rootHitV1")
    suspend fun uploadRoot(@Query("data") data: String): BaseResponseBean<Any>?


    @GET("/api/trade/selectGameParam")
    suspend fun onHandlerData(@Query("orderId") orderId: String?): BaseResponseBean<OrderParamsBean>?


    @POST("/api/sdk/dunCheck")
    suspend fun dunCheck(@Query("data") data: String): BaseResponseBean<Any>?
}
