package com.calmevel.zhwmodule.net

import com.calmevel.zhwmodule.bean.OrderDetailInfoBean
import com.vallario.network.data.BaseResponseBean
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * Game-launch endpoints of the ZHW_HOST host.
 */
interface ZhwApiServiceKt {

    /**
     * The type goes as a text part ("14" for a screenshot); the answer is the picture's url.
     */
    @Multipart
    @POST("/api/common/uploadImage")
    suspend fun uploadImage(
        @Part("type") type: RequestBody,
        @Part file: MultipartBody.Part
    ): BaseResponseBean<String>

    /**
     * The body is a form with the picture in base64; the answer is the text of its QR code.
     */
    @POST("/api/trade/parseQR")
    suspend fun parseQR(@Body body: RequestBody): BaseResponseBean<String>

    @GET("/api/trade/refeshQRLogLink")
    suspend fun refeshQRLogLink(
        @Query("orderId") orderId: String,
        @Query("url") url: String,
        @Query("codeStr") codeStr: String,
        @Query("number") number: Int,
        @Query("rotation") rotation: Int
    ): BaseResponseBean<Any>

    @POST("/api/trade/courseAdd")
    suspend fun courseAdd(@Body params: HashMap<String, Any>): BaseResponseBean<Any>

    @GET("/api/trade/moneyOrderDetail")
    suspend fun moneyOrderDetail(@Query("orderId") orderId: String): BaseResponseBean<OrderDetailInfoBean>

    /**
     * The answer is a tips code.
     */
    @GET("/api/trade/orderFaceResult")
    suspend fun orderFaceResult(@Query("orderId") orderId: String): BaseResponseBean<Int>
}
