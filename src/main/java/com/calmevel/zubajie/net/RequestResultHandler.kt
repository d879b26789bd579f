/*
 * Hands each response's code and message to a lazily created RequestApiExceptionHandler, which
 * decides whether to log out, route or toast. Business exceptions and thrown errors end in empty
 * handlers.
 */
package com.calmevel.zubajie.net

import com.vallario.network.data.BaseResponseBean
import com.vallario.network.exception.ApiRequestException
import com.vallario.network.handler.BaseRequestResultHandler

/**
 * BaseRequestResultHandler 具体实现
 */
class RequestResultHandler: BaseRequestResultHandler {
  private val mRequestApiExceptionHandler by lazy { RequestApiExceptionHandler() }

  override fun onData(data: BaseResponseBean<*>, isShowToast:Boolean) {
      // 通过 code 来判断如何处理数据
      data.apply {
        // A null message becomes an empty string because handlerError takes a non-null desc.
        mRequestApiExceptionHandler.handlerError(code,message?:"",isShowToast)
      }
  }

  override fun onBusinessException(exception: ApiRequestException) {
  }

  override fun onException(throwable: Throwable) {

  }

}
