/*
 * Declares Retrofit suspend endpoints that look up, per trade order id, its scan-login config, its
 * scan launch parameters as raw text, its launch mode and its account login status.
 */
package com.calmevel.zhwmodule.launch

import com.calmevel.zhwmodule.bean.GameLaunchModelBean
import com.calmevel.zhwmodule.bean.LoginGameConfigBean
import com.calmevel.zhwmodule.bean.LoginGameStatusBean
import com.vallario.network.data.BaseResponseBean
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Every endpoint is keyed by the trade order id, and each result comes wrapped in BaseResponseBean.
 */
interface GameLaunchApiService {

    @GET("/api/trade/getScanLoginConf")
    suspend fun getScanLoginConf(@Query("orderId") orderId: String?): BaseResponseBean<LoginGameConfigBean>

    /**
     * The payload is a plain String, not a typed bean, so any parsing is left to the caller.
     */
    @GET("/api/trade/selectGameStartParamNew")
    suspend fun queryScanLaunchParams(@Query("orderId") orderId: String): BaseResponseBean<String>

    /**
     * Though sent as POST, the order id still travels as a URL query parameter rather than in a
     * request body.
     */
    @POST("/api/trade/getLogTypeNew")
    suspend fun queryLaunchType(@Query("orderId") orderId: String): BaseResponseBean<GameLaunchModelBean>

    @GET("/api/trade/getAccountCallStatusNew")
     suspend fun getLaunchGameStatus(@Query("orderId") orderId: String?) :BaseResponseBean<LoginGameStatusBean>


}
