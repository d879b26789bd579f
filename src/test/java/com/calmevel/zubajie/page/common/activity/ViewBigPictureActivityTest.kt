package com.calmevel.zubajie.page.common.activity

import android.app.Activity
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import backend.endWork
import com.calmevel.lszh.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The big-picture viewer opens at the tapped picture, counts the pictures as they turn and closes on back. */
@RunWith(RobolectricTestRunner::class)
class ViewBigPictureActivityTest {

    @After
    fun tearDown() = endWork()

    @Test
    fun opensAtThePictureAndCountsThePages() {
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        ViewBigPictureActivity.startActivity(from, arrayListOf("http://127.0.0.1:1/a.png", "http://127.0.0.1:1/b.png", "http://127.0.0.1:1/c.png"), 1)
        val intent = shadowOf(from).nextStartedActivity
        val activity = Robolectric.buildActivity(ViewBigPictureActivity::class.java, intent).setup().get()
        val position = activity.findViewById<TextView>(R.id.tv_current_pos)
        assertEquals("2/3", position.text.toString())
        activity.findViewById<ViewPager>(R.id.vp).currentItem = 2
        assertEquals("3/3", position.text.toString())
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
