package com.calmevel.zubajie.page.order

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import backend.HomeArea
import backend.OrderArea
import backend.TestBackend
import backend.endWork
import backend.installGame
import backend.texts
import backend.waitFor
import backend.UserArea
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.GsonUtils
import com.calmevel.lszh.R
import com.calmevel.common.dialog.AppCenterDialog
import com.calmevel.zhwmodule.ZuHaoWangBridge
import com.calmevel.zubajie.page.detail.activity.AccountDetailActivity
import com.calmevel.zubajie.page.login.UserManager
import com.calmevel.zubajie.page.login.bean.LoginBean
import com.calmevel.zubajie.page.order.bean.ConfirmOrderBean
import com.calmevel.zubajie.page.order.bean.CouponBean
import com.calmevel.zubajie.page.order.util.CouponUtils
import com.calmevel.zubajie.page.order.widget.OrderFailedDialog
import com.calmevel.zubajie.page.order.widget.PaymentDialog
import com.calmevel.zubajie.page.user.activity.UserPunishActivity
import com.lxj.xpopup.core.BasePopupView
import org.junit.After
import org.junit.Assert.assertEquals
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
import org.robolectric.shadows.ShadowToast

/** Renting an account on the confirm page (opened as the account detail opens it), paid from the balance or by Alipay. */
@RunWith(RobolectricTestRunner::class)
class ConfirmOrderActivityTest {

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
        login("10001")
        // As MainActivity does once the system config has come.
        ZuHaoWangBridge.initYiDunSdk(app, "10001", "", "1111")
    }

    private fun login(userId: String) =
        UserManager.saveLoginBean(LoginBean().apply { this.userId = userId; token = "token-$userId"; `in` = 2 })

    @After
    fun tearDown() {
        endWork()
        PayTask.setPaidForTest(false)
    }

    private fun popup(activity: ConfirmOrderActivity): BasePopupView? = (activity.window.decorView as ViewGroup)
        .let { decor -> (0 until decor.childCount).map { decor.getChildAt(it) } }
        .filterIsInstance<BasePopupView>().lastOrNull { it.isShow }

    private val user get() = TestBackend.server.area<UserArea>().users.first { it["userId"].asString == "10001" }

    private fun orderOf(accountId: String) = TestBackend.server.area<OrderArea>().ordersOf("10001").firstOrNull { it["accountId"].asString == accountId && it["orderStatus"].asInt == 1 }

    /** The confirm page of [accountId], once its price has arrived. */
    private fun confirm(accountId: String): Pair<ConfirmOrderActivity, ConfirmOrderBean> {
        ConfirmOrderActivity.startActivity(host, accountId)
        val activity = Robolectric.buildActivity(ConfirmOrderActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val vm = ViewModelProvider(activity)[OrderViewModel::class.java]
        assertTrue(waitFor { vm.mConfirmOrderLD.value != null })
        return activity to vm.mConfirmOrderLD.value!!
    }

    @Test
    fun rentFromTheDetailOpensTheConfirmPageWhenTheGameIsInstalledAndSigned() {
        // Account 1004's game, signed as the stand-in's safety.json lists it.
        installGame("com.tencent.tmgp.sgame", "game-signer")
        AccountDetailActivity.show(host, "1004")
        val detail = Robolectric.buildActivity(AccountDetailActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        assertTrue(waitFor { "V10 国服李白 星元皮肤" in texts(detail.window.decorView) })
        detail.findViewById<View>(R.id.account_order).performClick()
        assertTrue(waitFor { shadowOf(app).peekNextStartedActivity() != null })
        val next = shadowOf(app).nextStartedActivity
        assertEquals(ConfirmOrderActivity::class.java.name, next.component!!.className)
        assertEquals("1004", next.getStringExtra("id"))
    }

    @Test
    fun orderPaidFromTheBalanceOpensItsDetail() {
        user.addProperty("balance", "88.00")
        // Account 1004 by the hour: 2 hours of 4.8, less the largest usable coupon.
        val (activity, price) = confirm("1004")
        assertEquals(9.6f, price.totalFee)
        assertTrue(texts(activity.window.decorView).containsAll(listOf("立即支付", "9.6", "88.0")))
        activity.findViewById<View>(R.id.sl_recent_account).performClick()
        assertTrue(waitFor { shadowOf(app).peekNextStartedActivity() != null })
        val order = orderOf("1004")!!
        assertEquals(order["orderNo"].asString, shadowOf(app).nextStartedActivity.getStringExtra("id"))
        assertEquals(price.realFee!!, order["wholeRealFee"].asFloat)
        assertEquals(String.format("%.2f", 88f - price.realFee!!), user["balance"].asString)
    }

    @Test
    fun tooLittleBalanceAsksToPayTheRestAndOrdersOnlyOncePaid() {
        user.addProperty("balance", "1.00")
        val (activity, _) = confirm("2002")
        activity.findViewById<View>(R.id.sl_recent_account).performClick()
        assertTrue(waitFor { popup(activity) is PaymentDialog })
        assertEquals("账号余额不足", toast())
        val payment = popup(activity)!!
        assertTrue(texts(payment).contains("账户余额￥1.0"))
        // Alipay's stand-in answers unpaid: no order.
        payment.findViewById<View>(R.id.rl_confirm_pay).performClick()
        assertTrue(waitFor { toast() == "用户中途取消" })
        assertNull(orderOf("2002"))
        // Paid: the charge tops the balance up, and the order is made from it.
        PayTask.setPaidForTest(true)
        payment.findViewById<View>(R.id.rl_confirm_pay).performClick()
        assertTrue(waitFor { orderOf("2002") != null })
        assertEquals("0.00", user["balance"].asString)
    }

    @Test
    fun accountRentedByAnotherShowsTheOrderFailedDialog() {
        val (activity, _) = confirm("2001")
        // Rented by another user meanwhile.
        val account = TestBackend.server.area<HomeArea>().account("2001")!!
        account.addProperty("rentStatus", 1)
        activity.findViewById<View>(R.id.sl_recent_account).performClick()
        assertTrue(waitFor { popup(activity) is OrderFailedDialog })
        account.addProperty("rentStatus", 0)
        assertTrue(texts(popup(activity)!!).contains("该账号已被他人租用，请租用其他账号"))
        assertNull(orderOf("2001"))
    }

    @Test
    fun renewalFromTheOrderDetailAddsItsHours() {
        user.addProperty("balance", "88.00")
        OrderDetailActivity.startActivity(host, "O202401010001")
        val detail = Robolectric.buildActivity(OrderDetailActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        assertTrue(waitFor { detail.findViewById<View>(R.id.sl_rerent).isShown })
        detail.findViewById<View>(R.id.sl_rerent).performClick()
        val activity = Robolectric.buildActivity(ConfirmOrderActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val vm = ViewModelProvider(activity)[OrderViewModel::class.java]
        assertTrue(waitFor { vm.mConfirmOrderLD.value != null })
        assertTrue(texts(activity.window.decorView).containsAll(listOf("订单续租", "立即续租")))
        val order = TestBackend.server.area<OrderArea>().order("O202401010001")!!
        val hours = order["wholeRentHour"].asInt
        // Account 1001's only plan: 3 hours for 7.5.
        activity.findViewById<View>(R.id.sl_recent_account).performClick()
        assertTrue(waitFor { shadowOf(app).peekNextStartedActivity() != null })
        assertEquals("O202401010001", shadowOf(app).nextStartedActivity.getStringExtra("id"))
        assertEquals(hours + 3, order["wholeRentHour"].asInt)
        assertEquals("80.50", user["balance"].asString)
    }

    @Test
    fun discountCouponWithoutItsRateTakesNothingOffAndWithoutItsCapTakesItsFullRate() {
        // As the VIP discount row prices a discount (type 1) coupon.
        val coupon = GsonUtils.fromJson("""{"type":1,"scope":1,"canUse":true,"discountMax":"10"}""", CouponBean::class.java)
        val confirm = GsonUtils.fromJson("""{"totalFee":100,"timeRentalFee":20}""", ConfirmOrderBean::class.java)
        assertEquals(0f, CouponUtils.calculateDiscountMoney(coupon, confirm))
        val uncapped = GsonUtils.fromJson("""{"type":1,"scope":1,"canUse":true,"discountNum":0.8}""", CouponBean::class.java)
        assertEquals(16f, CouponUtils.calculateDiscountMoney(uncapped, confirm))
    }

    @Test
    fun pendingFineRefusesTheOrderAndLeadsToTheFines() {
        login("10004")
        val (activity, _) = confirm("1002")
        activity.findViewById<View>(R.id.sl_recent_account).performClick()
        assertTrue(waitFor { popup(activity) is AppCenterDialog })
        assertTrue(texts(popup(activity)!!).contains("当前无法租号下单"))
        popup(activity)!!.findViewById<View>(R.id.okBtn).performClick()
        assertEquals(UserPunishActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(TestBackend.server.area<OrderArea>().ordersOf("10004").isEmpty())
    }
}
