package com.calmevel.cloud.game.api

import com.calmevel.cloud.game.bean.CloudGameConfigBean
import com.calmevel.cloud.game.bean.NetworkData
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** The cloud game endpoints (HttpManager.sZHWRetrofit). */
internal interface CloudApiService {

    /** The launch config of a rented order. */
    @GET("api/cloudGame/getRentLicense")
    suspend fun getRentLicense(@Query("orderId") orderId: String): NetworkData<CloudGameConfigBean>

    /** The launch config of an account: type 1 托管, 3 更新授权, 4 获取控制权. */
    @GET("api/cloudGame/getAuthLicense")
    suspend fun getAuthLicense(@Query("dataId") dataId: String, @Query("type") type: Int): NetworkData<CloudGameConfigBean>

    /** Whether the account has been logged in and authorized. */
    @GET("api/cloudGame/checkAuthorizeStatus")
    suspend fun checkAuthorizeStatus(@Query("dataId") dataId: String, @Query("token") token: String): NetworkData<Any>

    /** The order's play status: 0 may play. */
    @GET("api/cloudGame/queryOrderStatus")
    suspend fun queryOrderStatus(@Query("orderId") orderId: String, @Query("token") token: String): NetworkData<Int>

    @FormUrlEncoded
    @POST("api/cloudGame/renewal")
    suspend fun renewal(@Field("orderId") orderId: String): NetworkData<Any>

    @FormUrlEncoded
    @POST("api/cloudGame/saveAccountAuth")
    suspend fun saveAccountAuth(@Field("type") type: String, @Field("id") id: String, @Field("isSucceed") isSucceed: Boolean): NetworkData<Any>

    @FormUrlEncoded
    @POST("api/cloudGame/uploadAuthCode")
    suspend fun uploadAuthCode(@Field("code") code: String, @Field("cid") cid: String): NetworkData<Any>

    /** The game started: type 1 托管, 2 租号. */
    @FormUrlEncoded
    @POST("api/cloudGame/startReported")
    suspend fun startReported(
        @Field("cid") cid: String,
        @Field("dataId") dataId: String,
        @Field("token") token: String,
        @Field("type") type: Int,
        @Field("orderId") orderId: String?
    ): NetworkData<Any>
}
