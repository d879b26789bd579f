package com.calmevel.zubajie.page.main.activity

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.TestBackend
import backend.endWork
import backend.texts
import backend.waitFor
import com.calmevel.lszh.R
import com.calmevel.zubajie.page.home.HomeCollectFragment
import com.calmevel.zubajie.page.home.HomeFragment
import com.calmevel.zubajie.page.home.HomeMineFragment
import com.calmevel.zubajie.page.home.MessageFragment
import com.calmevel.zubajie.page.login.UserManager
import com.calmevel.zubajie.page.login.bean.LoginBean
import com.calmevel.zubajie.page.main.navigation.NavigationUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            TestBackend.url
        }
    }

    private fun start(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    @After
    fun tearDown() = endWork()

    @Test
    fun startShowsHomeTabWithTheStandInsAccounts() {
        val activity = start()
        assertTrue(activity.currentFragment is HomeFragment)
        assertTrue(waitFor { "V8 全英雄 120皮肤 荣耀王者" in texts(activity.window.decorView) })
    }

    @Test
    fun eachTabShowsItsFragment() {
        UserManager.saveLoginBean(LoginBean().apply { userId = "10001"; token = "token-10001"; `in` = 2 })
        val activity = start()
        val tabs = mapOf(
            R.string.navigation_id_collect to HomeCollectFragment::class.java,
            R.string.navigation_id_message to MessageFragment::class.java,
            R.string.navigation_id_mine to HomeMineFragment::class.java,
            R.string.navigation_id_home to HomeFragment::class.java
        )
        tabs.forEach { (id, fragment) ->
            activity.viewBinding.bottomNavigation.checkedItem(NavigationUtils.getId(id))
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(fragment, activity.currentFragment?.javaClass)
            assertTrue(activity.currentFragment!!.isVisible)
        }
    }

    @Test
    fun homeShowsNetworkErrorWhileTheStandInIsDown() {
        TestBackend.down()
        try {
            val activity = start()
            assertTrue(waitFor { activity.findViewById<View>(R.id.retryBtn)?.isShown == true })
        } finally {
            TestBackend.up()
        }
    }
}
