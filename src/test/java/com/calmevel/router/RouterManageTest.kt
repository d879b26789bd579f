package com.calmevel.router

import android.content.ClipboardManager
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Links of the app's schemes reach their handler; a link of another scheme does nothing. */
@RunWith(RobolectricTestRunner::class)
class RouterManageTest {
    private val context = RuntimeEnvironment.getApplication()
    private val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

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
}
