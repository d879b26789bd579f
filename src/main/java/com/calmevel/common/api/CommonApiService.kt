package com.calmevel.common.api

import com.calmevel.common.bean.FaceVerifyInitializeBean
import com.calmevel.common.bean.SysConfigBean
import com.vallario.network.data.BaseResponseBean

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Every call is a suspend function and returns the server's BaseResponseBean wrapper.
 */
interface CommonApiService {

    @GET("/api/common/getSysConf")
    suspend fun getSysConfig(): BaseResponseBean<SysConfigBean>

    @GET("/api/sdk/commonPropClose")
    suspend fun homeCommonImageDialogClose(@Query("type") type: Long?): BaseResponseBean<Any>

    /**
     * The type goes as a text part and the file as its own part. The response data is a String.
     */
    @Multipart
    @POST("/api/common/uploadImage")
    suspend fun uploadFile(
        @Part("type") type: RequestBody,
        @Part file: MultipartBody.Part
    ): BaseResponseBean<String>

    @POST("/api/order/aliCertInit")
    suspend fun faceVerifyInitialize(@Body data: HashMap<String, Any>): BaseResponseBean<FaceVerifyInitializeBean>

    /**
     * Queries with the initialize params plus the certifyId and returns the same bean type as
     * faceVerifyInitialize.
     */
    @GET("/api/order/getAliCertResult")
    suspend fun faceVerifyResult(@QueryMap params: HashMap<String, Any>): BaseResponseBean<FaceVerifyInitializeBean>

}
