package com.calmevel.httpmodule

/**
 * The server's response envelope `{code, desc, data}`; code 0 (RxSchedulers.SUCCESS_CODE) is success.
 */
class ResponseBean<out T>(var code: Int? = null, var desc: String? = null, val data: T? = null) {
    val isSuccess: Boolean get() = code == RxSchedulers.SUCCESS_CODE
}
