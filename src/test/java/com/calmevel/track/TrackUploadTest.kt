package com.calmevel.track

import backend.TestBackend
import backend.TrackArea
import backend.endWork
import com.calmevel.zubajie.base.WebViewActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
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

    @After
    fun tearDown() = endWork()

    @Test
    fun eventsOfAScreenStayWhileTheStandInRefusesAndTheNextTrySendsThemInOneBatch() {
        val area = TestBackend.server.area<TrackArea>()
        area.refusing = true
        try {
            Robolectric.buildActivity(WebViewActivity::class.java).setup().destroy()
            waitFor { stored().size == 2 && !TrackSDK.isReporting.get() }
        } finally {
            area.refusing = false
        }
        val before = area.batches.size
        TrackSDK.triggerUpload()
        waitFor { stored().isEmpty() }
        assertEquals(before + 1, area.batches.size)
        val events = area.batches.last().map { it.asJsonObject }
        assertEquals(listOf("open", "stay"), events.map { it["bhvType"].asString }.sorted())
        assertEquals(setOf(WebViewActivity::class.java.name), events.map { it["pageId"].asString }.toSet())
        assertEquals(TrackSDK.sessionId, events[0]["sessionId"].asString)
    }
}
