package com.calmevel.zubajie.page.wallet

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.TestBackend
import backend.UserArea
import backend.endWork
import backend.failLoadMore
import backend.texts
import com.alipay.sdk.app.PayTask
import com.calmevel.httpmodule.HttpManager
import com.calmevel.lszh.R
import com.calmevel.router.RouterManage
import com.calmevel.safety.check.activity.FaceVerifyActivity
import com.calmevel.zubajie.page.login.UserManager
import com.calmevel.zubajie.page.login.bean.LoginBean
import com.calmevel.zubajie.page.main.activity.MainActivity
import com.calmevel.zubajie.page.main.navigation.NavigationUtils
import com.lxj.xpopup.core.BasePopupView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The wallet against the backend and billing stand-ins: recharge, its records, the diamond bill, VIP. */
@RunWith(RobolectricTestRunner::class)
class RechargeActivityTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            TestBackend.url
        }
    }

    @Before
    fun logIn() {
        // A fresh stand-in, whatever earlier tests paid.
        TestBackend.down()
        TestBackend.up()
        UserManager.saveLoginBean(LoginBean().apply { userId = "10001"; token = "token-10001"; `in` = 2 })
        // Services cached by an earlier test of this sandbox may hold another host.
        HttpManager.cacheMap.clear()
    }

    @After
    fun unpaid() {
        endWork()
        PayTask.setPaidForTest(false)
    }

    private fun <T> waitFor(get: () -> T?): T? {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            get()?.let { return it }
            Thread.sleep(50)
        }
        return null
    }

    private fun toast(): String? =
        ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /** The user's balance as the stand-in holds it. */
    private fun balance() = TestBackend.server.area<UserArea>().byToken("token-10001")!!["balance"].asString

    /** The shown dialog of [screen] that says [title]. */
    private fun dialog(screen: Activity, title: String): View? = (screen.window.decorView as ViewGroup)
        .let { decor -> (0 until decor.childCount).map { decor.getChildAt(it) } }
        .firstOrNull { it is BasePopupView && it.isShow && title in texts(it) }

    /** The mine tab's balance opens the recharge screen, which shows the stand-in's balance. */
    private fun openRecharge(): RechargeActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.viewBinding.bottomNavigation.checkedItem(NavigationUtils.getId(R.string.navigation_id_mine))
        waitFor { main.findViewById<View>(R.id.llBalanceContent) }!!.performClick()
        val intent = waitFor { shadowOf(main).nextStartedActivity }!!
        val recharge = Robolectric.buildActivity(RechargeActivity::class.java, intent).setup().get()
        assertNotNull(waitFor { recharge.findViewById<TextView>(R.id.tv_balance).text.takeIf { it == balance() } })
        return recharge
    }

    /** Recharges the selected tier (30 diamonds by default) and answers the toast it ends with. */
    private fun recharge(screen: RechargeActivity): String? {
        ShadowToast.reset()
        screen.findViewById<View>(R.id.sl_commit_recharge).performClick()
        return waitFor { toast() }
    }

    @Test
    fun unpaidRechargeLeavesTheBalance() {
        val before = balance()
        val screen = openRecharge()
        assertEquals("用户中途取消", recharge(screen))
        assertEquals(before, balance())
        assertEquals(before, screen.findViewById<TextView>(R.id.tv_balance).text.toString())
    }

    @Test
    fun unverifiedUserIsSentToTheFaceCheckByTheAnsweredRoute() {
        UserManager.saveLoginBean(LoginBean().apply { userId = "10004"; token = "token-10004"; `in` = 2 })
        val screen = Robolectric.buildActivity(RechargeActivity::class.java).setup().get()
        screen.findViewById<View>(R.id.sl_commit_recharge).performClick()
        // The real-name dialog's "去实名", then the face-check dialog of the answered route.
        for (title in listOf("实名认证", "人脸认证")) waitFor { dialog(screen, title) }!!.findViewById<View>(R.id.okBtn).performClick()
        val face = waitFor { shadowOf(screen).nextStartedActivity }!!
        assertEquals(FaceVerifyActivity::class.java.name, face.component?.className)
        assertEquals(3L, face.getLongExtra("count", 0))
    }

    @Test
    fun paidRechargeRaisesTheBalanceAndListsTheRecord() {
        val after = "%.2f".format(balance().toFloat() + 30)
        val screen = openRecharge()
        PayTask.setPaidForTest(true)
        assertEquals("恭喜您 充值成功", recharge(screen))
        assertEquals(after, balance())
        assertNotNull(waitFor { screen.findViewById<TextView>(R.id.tv_balance).text.takeIf { it == after } })

        val records = Robolectric.buildActivity(RechargeRecordActivity::class.java).setup().get()
        val list = records.findViewById<RecyclerView>(R.id.recyclerview)
        // The first row, not the empty view that shows until the records arrive.
        val first = waitFor { list.getChildAt(0)?.takeIf { it.findViewById<View>(R.id.title) != null } }!!
        assertEquals(listOf("钻石*30", "30.00", "支付宝"), listOf(R.id.title, R.id.price, R.id.payType).map {
            first.findViewById<TextView>(it).text.toString()
        })
    }

    @Test
    fun failedNextPageOfTheRecordsOrTheBillIsAskedForAgain() {
        val records = Robolectric.buildActivity(RechargeRecordActivity::class.java).setup().get()
        val more = Robolectric.buildActivity(RechargeMoreRecordActivity::class.java).setup().get()
        val bill = Robolectric.buildActivity(WalletDetailActivity::class.java).setup().get()
        for (page in listOf(records, more, bill)) {
            failLoadMore(page.findViewById(R.id.refreshLayout))
            assertEquals(0, page.mPageNum)
        }
    }

    @Test
    fun decimalCustomAmountIsRecharged() {
        val after = "%.2f".format(balance().toFloat() + 12.5f)
        val screen = openRecharge()
        screen.findViewById<EditText>(R.id.inputMoney).setText("12.5")
        PayTask.setPaidForTest(true)
        assertEquals("恭喜您 充值成功", recharge(screen))
        assertEquals(after, balance())
    }

    @Test
    fun billOfTheMonthListsAPaidRechargeAsIncome() {
        val screen = openRecharge()
        PayTask.setPaidForTest(true)
        recharge(screen)
        screen.findViewById<View>(R.id.view_right).performClick()
        val intent = shadowOf(screen).nextStartedActivity
        val bill = Robolectric.buildActivity(WalletDetailActivity::class.java, intent).setup().get()
        val list = bill.findViewById<RecyclerView>(R.id.recycle_view)
        val first = waitFor { list.getChildAt(0)?.takeIf { it.findViewById<View>(R.id.tv_title) != null } }!!
        assertEquals("钻石充值", first.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("+30", first.findViewById<TextView>(R.id.diamond_num).text.toString())
    }

    @Test
    fun vipOpensWithDiamonds() {
        val before = balance().toFloat()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        RouterManage.executeRouter(main, "qugame://game.com/openVipPayDialog?memberConfigId=1")
        val pay = waitFor { main.findViewById<View>(R.id.payBtn) }!!
        ShadowToast.reset()
        pay.performClick()
        assertEquals("支付成功", waitFor { toast() })
        assertEquals("%.2f".format(before - 15), balance())
        val user = TestBackend.server.area<UserArea>().byToken("token-10001")!!
        assertEquals(1, user["memberBaseVo"].asJsonObject["memberLevel"].asInt)
    }
}
