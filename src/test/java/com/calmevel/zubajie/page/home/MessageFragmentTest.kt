package com.calmevel.zubajie.page.home

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.TestBackend
import backend.endWork
import com.calmevel.httpmodule.HttpManager
import com.calmevel.lszh.R
import com.calmevel.zubajie.page.login.UserManager
import com.calmevel.zubajie.page.login.bean.LoginBean
import com.calmevel.zubajie.page.main.activity.MainActivity
import com.calmevel.zubajie.page.main.navigation.NavigationUtils
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The message tab lists the stand-in's categories; read-all clears the tab's unread badge. */
@RunWith(RobolectricTestRunner::class)
class MessageFragmentTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            TestBackend.url
        }
    }

    private fun waitFor(done: () -> Boolean): Boolean {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return true
            Thread.sleep(50)
        }
        return false
    }

    private fun badges(view: View): List<TextView> = when {
        view.id == R.id.unreadNumber -> listOf(view as TextView)
        view is ViewGroup -> (0 until view.childCount).flatMap { badges(view.getChildAt(it)) }
        else -> emptyList()
    }

    @After
    fun tearDown() = endWork()

    @Test
    fun readAllClearsTheUnreadBadge() {
        // Services cached by an earlier test's network setup (a new process starts without them).
        HttpManager.cacheMap.clear()
        UserManager.saveLoginBean(LoginBean().apply { userId = "10001"; token = "token-10001"; `in` = 2 })
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.viewBinding.bottomNavigation.checkedItem(NavigationUtils.getId(R.string.navigation_id_message))
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = activity.currentFragment as MessageFragment
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Each tab has its badge; only the message tab's ever shows.
        val badges = badges(activity.viewBinding.bottomNavigation)
        assertTrue(waitFor { list.adapter?.itemCount == 2 && badges.any { it.isShown && it.text == "2" } })
        fragment.requireView().findViewById<View>(R.id.view_right).performClick()
        assertTrue(waitFor { badges.none { it.isShown } })
    }
}
