package com.calmevel.zubajie.page.search

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.TestBackend
import backend.endWork
import backend.failLoadMore
import com.blankj.utilcode.util.SPStaticUtils
import com.calmevel.common.utils.DeviceInfoManage
import com.calmevel.lszh.R
import com.calmevel.zubajie.page.common.manager.GameManage
import com.calmevel.zubajie.page.home.HomeFeedTest.Companion.click
import com.calmevel.zubajie.page.home.HomeFeedTest.Companion.texts
import com.calmevel.zubajie.page.home.HomeFeedTest.Companion.waitFor
import com.calmevel.zubajie.page.main.activity.MainActivity
import com.calmevel.zubajie.page.search.activity.GameSearchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Searching accounts from the home tab's search box, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class GameSearchActivityTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            TestBackend.url
        }
    }

    @After
    fun forgetTheAgreement() {
        endWork()
        DeviceInfoManage.isAgreePrivacy = false
        SPStaticUtils.remove("sp_cache_games")
    }

    /** The search page as the home tab's search box opens it, showing its hot keywords. */
    private fun open(): GameSearchActivity {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(waitFor { "V8 全英雄 120皮肤 荣耀王者" in texts(home.window.decorView) })
        // A first start asks for the privacy agreement; once agreed, the app caches the game list.
        home.findViewById<View>(R.id.tv_commit).performClick()
        assertTrue(waitFor { GameManage.getGames().isNotEmpty() })
        home.findViewById<View>(R.id.ll_game_search).performClick()
        val page = Robolectric.buildActivity(GameSearchActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        assertTrue(waitFor { "典藏皮肤" in texts(page.window.decorView) })
        return page
    }

    @Test
    fun typedWordSuggestsKeywordsAndTheChosenOneShowsItsAccounts() {
        val page = open()
        page.findViewById<EditText>(R.id.et_search).setText("李白")
        assertTrue(waitFor { "国服李白" in texts(page.findViewById(R.id.rv_probably)) })
        click(page.findViewById(R.id.rv_probably), "国服李白")
        assertTrue(waitFor { "V10 国服李白 星元皮肤" in texts(page.findViewById(R.id.recyclerView)) })
        assertFalse(page.findViewById<View>(R.id.rv_probably).isShown)
    }

    @Test
    fun failedNextPageOfResultsIsAskedForAgain() {
        val page = open()
        click(page.window.decorView, "典藏皮肤")
        assertTrue(waitFor { texts(page.findViewById(R.id.recyclerView)).isNotEmpty() })
        failLoadMore(page.findViewById(R.id.refreshLayout))
        assertEquals(0, page.mPageNum)
    }

    @Test
    fun searchWithNoMatchShowsTheEmptyStateAndGoesFirstInTheHistory() {
        val page = open()
        click(page.window.decorView, "典藏皮肤")
        page.findViewById<EditText>(R.id.et_search).setText("无此账号")
        page.findViewById<View>(R.id.b_search).performClick()
        assertTrue(waitFor { "暂无数据" in texts(page.findViewById(R.id.recyclerView)) })

        page.findViewById<EditText>(R.id.et_search).setText("")
        val history = page.findViewById<RecyclerView>(R.id.history_recycleView)
        assertTrue(waitFor { texts(history).take(2) == listOf("无此账号", "典藏皮肤") })
    }

    @Test
    fun anotherGameFromTheAllGamesDialogShowsItsHotKeywords() {
        val page = open()
        page.findViewById<View>(R.id.ll_game_content).performClick()
        assertTrue(waitFor { "和平精英" in texts(page.window.decorView) })
        click(page.window.decorView, "和平精英")
        assertTrue(waitFor { "王牌战神" in texts(page.findViewById(R.id.main_recycleView)) })
        assertEquals("和平精英", page.findViewById<TextView>(R.id.tv_title).text.toString())
    }
}
