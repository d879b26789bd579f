package com.calmevel.zubajie.page.common.activity

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import backend.TestBackend
import backend.endWork
import com.calmevel.common.utils.DeviceInfoManage
import com.calmevel.lszh.R
import com.calmevel.zubajie.page.main.activity.MainActivity
import com.liulishuo.filedownloader.services.FileDownloadService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** An update that the system config offers opens the upgrade dialog at start; updating downloads the served installer and installs it. */
@RunWith(RobolectricTestRunner::class)
class VersionUpgradeDialogActivityTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            TestBackend.url
        }
    }

    @After
    fun noUpdate() {
        endWork()
        System.clearProperty("backend.update")
        // blankj's preferences outlive the test's app: later tests start without the consent.
        DeviceInfoManage.isAgreePrivacy = false
    }

    /** Runs the main looper until [found] gives a value, for up to 10 s. */
    private fun <T> waitFor(found: () -> T?): T? {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            found()?.let { return it }
            Thread.sleep(50)
        }
        return null
    }

    @Test
    fun offeredUpdateIsShownAndDownloadedForTheInstaller() {
        System.setProperty("backend.update", "1")
        DeviceInfoManage.isAgreePrivacy = true
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val offer = waitFor {
            generateSequence { shadowOf(main).nextStartedActivity }
                .firstOrNull { it.component?.className == VersionUpgradeDialogActivity::class.java.name }
        }
        val dialog = Robolectric.buildActivity(VersionUpgradeDialogActivity::class.java, offer!!).setup().get()
        assertEquals("1. 修复已知问题\n2. 优化下载速度", dialog.findViewById<TextView>(R.id.tvContent).text.toString())

        // The system's part: the download service the engine asks for runs.
        Robolectric.buildService(FileDownloadService.SharedMainProcessService::class.java).create().startCommand(0, 1)
        dialog.findViewById<TextView>(R.id.tv_update).performClick()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val install = waitFor { app.nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW } }
        assertNotNull(install)
        assertEquals("application/vnd.android.package-archive", install!!.type)
    }
}
