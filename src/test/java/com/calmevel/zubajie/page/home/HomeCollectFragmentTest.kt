package com.calmevel.zubajie.page.home

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.DetailArea
import backend.HomeArea
import backend.TestBackend
import backend.endWork
import backend.failLoadMore
import backend.texts
import backend.waitFor
import com.calmevel.lszh.R
import com.calmevel.zubajie.page.login.UserManager
import com.calmevel.zubajie.page.login.bean.LoginBean
import com.calmevel.zubajie.page.main.activity.MainActivity
import com.calmevel.zubajie.page.main.navigation.NavigationUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The favourites and history tab of the main screen (HomeCollectFragment) against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1200dp")
class HomeCollectFragmentTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            TestBackend.url
        }
    }

    @Before
    fun freshState() {
        TestBackend.down()
        TestBackend.up()
        UserManager.saveLoginBean(LoginBean().apply { userId = "10001"; token = "token-10001"; `in` = 2 })
    }

    private fun shown(view: View, id: Int): List<View> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (if (view.id == id) listOf(view) else emptyList<View>()) +
            (0 until view.childCount).flatMap { shown(view.getChildAt(it), id) }
        else -> if (view.id == id) listOf(view) else emptyList()
    }

    private fun openCollectTab(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.viewBinding.bottomNavigation.checkedItem(NavigationUtils.getId(R.string.navigation_id_collect))
        return activity
    }

    @After
    fun tearDown() = endWork()

    @Test
    fun favouritesListEditsARemarkAndDeletesAnAccount() {
        val activity = openCollectTab()
        val root = activity.window.decorView
        // The collected account shows under its remark; the delete bar waits for edit mode.
        assertTrue(waitFor { "周末再租" in texts(root) })
        assertTrue(shown(root, R.id.deleteBtn).isEmpty())

        shown(root, R.id.tv_remark).first().performClick()
        val intent = shadowOf(activity).nextStartedActivity
        val remark = Robolectric.buildActivity(AccountRemarkActivity::class.java, intent).setup().get()
        assertEquals("周末再租", remark.findViewById<EditText>(R.id.remarkInput).text.toString())
        remark.findViewById<EditText>(R.id.remarkInput).setText("开黑专用")
        remark.findViewById<View>(R.id.confirmBtn).performClick()
        assertTrue(waitFor { remark.isFinishing })
        assertEquals("开黑专用", TestBackend.server.area<DetailArea>().remarkOf("10001", "1002"))
        assertTrue(waitFor { "开黑专用" in texts(root) })

        shown(root, R.id.tv_delete).first().performClick()
        assertTrue(waitFor { shown(root, R.id.okBtn).isNotEmpty() })
        shown(root, R.id.okBtn).first().performClick()
        assertTrue(waitFor { "开黑专用" !in texts(root) })
        assertFalse("1002" in TestBackend.server.area<HomeArea>().collectsOf("10001"))
    }

    @Test
    fun historyListsViewedAccountsAndDeletesTheCheckedOnes() {
        val activity = openCollectTab()
        val root = activity.window.decorView
        assertTrue(waitFor { "周末再租" in texts(root) })
        val collect = activity.supportFragmentManager.fragments.first { it is HomeCollectFragment } as HomeCollectFragment
        collect.onTabSelect(1)
        assertTrue(waitFor { texts(root).containsAll(listOf("V8 全英雄 120皮肤 荣耀王者", "火箭少女套装 M416玄冰")) })

        activity.findViewById<View>(R.id.editBtn).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val history = collect.fragments[1].requireView()
        val rows = history.findViewById<RecyclerView>(R.id.recyclerView)
        (0 until rows.childCount).map { rows.getChildAt(it) }.first { "火箭少女套装 M416玄冰" in texts(it) }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        history.findViewById<View>(R.id.deleteBtn).performClick()
        assertTrue(waitFor { shown(root, R.id.okBtn).isNotEmpty() })
        shown(root, R.id.okBtn).first().performClick()
        assertTrue(waitFor { "火箭少女套装 M416玄冰" !in texts(history) })
        assertEquals(listOf("1001"), TestBackend.server.area<HomeArea>().viewsOf("10001"))
    }

    @Test
    fun failedNextPageOfFavouritesOrHistoryEndsItsSpinner() {
        val activity = openCollectTab()
        assertTrue(waitFor { "周末再租" in texts(activity.window.decorView) })
        val collect = activity.supportFragmentManager.fragments.first { it is HomeCollectFragment } as HomeCollectFragment
        for (tab in 0..1) {
            collect.onTabSelect(tab)
            val refreshLayout = collect.fragments[tab].requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
            failLoadMore(refreshLayout)
            assertEquals(RefreshState.None, refreshLayout.state)
        }
    }
}
