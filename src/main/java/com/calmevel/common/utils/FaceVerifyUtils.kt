/*
 * Runs a face verification in three steps: a server initialize call, the identity SDK face check
 * using the returned certify id, then a server result call with that id. Callers fill the shared
 * params map through addParams before calling startFaceVerify, and the flow then adds metaInfo and
 * certifyId to it. Each outcome reaches the callback as a pass flag, a message and today's check
 * count. Failures raised as FaceVerifyException are caught and reported with the count known at
 * that point.
 */
package com.calmevel.common.utils

import android.content.Context

import com.aliyun.identity.platform.api.IdentityCallback
import com.aliyun.identity.platform.api.IdentityPlatform
import com.aliyun.identity.platform.api.IdentityResponse
import com.calmevel.common.api.CommonApiService
import com.vallario.network.request.ApiRequest

import kotlin.coroutines.resume
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class FaceVerifyUtils(val context: Context) {

    /**
     * Carries the count read so far, so the catch block can report it even when a step fails.
     */
    class FaceVerifyException(message: String, var count: Long) : Exception(message)

    private val apiService = ApiRequest.getDefaultApiService(CommonApiService::class.java)

    /**
     * One map is sent to both server calls and persists across runs on the same instance.
     */
    private val params = HashMap<String, Any>()

    /**
     * 人脸验证
     */
    private suspend fun faceVerify(certifyId: String?) = suspendCancellableCoroutine<Pair<Boolean, String>> { continuation ->
        IdentityPlatform.getInstance()
            .faceVerify(certifyId, null, object : IdentityCallback {
                // Turns the SDK callback into a single resume; the isActive check skips resuming a
                // coroutine that was already cancelled.
                override fun response(response: IdentityResponse): Boolean {
                    // 1000 表示认证通过
                    if (continuation.isActive) {
                        continuation.resume(Pair(response.code == 1000, response.message ?: ""))
                    }
                    return true
                }
            })
    }

    fun addParams(key: String, value: Any?): FaceVerifyUtils {
        // A null value is stored as an empty string; returning this allows chained calls.
        params[key] = value ?: ""
        return this
    }

    fun startFaceVerify(callback: (Boolean, String, Long) -> Unit) {
        ApiRequest.getDefaultScope().launch {
            // Remains -1 if failure happens before the initialize response is read.
            var count = -1L
            try {
                // Install and metaInfo must come before the initialize call, because metaInfo
                // travels in params.
                IdentityPlatform.getInstance().install(context)
                params["metaInfo"] = IdentityPlatform.getInstance().getMetaInfo(context)

                // 初始化验证接口
                val data = ApiRequest.safeRequestAwait { apiService.faceVerifyInitialize(params) }
                // Throws for a null or failed response, whether or not it carries a body.
                if (data == null || !data.isSucceed) {
                    throw FaceVerifyException(data?.message ?: "", count)
                }
                // A missing body or field also yields -1.
                count = data?.body?.todayCheckTimes ?: -1

                val certifyResult = faceVerify(data?.body?.certifyId)

                if (certifyResult.first.not()) {
                    throw FaceVerifyException(certifyResult.second, count)
                }

                // 人脸验证结果接口
                val verifyResult = ApiRequest.safeRequestAwait {
                    // certifyId is written into the shared params, so the result call sends the
                    // caller's params plus the id.
                    params["certifyId"] = data?.body?.certifyId ?: ""
                    apiService.faceVerifyResult(params)
                }
                if (verifyResult == null || !verifyResult.isSucceed) {
                    throw FaceVerifyException(verifyResult?.message ?: "", count)
                }
                callback.invoke(true, "人脸验证完成", count)
            } catch (e: FaceVerifyException) {
                e.printStackTrace()
                callback.invoke(false, e.message ?: "", e.count)
            }
        }
    }
}
