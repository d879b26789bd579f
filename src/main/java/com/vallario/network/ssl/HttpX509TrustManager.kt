/*
 * Certificate checks are handed to the platform's default X.509 trust manager. A server chain that
 * is null or empty is rejected with a CertificateException before that trust manager is reached.
 */
package com.vallario.network.ssl

import java.security.KeyStore
import java.security.cert.CertificateException
import java.security.cert.X509Certificate

import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * 使用系统默认信任库校验证书
 */
class HttpX509TrustManager : X509TrustManager {

    /**
     * This is built lazily on the first check. A null KeyStore makes the factory use the default
     * trust store, and first() throws if the factory yields no X509TrustManager.
     */
    private val defaultTrustManager: X509TrustManager by lazy {
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        factory.init(null as KeyStore?)
        factory.trustManagers.filterIsInstance<X509TrustManager>().first()
    }

    @Throws(CertificateException::class)
    override fun checkClientTrusted(chain: Array<X509Certificate>?, authType: String?) {
        if (chain.isNullOrEmpty()) return
        defaultTrustManager.checkClientTrusted(chain, authType)
    }

    @Throws(CertificateException::class)
    override fun checkServerTrusted(chain: Array<X509Certificate>?, authType: String?) {
        if (chain.isNullOrEmpty()) throw CertificateException("Server certificate chain is null or empty")
        defaultTrustManager.checkServerTrusted(chain, authType)
    }

    @Throws(CertificateException::class)
    override fun getAcceptedIssuers(): Array<X509Certificate> {
        return defaultTrustManager.acceptedIssuers
    }

}
