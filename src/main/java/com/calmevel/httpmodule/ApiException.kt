/*
 * Exception carrying a numeric code and a user-facing message, which RxSchedulers emits downstream
 * for HTTP failures, empty bodies and non-success ResponseBean codes.
 */
package com.calmevel.httpmodule

import androidx.annotation.Keep

/**
 * <pre>
 *     desc   : api异常处理
 * </pre>
 */
@Keep
class ApiException : Exception {

    companion object {
        const val HTTP_EXCEPTION_CODE = -1
        const val JSON_EXCEPTION_TIPS = "数据解析异常 请联系管理员"
        const val HTTP_EXCEPTION_TIPS = "网络不给力 请检查网络设置"

        const val SERVER_EXCEPTION_CODE = -2
        const val SERVER_EXCEPTION_TIPS = "服务异常 请稍后再试"

        const val NULL_DATA_EXCEPTION_CODE = -3
        const val NULL_DATA_EXCEPTION_TIPS = "无响应数据 请稍后在试"

    }

    /**
     * Holds either a server business code or one of the negative local codes above; msg is also
     * passed to super as the exception message.
     */
    var code: Int = 0
    var msg: String = ""

    constructor(code: Int, msg: String) : super(msg) {
        this.code = code
        this.msg = msg
    }
}
