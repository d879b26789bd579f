package com.vallario.network.request

import com.vallario.network.data.BaseResponseBean

/**
 * One request for ApiRequest.safeApiRequest: the api call and what to do around its result.
 */
open class ApiRequestBuilder<T> {

    var api: (suspend () -> BaseResponseBean<out T>?)? = null
        @JvmName("setApiBlock") set

    internal var isShowToast = true
    internal var loading: (() -> Unit)? = null
    internal var hideLoading: (() -> Unit)? = null
    internal var beforeHandler: (suspend (T?) -> T?)? = null
    internal var success: ((T) -> Unit)? = null
    internal var successEmpty: (() -> Unit)? = null
    internal var successEmptyData: ((T?) -> Unit)? = null
    internal var failed: ((String, Int) -> Unit)? = null

    fun setApi(block: suspend () -> BaseResponseBean<out T>?) {
        api = block
    }

    fun api(block: suspend () -> BaseResponseBean<out T>?) {
        api = block
    }

    /** Whether the result handler may toast a failed response's desc (default true). */
    fun setShowToast(isShow: Boolean) {
        isShowToast = isShow
    }

    /** Before the request, on the main thread. */
    fun onLoading(block: () -> Unit) {
        loading = block
    }

    /** After the request, whatever its result. */
    fun onHideLoading(block: () -> Unit) {
        hideLoading = block
    }

    /** Runs off the main thread on a success's data before the success callbacks get it. */
    fun onBeforeHandler(block: suspend (T?) -> T?) {
        beforeHandler = block
    }

    /** Success with data. */
    fun onSuccess(block: (T) -> Unit) {
        success = block
    }

    /** Success without data. */
    fun onSuccessEmpty(block: () -> Unit) {
        successEmpty = block
    }

    /** Every success, with its data or null. */
    fun onSuccessEmptyData(block: (T?) -> Unit) {
        successEmptyData = block
    }

    /** Failure: the response's desc and code, or the exception's message and -1. */
    fun onFailed(block: (String, Int) -> Unit) {
        failed = block
    }
}
