package com.library.im.service

import android.os.Looper
import backend.ImServer
import com.blankj.utilcode.util.Utils
import com.library.im.bean.ImBusinessBean
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.URLEncoder

/** The IM service connects to the IM server, answers its hello and hands on run routes. */
@RunWith(RobolectricTestRunner::class)
class ImMessageServiceTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = ImServer().startAndWait()

    @Before
    fun init() {
        Utils.init(app)
    }

    @After
    fun stop() {
        server.stop(1000)
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!condition() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun helloIsAnsweredAndOperation23RouteIsPublished() {
        val received = mutableListOf<ImBusinessBean>()
        ImMessageService.subscribeIm(23).observeForever { received += it }

        ImMessageService.start(app, server.address, 7L, "pro")
        val service = Robolectric.buildService(ImMessageService::class.java, shadowOf(app).nextStartedService)
            .create().startCommand(0, 1).get()
        waitFor { server.isOnline(7L) }
        assertTrue(server.isOnline(7L))

        val content = """{"androidRoute":"qugame://game.com/toast?desc=hi"}"""
        server.sendRoute(7L, "qugame://game.com/im?operation=22&content=other")
        server.sendRoute(7L, "qugame://game.com/im?operation=23&content=" + URLEncoder.encode(content, "UTF-8"))
        waitFor { received.isNotEmpty() }

        assertEquals(listOf(ImBusinessBean(23, content)), received)
        service.stop()
    }
}
