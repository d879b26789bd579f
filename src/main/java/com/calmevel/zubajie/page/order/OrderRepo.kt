/*
 * Order-screen repository that wraps ApiService calls and a face-status query. Each network method
 * gets the service from apiService(), which reuses the instance stored in HttpManager.cacheMap, or
 * creates one with the shared Retrofit and stores it. The method then composes the call with
 * RxSchedulers.io2main and lifts it with liftHandleResult. getMoneyOrderDetail does not use
 * Retrofit: it asks ZuHaoWangBridge for the face detail and passes the result to the handlers the
 * caller registers in a FaceStatusDsl.
 */
package com.calmevel.zubajie.page.order

import io.reactivex.Observable
import com.calmevel.httpmodule.HttpManager
import com.calmevel.httpmodule.ResponseBean
import com.calmevel.httpmodule.RxSchedulers
import com.calmevel.zhwmodule.ZuHaoWangBridge
import com.calmevel.zhwmodule.bean.GameOrderFaceVo
import com.calmevel.zubajie.page.common.api.ApiService
import com.calmevel.zubajie.page.order.bean.ComplaintBean
import com.calmevel.zubajie.page.order.bean.ComplaintRecordBean
import com.calmevel.zubajie.page.order.bean.OrderDetailBean
import com.calmevel.zubajie.page.order.dsl.FaceStatusDsl
import com.google.gson.JsonObject
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class OrderRepo {

    /**
     * 取缓存的 ApiService，没有则创建并放入缓存
     */
    private fun apiService(): ApiService {
        // The cache is keyed by the interface class, so every OrderRepo instance and any other
        // code using the same key share one service object.
        val cached = HttpManager.cacheMap[ApiService::class.java]
        if (cached != null) {
            return cached as ApiService
        }
        // The new service is stored before it is returned, so only the first call pays for
        // Retrofit.create and later calls take the branch above.
        val created: Any = HttpManager.sRetrofit.create(ApiService::class.java)
        HttpManager.cacheMap[ApiService::class.java] = created
        return created as ApiService
    }

    /**
     * 创建订单前检查
     */
    fun checkCreateOrder(accountId: String, number: String): Observable<ResponseBean<Void>> {

        // Every Retrofit-backed method here follows this chain: compose with io2main first, then
        // lift with liftHandleResult, passing true in every method except createOrder.
        return apiService().checkCreateOrder(accountId, number)
            .compose(RxSchedulers.io2main())
            .lift(RxSchedulers.liftHandleResult(true))
    }

    /**
     * 申诉确认
     */
    fun complaintConfirm(id: String): Observable<ResponseBean<Void>> {

        return apiService().complaintConfirm(id)
            .compose(RxSchedulers.io2main())
            .lift(RxSchedulers.liftHandleResult(true))
    }

    /**
     * 投诉申诉
     */
    fun complaintOrder(body: JsonObject): Observable<ResponseBean<Void>> {

        return apiService().complaintOrder(body)
            .compose(RxSchedulers.io2main())
            .lift(RxSchedulers.liftHandleResult(true))
    }

    /**
     * 订单投诉列表
     */
    fun complaintTypeListV2(orderNo: String): Observable<ResponseBean<List<ComplaintBean>>> {
        return apiService().complaintTypeListV2(orderNo)
            .compose(RxSchedulers.io2main())
            .lift(RxSchedulers.liftHandleResult(true))
    }

    /**
     * 创建订单
     */
    fun createOrder(body: JsonObject): Observable<ResponseBean<OrderDetailBean>> {

        // Only this method calls liftHandleResult without the true argument, so it gets whatever
        // default that parameter has.
        return apiService().createOrder(body)
            .compose(RxSchedulers.io2main())
            .lift(RxSchedulers.liftHandleResult())
    }

    /**
     * 查询充值订单结果
     *
     * @param tradeNo 充值单号
     */
    fun getChargeStatus(tradeNo: String): Observable<ResponseBean<Int>> {

        return apiService().getChargeStatus(tradeNo)
            .compose(RxSchedulers.io2main())
            .lift(RxSchedulers.liftHandleResult(true))
    }

    /**
     * 投诉申诉列表获取
     */
    fun getComplaintList(orderNo: String): Observable<ResponseBean<List<ComplaintRecordBean>>> {

        return apiService().getComplaintList(orderNo)
            .compose(RxSchedulers.io2main())
            .lift(RxSchedulers.liftHandleResult(true))
    }

    /**
     * 获取人脸详情
     */
    fun getMoneyOrderDetail(mOutOrderId: String, dsl: FaceStatusDsl.() -> Unit) {
        // An empty id skips the bridge call entirely, so none of the handlers registered in dsl
        // ever run.
        if (mOutOrderId.isNotEmpty()) {
            ZuHaoWangBridge.getMoneyOrderDetail(mOutOrderId) { faceDetailBean ->
                val newOne = FaceStatusDsl().also(dsl)
                val faceInfoBean: GameOrderFaceVo? = faceDetailBean.faceInfo
                // A missing faceInfo maps to status 0, which falls to the empty else branch. For
                // example, status 2 with countdownSecond 30 calls onFacing, status 2 with
                // countdownSecond 0 calls onFaceTimeOut, and status 3 calls onFaceDismiss.
                when (faceInfoBean?.faceStatus ?: 0) {
                    1 -> newOne.getOnNoFace()?.invoke()
                    2 -> {
                        // Status 2 can only come from a non-null faceInfoBean; this check lets the
                        // compiler treat it as non-null for the handler calls.
                        if (faceInfoBean != null) {
                            if (faceInfoBean.countdownSecond > 0) {
                                newOne.getOnFacing()?.invoke(faceInfoBean)
                            } else {
                                newOne.getOnFaceTimeOut()?.invoke(faceInfoBean)
                            }
                        }
                    }
                    3 -> newOne.getOnFaceDismiss()?.invoke()
                    else -> {
                    }
                }
                // Both routes go to the same onRoute handler, facePopRoute first, so when both are
                // non-empty the handler runs twice. An empty string is skipped the same way as
                // null.
                faceDetailBean.facePopRoute?.let {
                    if (it.isNotEmpty()) {
                        newOne.getOnRoute()?.let { action -> action.invoke(it) }
                    }
                }
                faceInfoBean?.route?.let {
                    if (it.isNotEmpty()) {
                        newOne.getOnRoute()?.let { action -> action.invoke(it) }
                    }
                }

            }
        }
    }

    /**
     * 获取订单详情
     */
    fun getOrderDetail(orderNo: String): Observable<ResponseBean<OrderDetailBean>> {

        return apiService().getOrderDetail(orderNo)
            .compose(RxSchedulers.io2main())
            .lift(RxSchedulers.liftHandleResult(true))
    }

    /**
     * 预创建订单
     */
    fun preCreateOrder(body: JsonObject): Observable<ResponseBean<Void>> {
        return apiService().preCreateOrder(body)
            .compose(RxSchedulers.io2main())
            .lift(RxSchedulers.liftHandleResult(true))
    }

    /**
     * 续租
     */

    fun reletOrder(body: JsonObject): Observable<ResponseBean<OrderDetailBean>> {
        return apiService().reletOrder(body)
            .compose(RxSchedulers.io2main())
            .lift(RxSchedulers.liftHandleResult(true))
    }


    /**
     *  上传图片
     * @param type String
     * @param imagePath String
     * @param resultName String
     * @return Observable<ResponseBean<String>>
     */
    fun uploadImage(type: String, imagePath: String, resultName: String): Observable<ResponseBean<String>> {
        val requestFile = File(imagePath)
        val requestBody = requestFile.asRequestBody("multipart/form-data".toMediaType())
        // The image is sent as form part "file" with resultName as its filename, so the server
        // sees that name rather than the local path.
        val body = MultipartBody.Part.createFormData("file", resultName, requestBody)

        // The type is sent as a separate plain-value part with the same multipart media type, and
        // it is passed to the service ahead of the file part.
        val typeBody = type.toRequestBody("multipart/form-data".toMediaType())
        return apiService().uploadImage(typeBody, body)
            .compose(RxSchedulers.io2main())
            .lift(RxSchedulers.liftHandleResult(true))
    }


}
