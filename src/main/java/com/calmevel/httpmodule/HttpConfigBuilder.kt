/*
 * Collects network settings through chained setters that each return this same builder, then hands
 * itself to HttpManager.init. HttpManager reads the interceptors and both base URLs once to build
 * its clients. RxSchedulers reads the result handler later through HttpManager.config.
 */
package com.calmevel.httpmodule

import okhttp3.Interceptor

/**
 * <pre>
 *     desc   : 配置网络请求
 * </pre>
 */

class HttpConfigBuilder {

    internal var resultHandler: BaseResultHandler? = null
    internal var isOpenLog : Boolean = true
    internal var logcatTag : String = "OkHttp"
    internal var isOpenCurlLog : Boolean = false
    internal var curlLogcatTag : String = "Curl"
    /**
     * Kept in the order added; HttpManager.init registers them on the OkHttp builder in that
     * order, so the first one added sees each request first.
     */
    internal val interceptors = ArrayList<Interceptor>()
    internal var baseUrl = "https://api.primary.example"
    internal var zhwBaseUrl = "https://api.secondary.example"

    /** Base URLs of HttpManager.sRetrofit and sZHWRetrofit; the app's network config gives them. */
    fun setBaseUrls(baseUrl: String, zhwBaseUrl: String) = apply {
        this.baseUrl = baseUrl
        this.zhwBaseUrl = zhwBaseUrl
    }

    fun setResultHandler(resultHandler: BaseResultHandler): HttpConfigBuilder {
        this.resultHandler = resultHandler
        return this
    }

    fun setOpenLog(isOpen: Boolean): HttpConfigBuilder{
        this.isOpenLog = isOpen
        return this
    }

    fun setLogcatTag(tag: String): HttpConfigBuilder {
        this.logcatTag = tag
        return this
    }

    fun setOpenCurlLog(isOpen: Boolean): HttpConfigBuilder {
        this.isOpenCurlLog = isOpen
        return this
    }

    fun setCurlLogcatTag(tag: String): HttpConfigBuilder {
        this.curlLogcatTag = tag
        return this
    }

    fun addInterceptor(interceptor : Interceptor) : HttpConfigBuilder{
        this.interceptors.add(interceptor)
        return this
    }

    /**
     * Rebuilds HttpManager's clients from the current values, so call it after every setter. Later
     * changes to interceptors or URLs do not reach the clients already built. A result handler set
     * afterwards is still seen, because HttpManager.config returns this same object.
     */
    fun init(){
        HttpManager.init(this)
    }
}
