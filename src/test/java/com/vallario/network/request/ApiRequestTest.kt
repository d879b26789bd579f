package com.vallario.network.request

import android.os.Looper
import backend.endWork
import com.sun.net.httpserver.HttpServer
import com.vallario.network.NetworkLibrary
import com.vallario.network.data.BaseResponseBean
import com.vallario.network.exception.ApiRequestException
import com.vallario.network.handler.BaseRequestResultHandler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.http.GET
import retrofit2.http.Query
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class ApiRequestTest {

    class Account(val name: String?)

    interface AccountApi {
        @GET("/api/account")
        suspend fun account(@Query("id") id: String): BaseResponseBean<Account>
    }

    private lateinit var server: HttpServer
    private val handled = ArrayList<String>()

    @Before
    fun setUp() {
        // Answers from the id: "1" an account, "2" a refusal, "3" success without data.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/api/account") { exchange ->
            val id = exchange.requestURI.query.substringAfter("id=")
            val body = when (id) {
                "1" -> """{"code":0,"desc":"ok","data":{"name":"account-$id"}}"""
                "2" -> """{"code":40002,"desc":"please log in","data":null}"""
                else -> """{"code":0,"desc":"ok"}"""
            }.toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        NetworkLibrary.init(
            "http://127.0.0.1:${server.address.port}",
            resultHandler = object : BaseRequestResultHandler {
                override fun onData(data: BaseResponseBean<*>, isShowToast: Boolean) {
                    handled.add("data ${data.code} $isShowToast")
                }

                override fun onBusinessException(exception: ApiRequestException) {
                    handled.add("business ${exception.code}")
                }

                override fun onException(throwable: Throwable) {
                    handled.add("exception")
                }
            })
    }

    @After
    fun tearDown() {
        endWork()
        server.stop(0)
    }

    private fun request(id: String, showToast: Boolean = true): List<String> {
        val events = ArrayList<String>()
        val api = ApiRequest.getDefaultApiService(AccountApi::class.java)
        ApiRequest.safeApiRequest {
            setApi { api.account(id) }
            setShowToast(showToast)
            onLoading { events.add("loading") }
            onSuccess { events.add("success ${it.name}") }
            onSuccessEmpty { events.add("empty") }
            onFailed { msg, code -> events.add("failed $code $msg") }
            onHideLoading { events.add("hide") }
        }
        val deadline = System.currentTimeMillis() + 10_000
        while ("hide" !in events && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return events
    }

    @Test
    fun successDeliversTheData() {
        assertEquals(listOf("loading", "success account-1", "hide"), request("1"))
        assertEquals(listOf("data 0 true"), handled)
    }

    @Test
    fun refusedResponseFailsWithTheServersCodeAndDesc() {
        assertEquals(listOf("loading", "failed 40002 please log in", "hide"), request("2", showToast = false))
        assertEquals(listOf("data 40002 false", "business 40002"), handled)
    }

    @Test
    fun successWithoutDataCallsOnSuccessEmpty() {
        assertEquals(listOf("loading", "empty", "hide"), request("3"))
    }

    @Test
    fun unreachableHostFailsWithTheErrorCode() {
        server.stop(0)
        val events = request("1")
        assertEquals("failed ${ApiRequest.ERROR_CODE}", events[1].split(' ').take(2).joinToString(" "))
        assertEquals("hide", events.last())
        assertEquals(listOf("exception"), handled)
    }
}
