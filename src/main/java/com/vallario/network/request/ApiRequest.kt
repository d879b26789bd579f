package com.vallario.network.request

import com.vallario.network.NetworkLibrary
import com.vallario.network.data.BaseResponseBean
import com.vallario.network.exception.ApiRequestException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Requests through the Retrofit services of the configured hosts (NetworkLibrary.init).
 */
object ApiRequest {

    /** Code given to onFailed for a request that threw or answered nothing. */
    const val ERROR_CODE = -1

    private val defaultScope = CoroutineScope(
        SupervisorJob() + Dispatchers.Main + CoroutineExceptionHandler { _, e -> e.printStackTrace() }
    )

    fun getDefaultScope(): CoroutineScope = defaultScope

    fun <T> getDefaultApiService(service: Class<T>): T = getApiService(NetworkLibrary.DEFAULT_HOST, service)

    /** [host] is a host key such as "ZHW_HOST", or a base URL. */
    fun <T> getApiService(host: String, service: Class<T>): T = NetworkLibrary.getRetrofit(host).create(service)

    /**
     * Runs the block (which sets the api and the callbacks) and then the request, in the default
     * scope.
     */
    fun <T> safeApiRequest(block: suspend ApiRequestBuilder<T>.() -> Unit) {
        defaultScope.launch { execute(ApiRequestBuilder(), block) }
    }

    fun <T> safeApiRequest(request: ApiRequestBuilder<T>) {
        defaultScope.launch { execute(request) {} }
    }

    /** The response; a thrown exception goes to the caller. */
    suspend fun <R : BaseResponseBean<*>> apiRequestAwait(api: suspend () -> R?): R? =
        withContext(Dispatchers.IO) { api() }

    /** The response, or null when the request throws. */
    suspend fun <R : BaseResponseBean<*>> safeRequestAwait(api: suspend () -> R?): R? {
        return try {
            apiRequestAwait(api)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            NetworkLibrary.resultHandler?.onException(e)
            null
        }
    }

    /** The data of a successful response, or null on failure (reported to the result handler). */
    suspend fun <T> safeApiRequestAwait(api: suspend () -> BaseResponseBean<out T>?): T? {
        val response = safeRequestAwait(api) ?: return null
        NetworkLibrary.resultHandler?.onData(response, true)
        return if (response.isSucceed) response.data else null
    }

    internal suspend fun <T> execute(request: ApiRequestBuilder<T>, block: suspend ApiRequestBuilder<T>.() -> Unit) {
        val handler = NetworkLibrary.resultHandler
        try {
            request.block()
            val api = request.api ?: return
            request.loading?.invoke()
            val response = withContext(Dispatchers.IO) { api() }
            if (response == null) {
                request.failed?.invoke("", ERROR_CODE)
                return
            }
            handler?.onData(response, request.isShowToast)
            if (response.isSucceed) {
                var data: T? = response.data
                request.beforeHandler?.let { before -> data = withContext(Dispatchers.IO) { before(data) } }
                data.let { if (it == null) request.successEmpty?.invoke() else request.success?.invoke(it) }
                request.successEmptyData?.invoke(data)
            } else {
                handler?.onBusinessException(ApiRequestException(response.code, response.message ?: ""))
                request.failed?.invoke(response.message ?: "", response.code)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            handler?.onException(e)
            request.failed?.invoke(e.message ?: "", ERROR_CODE)
        } finally {
            request.hideLoading?.invoke()
        }
    }
}
