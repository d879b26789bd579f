/*
 * Wraps the game-launch HTTP endpoints as suspend functions that each take an order id and return
 * a bean, or null when the request or parsing fails. Three of them turn a callback-style request
 * into a coroutine result with suspendCancellableCoroutine, resuming with the data on success and
 * with null on failure. queryLaunchType instead awaits the request on the IO dispatcher. All four
 * share one lazily created service.
 */
package com.calmevel.zhwmodule.launch.helper

import com.blankj.utilcode.util.GsonUtils
import app.util.AesCipher
import com.calmevel.zhwmodule.bean.GameLaunchModelBean
import com.calmevel.zhwmodule.bean.LoginGameConfigBean
import com.calmevel.zhwmodule.bean.LoginGameStatusBean
import com.calmevel.zhwmodule.bean.ScanLaunchParamsBean
import com.calmevel.zhwmodule.launch.GameLaunchApiService
import com.vallario.expand.safeResume
import com.vallario.network.request.ApiRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class HttpApiHelper {

    /**
     * Built on first use and then reused by every request in this class.
     */
    private val apiService by lazy { ApiRequest.getApiService("ZHW_HOST", GameLaunchApiService::class.java) }

    suspend fun getLaunchGameStatus(orderId: String?): LoginGameStatusBean? {
        // The caller stays suspended until one of the callbacks resumes it, and the failure code
        // and message are dropped.
        return suspendCancellableCoroutine {
            ApiRequest.safeApiRequest<LoginGameStatusBean> {
                setApi {
                    apiService.getLaunchGameStatus(orderId)
                }
                onSuccess { data ->
                    safeResume(it, data)
                }
                onFailed { _, _ ->
                    safeResume(it, null)
                }
            }
        }
    }

    suspend fun getScanLoginConf(orderId: String?): LoginGameConfigBean? {
        return suspendCancellableCoroutine {
            ApiRequest.safeApiRequest<LoginGameConfigBean> {
                setApi {
                    apiService.getScanLoginConf(orderId)
                }
                onSuccess { data ->
                    safeResume(it, data)
                }
                onFailed { _, _ ->
                    safeResume(it, null)
                }
            }
        }
    }

    /**
     * Exceptions thrown while awaiting are printed and turned into null, so callers cannot tell a
     * failure from a null body.
     */
    suspend fun queryLaunchType(orderId: String): GameLaunchModelBean? =
        withContext(Dispatchers.IO) {
            try {
                ApiRequest.safeApiRequestAwait<GameLaunchModelBean> {
                    apiService.queryLaunchType(orderId)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                return@withContext null
            }
        }

    suspend fun queryScanLaunchParams(orderId: String?): ScanLaunchParamsBean? {
        return suspendCancellableCoroutine {
            ApiRequest.safeApiRequest<String> {
                // A null order id is sent as an empty string.
                setApi { apiService.queryScanLaunchParams(orderId ?: "") }
                onSuccess { data ->
                    try {
                        // The response body is an encrypted JSON string
                        val json = AesCipher("YOUR_SCAN_LAUNCH_KEY").decrypt(data)
                        // Decrypting and parsing sit inside the try, so bad cipher text or
                        // malformed JSON resumes with null.
                        val scanParamsInfo = GsonUtils.fromJson(json, ScanLaunchParamsBean::class.java)
                        safeResume(it, scanParamsInfo)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        safeResume(it, null)
                    }
                }
                onFailed { _, _ ->
                    safeResume(it, null)
                }
            }
        }
    }
}
