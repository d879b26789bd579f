package com.calmevel.router

import android.content.ClipboardManager
import android.content.Context
import backend.TestBackend
import backend.endWork
import com.calmevel.router.proxy.ProxyActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Links of the app's schemes reach their handler; a link of another scheme does nothing. */
@RunWith(RobolectricTestRunner::class)
class RouterManageTest {

    companion object {
        /** The app's clients keep the host they find at the first app start: this sandbox's stand-in. */
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            TestBackend.url
        }
    }

    private val context = RuntimeEnvironment.getApplication()
    private val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

    @After
    fun tearDown() = endWork()

    @Test
    fun appLinkRunsItsHandlerAndTheNextStep() {
        var next = false
        RouterManage.executeRouter(context, "qugame://game.com/clipboard?text=ABC123") { next = true }
        assertEquals("ABC123", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals(true, next)
    }

    @Test
    fun linkOfAnotherSchemeIsRefused() {
        var next = false
        RouterManage.executeRouter(context, "https://game.com/clipboard?text=ABC123") { next = true }
        assertFalse(clipboard.hasPrimaryClip())
        assertFalse(next)
    }

    @Test
    fun proxiedWebLinkWithoutUrlClosesTheProxyPage() {
        RouterManage.executeRouter(context, "qugame://game.com/web?isProxyRouter=true")
        val intent = shadowOf(context).nextStartedActivity
        assertEquals(ProxyActivity::class.java.name, intent.component?.className)
        val proxy = Robolectric.buildActivity(ProxyActivity::class.java, intent).setup().get()
        assertTrue(proxy.isFinishing)
    }
}
