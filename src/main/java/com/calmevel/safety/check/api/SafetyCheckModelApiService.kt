package com.calmevel.safety.check.api

import com.calmevel.common.network.ResponseBean
import com.calmevel.safety.check.bean.OrderParamsBean
import com.calmevel.safety.check.bean.UserPluginBean
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit endpoints for plugin and root checks; every call suspends and may return null, so
 * callers must handle a missing response.
 */
interface SafetyCheckModelApiService {
    /**
     * The payload goes as a URL query parameter even on POST, so it travels in the request line
     * rather than a body.
     */
    @POST("/api/plug/hitV1")
    suspend fun pluginUpload(@Query("data") data: String): ResponseBean<Any>?


    @GET("/api/plug/configV1")
    suspend fun getPluginConfig(): ResponseBean<String>?


    @GET("/api/plug/getUserHit")
    suspend fun getUserPlugin(): ResponseBean<List<UserPluginBean>>?


    @POST("/api/plug/uninstall")
    suspend fun applyUnlock(@Query("hitId") hitId: Long): ResponseBean<Any>?


    @POST("/api/plug/finePay")
    suspend fun payFine(@Query("hitId") hitId: Long): ResponseBean<Any>?


    @POST("/api/plug/rootHitV1")
    suspend fun uploadRootHit(@Query("data") data: String): ResponseBean<Any>?


    @GET("/api/trade/selectGameParam")
    suspend fun getOrderParams(@Query("orderId") orderId: String?): ResponseBean<OrderParamsBean>?


    @POST("/api/sdk/dunCheck")
    suspend fun dunCheck(@Query("data") data: String): ResponseBean<Any>?
}
