package com.calmevel.zubajie.page.order

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.OrderArea
import backend.TestBackend
import backend.endWork
import backend.texts
import backend.waitFor
import com.calmevel.lszh.R
import com.calmevel.router.RouterManage
import com.calmevel.zubajie.page.login.UserManager
import com.calmevel.zubajie.page.login.bean.LoginBean
import com.calmevel.zubajie.page.order.widget.OrderComplaintReasonDialog
import com.lxj.xpopup.core.BasePopupView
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
import org.robolectric.shadows.ShadowBitmapFactory
import org.robolectric.shadows.ShadowToast
import java.io.File

/** An order's detail (opened as the order list opens it), its after-sale complaint and the complaint's result. */
@RunWith(RobolectricTestRunner::class)
class OrderDetailActivityTest {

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
        UserManager.saveLoginBean(LoginBean().apply { userId = "10001"; token = "token-10001"; `in` = 2 })
    }

    private fun shows(activity: Activity, vararg text: String) = waitFor { texts(activity.window.decorView).containsAll(text.toList()) }

    /** The activity that [starter] started, built as the system would start it. */
    private fun <T : Activity> next(type: Class<T>, starter: Activity? = null): T {
        val app = shadowOf(app)
        var intent: Intent? = null
        assertTrue(waitFor { (starter?.let { shadowOf(it).nextStartedActivity } ?: app.nextStartedActivity).also { intent = it } != null })
        assertEquals(type.name, intent!!.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun detail(orderNo: String): OrderDetailActivity {
        OrderDetailActivity.startActivity(host, orderNo)
        return next(OrderDetailActivity::class.java)
    }

    /** Clicks the list row (or view) that shows [text]. */
    private fun click(root: View, text: String) {
        fun find(view: View): View? = when {
            view is TextView && view.text.toString() == text -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        var view = find(root)!!
        while (view.parent !is RecyclerView && view.parent is View && !view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
    }

    @After
    fun tearDown() = endWork()

    @Test
    fun detailShowsTheRentingOrder() {
        val activity = detail("O202401010001")
        val hours = TestBackend.server.area<OrderArea>().order("O202401010001")!!["wholeRentHour"].asInt
        assertTrue(shows(activity, "O202401010001", "租赁中", "申请售后", "${hours}小时", "我要续租"))
    }

    @Test
    fun afterSaleComplaintIsSubmittedAndItsResultShown() {
        val detail = detail("O202401010001")
        assertTrue(shows(detail, "申请售后"))
        detail.findViewById<View>(R.id.view_right).performClick()
        val complaint = next(ComplaintOrderActivity::class.java)
        // Without a reason nothing is sent.
        complaint.findViewById<View>(R.id.sl_commit).performClick()
        assertEquals("请您选择投诉原因", toast())
        var dialog: BasePopupView? = null
        assertTrue(waitFor {
            complaint.findViewById<View>(R.id.ll_select_reason_content).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            dialog = (complaint.window.decorView as ViewGroup).let { d -> (0 until d.childCount).map { d.getChildAt(it) } }
                .filterIsInstance<OrderComplaintReasonDialog>().firstOrNull { it.isShow }
            dialog != null
        })
        assertTrue(waitFor { "账号密码错误" in texts(dialog!!) })
        click(dialog!!, "账号密码错误")
        assertTrue(shows(complaint, "账号密码错误"))
        complaint.findViewById<EditText>(R.id.et_desc).setText("密码不对，无法登录")
        complaint.findViewById<View>(R.id.sl_commit).performClick()
        assertTrue(waitFor { complaint.isFinishing })
        val order = TestBackend.server.area<OrderArea>().order("O202401010001")!!
        assertEquals(1, order["complaintStatus"].asInt)

        // Back on the detail: the complaint status opens its result.
        shadowOf(Looper.getMainLooper()).idle()
        Robolectric.buildActivity(OrderDetailActivity::class.java, detail.intent).setup().get().let { again ->
            assertTrue(shows(again, "投诉处理中"))
            again.findViewById<View>(R.id.llComplaintStatus).performClick()
            val result = next(ComplaintResultActivity::class.java, again)
            assertTrue(shows(result, "账号密码错误", "密码不对，无法登录", "处理中"))
        }
    }

    @Test
    fun anUnreadablePickedPhotoLeavesTheOtherOneAttached() {
        // The after-sale route, as the refund check answers it.
        RouterManage.executeRouter(host, "qugame://game.com/app/order/complaint?orderNo=O202401010001")
        val complaint = next(ComplaintOrderActivity::class.java)
        // As on a device, data that is no picture decodes to nothing.
        ShadowBitmapFactory.setAllowInvalidImageData(false)
        val small = File(app.cacheDir, "small.jpg").apply { writeBytes(ByteArray(1024)) } // attached as it is
        val broken = File(app.cacheDir, "broken.jpg").apply { writeBytes(ByteArray(400 * 1024)) } // too large, and cannot be decoded
        val picked = Intent().apply {
            clipData = ClipData.newRawUri("", Uri.fromFile(small)).apply { addItem(ClipData.Item(Uri.fromFile(broken))) }
        }

        shadowOf(complaint).callOnActivityResult(complaint.PHOTO_REQUEST_CODE, Activity.RESULT_OK, picked)

        assertTrue(waitFor { complaint.mCompressPhotoPath.map { it.originPath } == listOf(small.path) })
    }
}
