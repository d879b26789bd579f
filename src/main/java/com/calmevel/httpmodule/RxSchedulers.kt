/*
 * Provides Rx pieces for Retrofit calls. io2main runs the subscription on the IO scheduler and
 * delivers results on the Android main thread. liftHandleResult turns a stream of Response objects
 * into their ResponseBean bodies, passed on as they are. It converts HTTP failures, empty bodies
 * and non-success codes into ApiException errors and shows toasts for network and parse failures.
 */
package com.calmevel.httpmodule

import android.util.MalformedJsonException
import com.blankj.utilcode.util.ToastUtils
import io.reactivex.ObservableOperator
import io.reactivex.ObservableTransformer
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import retrofit2.Response
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * <pre>
 *     desc   : http请求线程转化类
 * </pre>
 */
object RxSchedulers {
    const val TAG = "APIERROR"
    const val ROUTE_CODE = 1000001
    //操作成功的code
    const val SUCCESS_CODE = 0
    const val UN_LOGIN_CODE = 40002
    //未完成实名认证的code
    var USER_NEED_REAL_NAME = 40007
    const val RE_LOGIN_CODE = 30003
    var USER_LOGIN_OUT_CODE = 30004

    //用户余额为0的提示
    var USER_NO_BALANCE = 100004
    var USER_NO_BALANCE_V2 = 100012
    var USER_SHOULD_PUNISH = 100021


    fun <T> liftHandleResult(showErrorToast: Boolean? = true): ObservableOperator<T, Response<T>> {
        return ObservableOperator {
            object : Observer<Response<T>> {
                /**
                 * Set once onNext has sent an error downstream, so a later upstream onComplete is
                 * dropped and the downstream never receives two terminal events.
                 */
                private var done = false

                override fun onComplete() {
                    if (done) return
                    it.onComplete()
                }

                /**
                 * Upstream failures are passed on first, then a toast is chosen by type. Unknown
                 * host, refused connection and timeout show the network tip, malformed JSON shows
                 * the parse tip, and any other error shows no toast.
                 */
                override fun onError(e: Throwable) {
                    it.onError(e)
                    when (e) {
                        is UnknownHostException -> ToastUtils.showShort(ApiException.HTTP_EXCEPTION_TIPS)
                        is ConnectException -> ToastUtils.showShort(ApiException.HTTP_EXCEPTION_TIPS)
                        is SocketTimeoutException -> ToastUtils.showShort(ApiException.HTTP_EXCEPTION_TIPS)
                        is MalformedJsonException -> ToastUtils.showShort(ApiException.JSON_EXCEPTION_TIPS)
                    }
                }

                override fun onSubscribe(d: Disposable) {
                    it.onSubscribe(d)
                }


                override fun onNext(t: Response<T>) {
                    when {
                        // isSuccessful means a status of 200 to 299, so a 500, for example,
                        // becomes ApiException code -1 with the network tip and no toast here.
                        !t.isSuccessful -> //错误码
                            it.onError(ApiException(ApiException.HTTP_EXCEPTION_CODE, ApiException.HTTP_EXCEPTION_TIPS))
                                .also { done = true }
                        // A 2xx response without a body, such as a 204, yields code -3 plus a
                        // toast.
                        t.body() == null -> //数据为空
                            it.onError(ApiException(ApiException.NULL_DATA_EXCEPTION_CODE, ApiException.NULL_DATA_EXCEPTION_TIPS))
                                .also {
                                    done = true
                                    ToastUtils.showShort(ApiException.NULL_DATA_EXCEPTION_TIPS)
                                }
                        else -> //正确码则判断响应的ResponseBody
                            t.body()?.let { it1 ->

                                when (it1) {
                                    is ResponseBean<*> -> {
                                        // Example: code 0 forwards the bean and returns. Code
                                        // 40002 calls the handler with 40002 and desc, then emits
                                        // ApiException(40002, desc). A null code is not treated as
                                        // success; it reaches both the handler and the exception
                                        // as 0.
                                        if (it1.code == SUCCESS_CODE) {
                                            it.onNext(it1)
                                            return
                                        }
                                        // With no handler configured, only the error is emitted;
                                        // showErrorToast is forwarded unchanged for the handler to
                                        // decide.
                                        HttpManager.config.resultHandler?.handlerError(it1.code
                                                ?: 0, it1.desc ?: "", showErrorToast)
                                        done = true
                                        it.onError(ApiException(if (it1.code == null) 0 else it1.code!!, it1.desc ?: ""))
                                    }
                                }
                            }
                    }
                }
            }
        }
    }


    /**
     * Apply it with compose. subscribeOn moves the request onto the IO scheduler, and observeOn
     * moves the callbacks after it onto the main thread. Lift liftHandleResult after this
     * transformer if its toasts must run on the main thread.
     */
    fun <T> io2main(): ObservableTransformer<T, T> {
        return ObservableTransformer {
            it
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
        }
    }
}
