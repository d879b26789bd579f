package com.vallario.network.handler

import com.vallario.network.data.BaseResponseBean
import com.vallario.network.exception.ApiRequestException

/**
 * Request Result Handler interface
 */
interface BaseRequestResultHandler {

    /**
     * On data
     * @param data BaseResponseBean<*>
     * @param isShowToast Boolean 是否显示提示
     */
    fun onData(data: BaseResponseBean<*>, isShowToast: Boolean)

    /**
     * On business exception（业务异常）
     * @param exception ApiRequestException
     */
    fun onBusinessException(exception: ApiRequestException)

    /**
     * On exception（其他异常）
     * @param throwable Throwable
     */
    fun onException(throwable: Throwable)

}
