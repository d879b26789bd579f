package com.calmevel.common.dialog

import android.app.Activity
import android.net.Uri
import android.view.View
import android.widget.TextView
import backend.endWork
import com.calmevel.lszh.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The action sheet shows the texts its link carries; only an action marked to close closes it. */
@RunWith(RobolectricTestRunner::class)
class AppButtonDialogTest {
    @After
    fun tearDown() = endWork()

    @Test
    fun showsTheLinksTextsAndClosesOnAClosingAction() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val link = "qugame://game.com/actionSheetDialog?title=Rent&content=%3Cb%3EPick%3C%2Fb%3E" +
            "&action1=Later&action1Close=true&action2=Open"
        val dialog = AppButtonDialog(activity, Uri.parse(link))
        dialog.showDialog()

        fun text(id: Int) = dialog.findViewById<TextView>(id)
        assertEquals("Rent", text(R.id.title).text.toString())
        assertEquals("Pick", text(R.id.content).text.toString())
        assertEquals("Later", text(R.id.action1).text.toString())
        assertEquals("Open", text(R.id.action2).text.toString())
        assertEquals(View.GONE, text(R.id.action3).visibility)

        text(R.id.action2).performClick()
        assertTrue(dialog.isShow)
        text(R.id.action1).performClick()
        assertFalse(dialog.isShow)
    }
}
