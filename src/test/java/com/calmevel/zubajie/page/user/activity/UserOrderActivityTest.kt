package com.calmevel.zubajie.page.user.activity

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import backend.PunishArea
import backend.TestBackend
import backend.endWork
import backend.failLoadMore
import backend.texts
import backend.waitFor
import backend.UserArea
import com.calmevel.lszh.R
import com.calmevel.zhwmodule.bean.GameLaunchModelBean
import com.calmevel.zhwmodule.bean.ScanLaunchParamsBean
import com.calmevel.zhwmodule.launch.StartGame
import com.calmevel.zhwmodule.launch.StartGameEvent
import com.calmevel.zhwmodule.launch.StartGameEventCallback
import com.calmevel.zubajie.page.login.UserManager
import com.calmevel.zubajie.page.login.bean.LoginBean
import com.calmevel.zubajie.page.order.OrderDetailActivity
import com.calmevel.zubajie.page.user.fragment.MyOrderListFragment
import com.calmevel.zubajie.page.user.fragment.UserPunishListFragment
import com.calmevel.zubajie.router.RouteTo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The user's orders by state, fines and their payment, and unlocking a rented game by its code. */
@RunWith(RobolectricTestRunner::class)
class UserOrderActivityTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            TestBackend.url
        }
    }

    private val app = RuntimeEnvironment.getApplication()

    /** The activity the pages are opened from. */
    private val host by lazy { Robolectric.buildActivity(Activity::class.java).setup().get() }

    /** The text of the latest toast (ToastUtils shows it in a view of its own). */
    private fun toast(): String? = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    @Before
    fun setUp() {
        // A fresh stand-in, whatever earlier tests spent.
        TestBackend.down()
        TestBackend.up()
    }

    private fun login(userId: String) =
        UserManager.saveLoginBean(LoginBean().apply { this.userId = userId; token = "token-$userId"; `in` = 2 })

    /** The activity last started, built as the system would start it. */
    private fun <T : Activity> next(type: Class<T>): T {
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun orderList(activity: FragmentActivity, type: UserOrderActivity.OrderType): MyOrderListFragment? =
        activity.supportFragmentManager.fragments.filterIsInstance<MyOrderListFragment>().firstOrNull { it.orderType == type }

    @After
    fun tearDown() = endWork()

    @Test
    fun ordersAreListedByStateAndOpenTheirDetail() {
        login("10001")
        UserOrderActivity.startActivity(host, UserOrderActivity.OrderType.Renting)
        val activity = next(UserOrderActivity::class.java)
        val renting = { orderList(activity, UserOrderActivity.OrderType.Renting)?.listData?.map { it.orderNo } }
        assertTrue(waitFor { renting()?.isNotEmpty() == true })
        assertEquals(listOf("O202401030004", "O202401010001"), renting())
        activity.findViewById<com.flyco.tablayout.SegmentTabLayout>(R.id.segment_tab).currentTab = 3
        activity.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.view_pager).setCurrentItem(3, false)
        val ended = { orderList(activity, UserOrderActivity.OrderType.End)?.listData?.map { it.orderNo } }
        assertTrue(waitFor { ended()?.isNotEmpty() == true })
        assertEquals(listOf("O202312310002"), ended())
        // A row opens the order's detail.
        val list = orderList(activity, UserOrderActivity.OrderType.End)!!.requireView().findViewById<RecyclerView>(R.id.recycle_view)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals("O202312310002", shadowOf(app).nextStartedActivity.getStringExtra("id"))
    }

    @Test
    fun failedNextPageOfOrdersOrFinesIsAskedForAgain() {
        login("10003")
        UserOrderActivity.startActivity(host, UserOrderActivity.OrderType.Renting)
        val activity = next(UserOrderActivity::class.java)
        assertTrue(waitFor { orderList(activity, UserOrderActivity.OrderType.Renting)?.view != null })
        val orders = orderList(activity, UserOrderActivity.OrderType.Renting)!!
        failLoadMore(orders.requireView().findViewById(R.id.refreshLayout))
        assertEquals(0, orders.mPageNum)
        RouteTo.appOrderPunishList(host)
        val fines = next(UserPunishActivity::class.java).supportFragmentManager.fragments.filterIsInstance<UserPunishListFragment>().first { it.isResumed }
        failLoadMore(fines.requireView().findViewById(R.id.refreshLayout))
        assertEquals(0, fines.mPageNum)
    }

    @Test
    fun fineIsListedAndPaidFromTheBalance() {
        login("10003")
        RouteTo.appOrderPunishList(host)
        val activity = next(UserPunishActivity::class.java)
        assertTrue(waitFor { "租用期间使用外挂" in texts(activity.window.decorView) })
        val list = activity.findViewById<RecyclerView>(R.id.recycle_view)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detail = next(UserPunishDetailActivity::class.java)
        assertTrue(waitFor { detail.findViewById<View>(R.id.cl_bottom_bar).isShown })
        detail.findViewById<View>(R.id.tv_payment).performClick()
        assertTrue(waitFor { !detail.findViewById<View>(R.id.cl_bottom_bar).isShown })
        assertEquals("15.00", TestBackend.server.area<UserArea>().users.first { it["userId"].asString == "10003" }["balance"].asString)
        assertTrue(!TestBackend.server.area<PunishArea>().hasPending("10003"))
    }

    @Test
    fun unlockCodeFindsTheRentingOrderAndAWrongOneShowsTheServersMessage() {
        login("10001")
        val activity = Robolectric.buildActivity(UnlockGameActivity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.inputView).setText("999999")
        activity.findViewById<View>(R.id.unlockBtn).performClick()
        assertTrue(waitFor { toast() == "解锁码无效或订单已结束" })
        activity.findViewById<EditText>(R.id.inputView).setText("260101")
        activity.findViewById<View>(R.id.unlockBtn).performClick()
        assertTrue(waitFor { activity.viewModel.orderInfo.value != null })
        assertEquals("O202401010001", activity.viewModel.orderInfo.value!!.orderNo)
    }

    @Test
    fun recreatingTheUnlockPageDoesNotLaunchTheGameAgain() {
        login("10001")
        var launches = 0
        StartGame.setStartGameEventCallback(object : StartGameEvent() {
            override fun onGetLaunchModel(orderId: String?, data: GameLaunchModelBean) { launches++ }
            override fun onScanGameLaunch(context: Activity) {}
            override fun onMultiGameLaunch(orderId: String, zhbOrderId: String) {}
            override fun onCloudGameLaunch(orderId: String, zhbOrderId: String) {}
            override fun onGetScanParams(orderId: String?, zhbOrderId: String?, data: ScanLaunchParamsBean) {}
        })
        try {
            val page = Robolectric.buildActivity(UnlockGameActivity::class.java).setup()
            page.get().findViewById<EditText>(R.id.inputView).setText("260101")
            page.get().findViewById<View>(R.id.unlockBtn).performClick()
            assertTrue(waitFor { launches == 1 })

            page.recreate()
            endWork()

            assertEquals(1, launches)
        } finally {
            StartGame.setStartGameEventCallback(StartGameEventCallback())
        }
    }
}
