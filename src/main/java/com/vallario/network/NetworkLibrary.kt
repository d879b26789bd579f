package com.vallario.network

import com.vallario.network.handler.BaseRequestResultHandler
import com.vallario.network.ssl.HttpX509TrustManager
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext

/**
 * Network settings: the base URLs of the hosts, the result handler and the interceptors.
 */
object NetworkLibrary {

    /** Key of the default host, the one getDefaultApiService uses. */
    const val DEFAULT_HOST = "DEFAULT_HOST"

    internal val hosts = HashMap<String, String>()

    internal var resultHandler: BaseRequestResultHandler? = null

    private val interceptors = ArrayList<Interceptor>()

    private var okHttpClient: OkHttpClient? = null

    private val retrofits = HashMap<String, Retrofit>()

    /**
     * [baseUrl] is the default host; [hosts] maps other host keys (such as "ZHW_HOST") to their
     * base URLs. Call before the first request.
     */
    fun init(
        baseUrl: String,
        hosts: Map<String, String> = emptyMap(),
        resultHandler: BaseRequestResultHandler? = null,
        interceptors: List<Interceptor> = emptyList()
    ) {
        this.hosts.clear()
        this.hosts.putAll(hosts)
        this.hosts[DEFAULT_HOST] = baseUrl
        this.resultHandler = resultHandler
        this.interceptors.clear()
        this.interceptors.addAll(interceptors)
        okHttpClient = null
        retrofits.clear()
    }

    /** Base URL of a host key; a string that is no key is taken as a base URL itself. */
    fun getBaseUrl(host: String): String = hosts[host] ?: host

    @Synchronized
    fun getOkhttpClient(): OkHttpClient {
        return okHttpClient ?: OkHttpClient.Builder().apply {
            connectTimeout(15, TimeUnit.SECONDS)
            readTimeout(30, TimeUnit.SECONDS)
            val trustManager = HttpX509TrustManager()
            val sslContext = SSLContext.getInstance("TLS")
            sslContext.init(null, arrayOf(trustManager), null)
            sslSocketFactory(sslContext.socketFactory, trustManager)
            interceptors.forEach { addInterceptor(it) }
        }.build().also { okHttpClient = it }
    }

    @Synchronized
    internal fun getRetrofit(host: String): Retrofit {
        val baseUrl = getBaseUrl(host)
        return retrofits.getOrPut(baseUrl) {
            Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(getOkhttpClient())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
        }
    }
}
