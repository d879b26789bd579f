package com.calmevel.zubajie.page.detail

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.endWork
import org.junit.After
import org.robolectric.RuntimeEnvironment
import androidx.recyclerview.widget.RecyclerView
import backend.HomeArea
import backend.TestBackend
import backend.waitFor
import com.calmevel.lszh.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.calmevel.zubajie.page.detail.activity.PropDetailActivity
import com.calmevel.zubajie.page.detail.bean.PropCountBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The prop page of an account, opened from a prop row of its detail, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class PropDetailActivityTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            TestBackend.url
        }
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @After
    fun tearDown() = endWork()

    @Test
    fun skinPageListsTheHeroesAndSkinsOfTheAccountByRole() {
        val bean = PropCountBean("1", null, 7, "皮肤", "/api/gameAccount/wzHeroSkinDetail", 500)
        val intent = Intent(RuntimeEnvironment.getApplication(), PropDetailActivity::class.java)
            .putExtra("accountID", "1001").putExtra("bean", bean)
        val activity = Robolectric.buildActivity(PropDetailActivity::class.java, intent).setup().get()
        var shown = emptyList<String>()
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            shown = texts(activity.window.decorView)
            if ("凤求凰" in shown) return@repeat
            Thread.sleep(50)
        }
        // One tab per hero role; the first role's heroes with their skins; the hero count and worth.
        val tabs = activity.findViewById<RecyclerView>(R.id.recycle_view_top).adapter as BaseQuickAdapter<*, *>
        assertEquals(listOf("刺客", "法师", "射手"), tabs.data.map { (it as PropTitleIndex).name })
        assertTrue(shown.toString(), shown.containsAll(listOf("李白", "凤求凰", "千年之狐", "范海辛", "英雄", "/120", "¥3200")))
    }

    @Test
    fun anEmptyWorthStillShowsThePropCountsWithoutAWorth() {
        val account = TestBackend.server.area<HomeArea>().account("1001")!!
        val worth = account["worth"]
        account.addProperty("worth", "")
        try {
            val bean = PropCountBean("1", null, 7, "皮肤", "/api/gameAccount/wzHeroSkinDetail", 500)
            val intent = Intent(RuntimeEnvironment.getApplication(), PropDetailActivity::class.java)
                .putExtra("accountID", "1001").putExtra("bean", bean)
            val activity = Robolectric.buildActivity(PropDetailActivity::class.java, intent).setup().get()
            assertTrue(waitFor { "凤求凰" in texts(activity.window.decorView) })
            // The hero count shows; no worth does.
            val shown = texts(activity.window.decorView)
            assertTrue(shown.toString(), shown.containsAll(listOf("英雄", "/120")))
            assertEquals(View.GONE, activity.findViewById<View>(R.id.ll_worth).visibility)
        } finally {
            account.add("worth", worth)
        }
    }
}
