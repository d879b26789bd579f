package com.library.im.service

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import backend.ImServer
import backend.endWork
import com.blankj.utilcode.util.Utils
import com.calmevel.zhwmodule.utils.ImMessageSDK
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

/**
 * The IM service connects to the IM server and answers its hello; a run route of operation 23
 * reaches RouterManage (ImMessageSDK), here through the module's delayed route to the clipboard.
 */
@RunWith(RobolectricTestRunner::class)
class ImMessageServiceTest {
    private val app = RuntimeEnvironment.getApplication()
    private var server = ImServer().startAndWait()

    @Before
    fun init() {
        Utils.init(app)
    }

    @After
    fun stop() {
        endWork()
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
    fun helloIsAnsweredAndOperation23RouteReachesTheRouter() {
        Robolectric.buildActivity(Activity::class.java).setup()
        ImMessageSDK.init()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val copied = { clipboard.primaryClip?.getItemAt(0)?.text?.toString() }

        ImMessageService.start(app, server.address, 7L, "pro")
        val service = Robolectric.buildService(ImMessageService::class.java, shadowOf(app).nextStartedService)
            .create().startCommand(0, 1).get()
        waitFor { server.isOnline(7L) }
        assertTrue(server.isOnline(7L))

        val clip = "qugame://game.com/clipboard?text="
        val route = "qugame://game.com/zhw/delayRoute?delayTime=0&router=" + URLEncoder.encode(clip + "im-route", "UTF-8")
        val content = """{"androidRoute":"$route"}"""
        server.sendRoute(7L, "qugame://game.com/im?operation=23&content=" + URLEncoder.encode(content, "UTF-8"))
        waitFor { copied() == "im-route" }

        assertEquals("im-route", copied())
        service.stop()
    }

    @Test
    fun clientReconnectsWhenTheServerGoesAway() {
        ImMessageService.start(app, server.address, 8L, "pro")
        val service = Robolectric.buildService(ImMessageService::class.java, shadowOf(app).nextStartedService)
            .create().startCommand(0, 1).get()
        waitFor { server.isOnline(8L) }

        val port = server.port
        server.stop(1000)
        server = ImServer(port).startAndWait()
        waitFor { server.isOnline(8L) }

        assertTrue(server.isOnline(8L))
        service.stop()
    }
}
