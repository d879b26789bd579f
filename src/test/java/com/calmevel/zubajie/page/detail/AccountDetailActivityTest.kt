package com.calmevel.zubajie.page.detail

import android.content.Intent
import android.view.View
import android.widget.TextView
import backend.HomeArea
import backend.TestBackend
import backend.endWork
import com.calmevel.lszh.R
import com.calmevel.zubajie.page.detail.activity.AccountDetailActivity
import com.calmevel.zubajie.page.home.HomeFeedTest.Companion.click
import com.calmevel.zubajie.page.home.HomeFeedTest.Companion.texts
import com.calmevel.zubajie.page.home.HomeFeedTest.Companion.waitFor
import com.calmevel.zubajie.page.login.UserManager
import com.calmevel.zubajie.page.login.bean.LoginBean
import com.calmevel.zubajie.page.main.activity.MainActivity
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** An account's detail, opened from its card on the home tab, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class AccountDetailActivityTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            TestBackend.url
        }
    }

    private val home get() = TestBackend.server.area<HomeArea>()

    @Before
    fun logIn() = UserManager.saveLoginBean(LoginBean().apply { userId = "10003"; token = "token-10003"; `in` = 2 })

    @After
    fun logOut() {
        endWork()
        UserManager.saveLoginBean(null)
    }

    private fun open(title: String): AccountDetailActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(waitFor { title in texts(activity.window.decorView) })
        click(activity.window.decorView, title)
        val detail = Robolectric.buildActivity(AccountDetailActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        assertTrue(waitFor { title in texts(detail.window.decorView) })
        return detail
    }

    @Test
    fun cardOpensTheDetailWithItsPricesAndRentOffersAndPutsItInTheHistory() {
        val shown = texts(open("V8 全英雄 120皮肤 荣耀王者").window.decorView)
        assertTrue(shown.toString(), shown.containsAll(listOf("安卓微信", "充值金额￥3200", "已租320单", "2小时起租", "租3小时享9折", "包天30元")))
        assertEquals("1001", home.viewsOf("10003").first())
    }

    @Test
    fun collectButtonCollectsTheAccountAndCollectsItNoMore() {
        val detail = open("V8 全英雄 120皮肤 荣耀王者")
        val label = detail.findViewById<TextView>(R.id.tv_favourite)
        assertEquals("收藏", label.text.toString())

        detail.findViewById<View>(R.id.cl_collect).performClick()
        assertTrue(waitFor { label.text.toString() == "已收藏" })
        assertTrue("1001" in home.collectsOf("10003"))
        assertEquals("1", detail.findViewById<TextView>(R.id.tv_favourite_num).text.toString())

        detail.findViewById<View>(R.id.cl_collect).performClick()
        assertTrue(waitFor { label.text.toString() == "收藏" })
        assertFalse("1001" in home.collectsOf("10003"))
    }

    @Test
    fun rentingAMultiOpenAccountWhoseGameIsMissingEndsTheCheck() {
        // A multi-open account of the second game (its install check lets a missing game pass),
        // whose download page is closed; neither the launcher app nor the game is installed.
        val account = home.account("2002")!!
        val extra = JsonParser.parseString("""{"startType": 10, "downPageOpen": 0,
            "launcherInfoVo": {"name": "多开助手", "packageName": "com.calmevel.multilauncher", "version": "1.0.0"},
            "launcherGameInfo": {"name": "和平精英", "packageName": "com.tencent.tmgp.pubgmhd", "version": "1.0.0"}}""").asJsonObject
        extra.entrySet().forEach { (key, value) -> account.add(key, value) }
        try {
            val intent = Intent(RuntimeEnvironment.getApplication(), AccountDetailActivity::class.java).putExtra("id", "2002")
            val detail = Robolectric.buildActivity(AccountDetailActivity::class.java, intent).setup().get()
            assertTrue(waitFor { "王牌战神 满级枪皮" in texts(detail.window.decorView) })

            detail.findViewById<View>(R.id.account_order).performClick()

            assertTrue(waitFor {
                ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString() == "请安装最新版的 和平精英"
            })
            // The check ends: its loading goes away and no order is confirmed.
            assertTrue(waitFor { ShadowDialog.getLatestDialog()?.isShowing == false })
            assertNull(shadowOf(detail).nextStartedActivity)
        } finally {
            extra.keySet().forEach { account.remove(it) }
        }
    }
}
