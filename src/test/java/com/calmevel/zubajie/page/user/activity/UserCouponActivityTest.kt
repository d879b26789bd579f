package com.calmevel.zubajie.page.user.activity

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import backend.TestBackend
import backend.endWork
import backend.failLoadMore
import com.calmevel.lszh.R
import com.calmevel.zubajie.page.login.UserManager
import com.calmevel.zubajie.page.login.bean.LoginBean
import com.calmevel.zubajie.page.user.adapter.CouponListAdapter
import com.calmevel.zubajie.page.user.fragment.UserCouponListFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The user's coupons, as the backend stand-in holds them. */
@RunWith(RobolectricTestRunner::class)
class UserCouponActivityTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            TestBackend.url
        }
    }

    @Before
    fun setUp() {
        // A fresh stand-in, whatever earlier tests spent.
        TestBackend.down()
        TestBackend.up()
        UserManager.saveLoginBean(LoginBean().apply { userId = "10001"; token = "token-10001"; `in` = 2 })
    }

    /** Runs the main looper until [done] holds (the stand-in answers on another thread). */
    private fun waitFor(done: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    /** The coupon names the list holds. */
    private fun titles(list: RecyclerView) = (list.adapter as CouponListAdapter).data.map { it.couponName }

    @After
    fun tearDown() = endWork()

    @Test
    fun couponListShowsTheUsableCouponsOfTheStandIn() {
        val activity = Robolectric.buildActivity(UserCouponActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycle_view)
        waitFor { titles(list).isNotEmpty() }
        assertEquals(listOf("满5减2元券", "无门槛1元券"), titles(list))
    }

    @Test
    fun failedLoadMoreEndsItsSpinnerAndAsksForThatPageAgain() {
        val activity = Robolectric.buildActivity(UserCouponActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycle_view)
        waitFor { titles(list).isNotEmpty() }
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.fm_content) as UserCouponListFragment
        val refreshLayout = activity.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        failLoadMore(refreshLayout)
        // The failed page shows the error page in place of the list.
        assertFalse(list.isShown)
        assertEquals(RefreshState.None, refreshLayout.state)
        assertEquals(0, fragment.pageNumber)
    }

    @Test
    fun historyShowsUsedThenExpiredCoupons() {
        val activity = Robolectric.buildActivity(UserCouponHistoryActivity::class.java).setup().get()
        val list = { activity.findViewById<RecyclerView>(R.id.recycle_view) }
        waitFor { titles(list()).isNotEmpty() }
        assertEquals(listOf("满10减3元券"), titles(list()))
    }
}
