package com.calmevel.httpmodule

import backend.endWork
import com.sun.net.httpserver.HttpServer
import io.reactivex.Observable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import java.net.InetSocketAddress

/** Envelope handling of the Rx requests through HttpManager, against a server on 127.0.0.1. */
@RunWith(RobolectricTestRunner::class)
class HttpManagerTest {
    interface EchoApi {
        @GET("/api/echo")
        fun echo(@Query("code") code: Int, @Query("desc") desc: String): Observable<Response<ResponseBean<String>>>
    }

    // Answers with the envelope the query asks for; code 500 is an HTTP failure instead.
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/api/echo") { exchange ->
            val query = exchange.requestURI.query.split("&").associate { it.substringBefore("=") to it.substringAfter("=") }
            val code = query.getValue("code").toInt()
            val body = """{"code":$code,"desc":"${query["desc"]}","data":"payload"}""".toByteArray()
            exchange.sendResponseHeaders(if (code == 500) 500 else 200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        start()
    }
    private val handled = mutableListOf<Pair<Int, String>>()

    private fun request(code: Int, desc: String = "") = run {
        val url = "http://127.0.0.1:${server.address.port}/"
        HttpConfigBuilder().setBaseUrls(url, url).setResultHandler(object : BaseResultHandler {
            override fun handlerError(errorCode: Int, desc: String, showErrorToast: Boolean?) {
                handled += errorCode to desc
            }
        }).init()
        HttpManager.cacheMap.clear()
        HttpManager.getApiService(EchoApi::class.java).echo(code, desc)
            .lift(RxSchedulers.liftHandleResult<ResponseBean<String>>()).test().awaitDone(5, java.util.concurrent.TimeUnit.SECONDS)
    }

    @After
    fun stop() {
        endWork()
        server.stop(0)
    }

    @Test
    fun successEmitsTheEnvelopeWithoutTheHandler() {
        request(RxSchedulers.SUCCESS_CODE).assertValue { it.data == "payload" }.assertComplete()
        assertEquals(emptyList<Pair<Int, String>>(), handled)
    }

    @Test
    fun businessCodesGoToTheHandlerThenFailTheStream() {
        request(RxSchedulers.RE_LOGIN_CODE, "login").assertError { it is ApiException && it.code == 30003 && it.msg == "login" }
        val route = "qugame://game.com/toast"
        request(RxSchedulers.ROUTE_CODE, route).assertError { (it as ApiException).code == RxSchedulers.ROUTE_CODE }
        assertEquals(listOf(30003 to "login", RxSchedulers.ROUTE_CODE to route), handled)
    }

    @Test
    fun httpFailureIsAnApiExceptionWithoutTheHandler() {
        request(500).assertError { it is ApiException && it.code == ApiException.HTTP_EXCEPTION_CODE }
        assertEquals(emptyList<Pair<Int, String>>(), handled)
    }
}
