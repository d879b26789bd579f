package com.calmevel.track

import com.sun.net.httpserver.HttpServer
import com.vallario.network.NetworkLibrary
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.net.InetSocketAddress
import java.util.Collections

/** Stored events go to the server in one batch and are removed once it accepts them. */
@RunWith(RobolectricTestRunner::class)
class TrackUploadTest {
    @Volatile
    private var accept = false
    private val accepted = Collections.synchronizedList(mutableListOf<JSONArray>())
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/api/track/upload") { exchange ->
            val events = JSONArray(exchange.requestBody.reader().readText())
            if (accept) accepted += events
            val body = (if (accept) """{"code":0,"desc":"ok"}""" else """{"code":500,"desc":"busy"}""").toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        start()
    }

    @After
    fun stop() = server.stop(0)

    private fun stored() = runBlocking { TrackSDK.getTrackDao()!!.getAllLog() }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) Thread.sleep(20)
        assertTrue(condition())
    }

    @Test
    fun refusedUploadKeepsEventsAndTheNextTrySendsThemInOneBatch() {
        val url = "http://127.0.0.1:${server.address.port}/"
        NetworkLibrary.init(url, mapOf("ZHW_HOST" to url))
        TrackSDK.init(RuntimeEnvironment.getApplication())
        repeat(3) { TrackBuilder().addParams("page", "home$it").submit() }
        waitFor { stored().size == 3 && !TrackSDK.isReporting.get() }

        accept = true
        TrackSDK.triggerUpload()
        waitFor { stored().isEmpty() }
        assertEquals(1, accepted.size)
        assertEquals(listOf("home0", "home1", "home2"), (0 until 3).map { accepted[0].getJSONObject(it).getString("page") }.sorted())
        assertEquals(TrackSDK.sessionId, accepted[0].getJSONObject(0).getString("sessionId"))
    }
}
