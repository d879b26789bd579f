package com.calmevel.zubajie.page.order

import android.content.Intent
import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import backend.TestBackend
import backend.endWork
import cn.iwgang.countdownview.CountdownView
import com.calmevel.lszh.R
import com.calmevel.zubajie.page.login.UserManager
import com.calmevel.zubajie.page.login.bean.LoginBean
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The account owner's face check of an order: opened from the order's detail, its result polled. */
@RunWith(RobolectricTestRunner::class)
class OrderFaceStatusActivityTest {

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

    /** Runs the main looper (its clock 50 ms on each round) until [done] holds. */
    private fun waitFor(done: () -> Boolean): Boolean {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return true
            Thread.sleep(50)
        }
        return false
    }

    private fun login(userId: String) =
        UserManager.saveLoginBean(LoginBean().apply { this.userId = userId; token = "token-$userId"; `in` = 2 })

    @After
    fun tearDown() = endWork()

    @Test
    fun detailOfAnOrderWhoseOwnerVerifiesOpensTheFacePageWithItsCountdown() {
        login("10001")
        OrderDetailActivity.startActivity(host, "O202401030004")
        Robolectric.buildActivity(OrderDetailActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        var intent: Intent? = null
        assertTrue(waitFor { shadowOf(app).nextStartedActivity?.also { intent = it } != null })
        assertEquals(OrderFaceStatusActivity::class.java.name, intent!!.component!!.className)
        val controller = Robolectric.buildActivity(OrderFaceStatusActivity::class.java, intent).setup()
        val face = controller.get()
        // The owner's 300 s and two minutes more.
        val left = face.findViewById<CountdownView>(R.id.cv_last_time).remainTime
        assertTrue("$left", left in 400_000L..420_000L)
        assertEquals(View.GONE, face.findViewById<View>(R.id.btn_back_order).visibility)
        // Its polling stops with the page.
        controller.pause().stop().destroy()
    }

    @Test
    fun facePageShowsTheCheckDoneOnceTheServerReportsIt() {
        login("10003")
        val intent = Intent(app, OrderFaceStatusActivity::class.java).putExtra("id", "O202401020003")
        val face = Robolectric.buildActivity(OrderFaceStatusActivity::class.java, intent).setup().get()
        assertTrue(waitFor { face.findViewById<TextView>(R.id.tv_title).text == "号主验证完成" })
        assertEquals(View.VISIBLE, face.findViewById<View>(R.id.btn_back_order).visibility)
    }
}
