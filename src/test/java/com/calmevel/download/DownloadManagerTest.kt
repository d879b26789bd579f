package com.calmevel.download

import android.os.Looper
import backend.TestBackend
import backend.endWork
import com.liulishuo.filedownloader.services.FileDownloadService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** A download from the backend stand-in reports its progress and leaves the file in the app's cache. */
@RunWith(RobolectricTestRunner::class)
class DownloadManagerTest {

    @After
    fun tearDown() = endWork()

    @Test
    fun downloadsTheServedFileWithProgress() {
        val app = RuntimeEnvironment.getApplication()
        DownloadManager.setupOnApplicationOnCreate(app)
        // The system's part: the download service the engine asks for runs.
        Robolectric.buildService(FileDownloadService.SharedMainProcessService::class.java).create().startCommand(0, 1)
        val events = mutableListOf<String>()
        var path: String? = null
        DownloadManager.startTask(TestBackend.url + "/download/lszh-9.9.9.apk", object : DownloadManager.SimpleDownloadListener {
            override fun onTaskStart() { events += "start" }
            override fun onTaskProgress(progress: Int) { events += "$progress%" }
            override fun onTaskComplete(filePath: String) { path = filePath }
            override fun onTaskError() { events += "error" }
        })
        val end = System.currentTimeMillis() + 10000
        while (path == null && "error" !in events && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        // Progress comes in steps after the start (how many depends on the engine's timing).
        assertEquals("start", events.first())
        assertTrue(events.size > 1 && events.drop(1).all { it.endsWith("%") })
        assertTrue(path!!.startsWith(app.cacheDir.path))
        assertEquals("PK stand-in installer of version 9.9.9", File(path!!).readText())
    }
}
