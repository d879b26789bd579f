/*
 * Holds the app-wide Retrofit instances and a cache of service proxies per interface. init must
 * run before anything else, because the two lateinit Retrofit fields throw when read before it. It
 * stores the config, clears the cache and builds two Retrofit instances that share timeouts,
 * interceptors and converters but differ in base URL. getApiService builds and caches proxies only
 * from sRetrofit. The download builder and the SSL factory are separate helpers that return new
 * objects on each call.
 */
package com.calmevel.httpmodule

import kotlin.jvm.JvmStatic
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import java.net.Proxy
import java.security.KeyStore
import java.security.SecureRandom
import java.security.cert.X509Certificate
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * <pre>
 *     desc   : http请求管理
 * </pre>
 */
object HttpManager {


    const val DEFAULT_TIME = 10L
    var cacheMap = ConcurrentHashMap<Class<*>, Any>()
    lateinit var sRetrofit: Retrofit
    lateinit var sZHWRetrofit: Retrofit
    private var configBuilder = HttpConfigBuilder()
    val config: HttpConfigBuilder
        get() = configBuilder


    /**
     * Performs no checks itself: every call goes to the platform's default X509 trust manager.
     * That manager comes from the default TrustManagerFactory initialised with a null KeyStore,
     * which selects the system trust store.
     */
    class TrustAllCerts : X509TrustManager {
        private val delegate: X509TrustManager = TrustManagerFactory
            .getInstance(TrustManagerFactory.getDefaultAlgorithm())
            .run {
                init(null as KeyStore?)
                // first() throws if the factory returns no X509TrustManager, so construction
                // fails; inside createSSLSocketFactory that exception is caught.
                trustManagers.filterIsInstance<X509TrustManager>().first()
            }

        override fun checkClientTrusted(chain: Array<X509Certificate>, authType: String) {
            delegate.checkClientTrusted(chain, authType)
        }

        override fun checkServerTrusted(chain: Array<X509Certificate>, authType: String) {
            delegate.checkServerTrusted(chain, authType)
        }

        override fun getAcceptedIssuers(): Array<X509Certificate> = delegate.acceptedIssuers
    }

    /**
     * Returns null when building the SSLContext throws; the stack trace is printed, and callers
     * must handle the null.
     */
    @JvmStatic
    fun createSSLSocketFactory(): SSLSocketFactory? {
        var sSLSocketFactory: SSLSocketFactory? = null
        try {
            val sc = SSLContext.getInstance("TLS")
            sc.init(null, arrayOf<TrustManager>(TrustAllCerts()), SecureRandom())
            sSLSocketFactory = sc.socketFactory
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return sSLSocketFactory
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> getApiService(aClass: Class<T>): T {
        // For the first request for an interface, a proxy is created from sRetrofit and stored;
        // later calls return that same instance until init clears the map. Proxies always use
        // baseUrl, never zhwBaseUrl.
        var service = cacheMap[aClass]
        if (service == null) {
            service = sRetrofit.create(aClass)
            cacheMap[aClass] = service!!
        }
        return service as T
    }

    /**
     * Returns a new builder on each call, with 60-second timeouts and retries enabled, unlike the
     * 10-second, no-retry client built in init. It gets none of the configured interceptors.
     */
    fun getDownloadHttpBuild(): OkHttpClient.Builder {
        val builder = OkHttpClient.Builder()
        //错误重连
        builder.retryOnConnectionFailure(true)
        builder.connectTimeout(60, TimeUnit.SECONDS)
        builder.readTimeout(60, TimeUnit.SECONDS)
        builder.writeTimeout(60, TimeUnit.SECONDS)

        // NO_PROXY makes connections go directly, bypassing any system proxy setting.
        builder.proxy(Proxy.NO_PROXY)
        return builder
    }

    fun init(configBuilder: HttpConfigBuilder) {
        this.configBuilder = configBuilder
        // Services built on the Retrofit that this init replaces would keep its host and client.
        cacheMap.clear()
        // DEFAULT_TIME is 10, so connect, write and read each time out after 10 seconds.
        val builder = OkHttpClient.Builder().connectTimeout(DEFAULT_TIME, TimeUnit.SECONDS)
            .writeTimeout(DEFAULT_TIME, TimeUnit.SECONDS)
            .readTimeout(DEFAULT_TIME, TimeUnit.SECONDS)
        configBuilder.interceptors.forEach {
            builder.addInterceptor(it)
        }
        builder.proxy(Proxy.NO_PROXY)
        builder.retryOnConnectionFailure(false)
        sRetrofit = Retrofit.Builder()
            .baseUrl(configBuilder.baseUrl)
            .client(builder.build())
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
        // builder.build() is called again, so this instance gets its own OkHttpClient with the
        // same timeouts and interceptors.
        sZHWRetrofit = Retrofit.Builder()
            .baseUrl(configBuilder.zhwBaseUrl)
            .client(builder.build())
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }
}
