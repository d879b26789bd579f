/*
 * Callback that RxSchedulers invokes through HttpManager.config when a ResponseBean carries a
 * non-success code.
 */
package com.calmevel.httpmodule

interface BaseResultHandler {
    fun handlerError(errorCode: Int, desc: String, showErrorToast: Boolean? = true)
}
