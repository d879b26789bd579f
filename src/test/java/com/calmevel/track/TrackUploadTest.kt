package com.calmevel.track

import backend.TestBackend
import backend.TrackArea
import com.calmevel.zubajie.base.WebViewActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A screen's open and stay events reach the backend stand-in in one batch and are then removed locally. */
@RunWith(RobolectricTestRunner::class)
class TrackUploadTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            TestBackend.url
        }
    }

    private fun stored() = runBlocking { TrackSDK.getTrackDao()!!.getAllLog() }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) Thread.sleep(20)
        assertTrue(condition())
    }

    @Test
    fun eventsOfAScreenStayWhileUploadsFailAndTheNextTrySendsThemInOneBatch() {
        TestBackend.down()
        try {
            Robolectric.buildActivity(WebViewActivity::class.java).setup().destroy()
            waitFor { stored().size == 2 && !TrackSDK.isReporting.get() }
        } finally {
            TestBackend.up()
        }
        TrackSDK.triggerUpload()
        waitFor { stored().isEmpty() }
        val batches = TestBackend.server.area<TrackArea>().batches
        assertEquals(1, batches.size)
        val events = batches[0].map { it.asJsonObject }
        assertEquals(listOf("open", "stay"), events.map { it["bhvType"].asString }.sorted())
        assertEquals(setOf(WebViewActivity::class.java.name), events.map { it["pageId"].asString }.toSet())
        assertEquals(TrackSDK.sessionId, events[0]["sessionId"].asString)
    }
}
