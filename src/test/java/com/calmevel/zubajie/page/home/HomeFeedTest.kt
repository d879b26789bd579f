package com.calmevel.zubajie.page.home

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.TestBackend
import backend.endWork
import com.blankj.utilcode.util.SPUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.calmevel.lszh.R
import com.calmevel.zubajie.page.common.cbean.MultiItemEntityBean
import com.calmevel.zubajie.page.home.adapter.GameAccountsAdapter1
import com.calmevel.zubajie.page.home.bean.GameAccountBean
import com.calmevel.zubajie.page.home.widget.HomeGameTypeItem
import com.calmevel.zubajie.page.main.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The home tab's account feed per game, from the app's start, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class HomeFeedTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            TestBackend.url
        }

        /** Runs the main looper until [done] holds, for up to 10 s of the stand-in's answers. */
        fun waitFor(done: () -> Boolean): Boolean {
            repeat(200) {
                shadowOf(Looper.getMainLooper()).idle()
                if (done()) return true
                Thread.sleep(50)
            }
            return false
        }

        fun texts(view: View): List<String> = when {
            !view.isShown -> emptyList()
            view is TextView -> listOf(view.text.toString())
            view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }

        /** Clicks the shown view holding [text], or the nearest of its parents that takes clicks. */
        fun click(root: View, text: String) {
            fun find(view: View): View? = when {
                !view.isShown -> null
                view is TextView && view.text.toString() == text -> view
                view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
                else -> null
            }
            var view: View = find(root) ?: throw AssertionError("no \"$text\" in ${texts(root)}")
            while (!view.hasOnClickListeners() && view.parent is View) view = view.parent as View
            view.performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** The game last chosen is remembered across starts; each test starts from the first game. */
    @After
    fun forgetTheGame() {
        endWork()
        SPUtils.getInstance().remove(HomeGameTypeItem.LAST_SELECT_GAME_ID)
    }

    private fun start(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { activity ->
        assertTrue(waitFor { "V8 全英雄 120皮肤 荣耀王者" in texts(activity.window.decorView) })
    }

    /** The account feed of the game [gameId]'s tab. */
    private fun feed(activity: MainActivity, gameId: String): HomeChildFragment =
        activity.supportFragmentManager.fragments.filterIsInstance<HomeChildFragment>().first { it.arguments?.getString("gameId") == gameId }

    private fun titles(fragment: HomeChildFragment): List<String?> =
        (fragment.requireView().findViewById<RecyclerView>(R.id.accountData).adapter as GameAccountsAdapter1).data.map { (it.t as GameAccountBean).title }

    @Test
    fun anotherGameShowsItsAccountsAndLoadsTheSecondPageAtTheEnd() {
        val activity = start()
        click(activity.findViewById(R.id.gameInfoRecyclerView), "和平精英")
        assertTrue(waitFor { "王牌战神 满级枪皮" in texts(activity.window.decorView) })
        val list = feed(activity, "2").requireView().findViewById<RecyclerView>(R.id.accountData)
        assertEquals(20, titles(feed(activity, "2")).size)

        list.scrollToPosition(list.adapter!!.itemCount - 1)
        assertTrue(waitFor { titles(feed(activity, "2")).size == 22 })
        assertEquals(listOf("精英号 21 满级仓库", "精英号 22 满级仓库"), titles(feed(activity, "2")).takeLast(2))
    }

    @Test
    fun sortPopupOrdersTheAccountsByHourlyPrice() {
        val activity = start()
        click(activity.findViewById(R.id.sortType), "综合排序")
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        click(popup.contentView, "时租低价优先")
        assertTrue(waitFor { titles(feed(activity, "1")).firstOrNull() == "V3 新手练级号 全铭文" })
        assertEquals(listOf("V3 新手练级号 全铭文", "V8 全英雄 120皮肤 荣耀王者", "V6 百星王者 典藏皮肤", "V10 国服李白 星元皮肤"), titles(feed(activity, "1")))
    }

    @Test
    fun filterDialogNarrowsTheAccountsTheStandInReturns() {
        val activity = start()
        click(activity.findViewById(R.id.filterOperateView), "筛选")
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<AccountFilterDialogFragment>().single()
        assertTrue(waitFor { "QQ区" in texts(dialog.requireView()) })
        click(dialog.requireView(), "QQ区")
        click(dialog.requireView(), dialog.requireView().findViewById<TextView>(R.id.tvCommit).text.toString())
        assertTrue(waitFor { titles(feed(activity, "1")) == listOf("V6 百星王者 典藏皮肤", "V10 国服李白 星元皮肤") })
        assertEquals("1", activity.findViewById<TextView>(R.id.filterSize).text.toString())
    }

    @Test
    fun quickLinkOpensItsPageWithTheLinksAccounts() {
        val activity = start()
        assertTrue(waitFor { "典藏皮肤" in texts(activity.findViewById(R.id.quickLinkView)) })
        click(activity.findViewById(R.id.quickLinkView), "典藏皮肤")
        val intent = shadowOf(activity).nextStartedActivity
        val page = Robolectric.buildActivity(QuickLinkActivity::class.java, intent).setup().get()
        assertTrue(texts(page.window.decorView).toString(), waitFor { "V10 国服李白 星元皮肤" in texts(page.window.decorView) })
        assertTrue("典藏皮肤" in texts(page.window.decorView))
        assertEquals(listOf("V8 全英雄 120皮肤 荣耀王者", "V10 国服李白 星元皮肤"),
            (page.findViewById<RecyclerView>(R.id.rv_account).adapter as BaseQuickAdapter<*, *>).data.map { ((it as MultiItemEntityBean<*>).t as GameAccountBean).title })
    }
}
