package com.calmevel.zubajie.page.detail

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import backend.DetailArea
import backend.HomeArea
import backend.TestBackend
import backend.endWork
import com.calmevel.lszh.R
import com.calmevel.zubajie.page.home.AccountRemarkActivity
import com.calmevel.zubajie.page.home.HomeFeedTest.Companion.waitFor
import com.calmevel.zubajie.page.login.UserManager
import com.calmevel.zubajie.page.login.bean.LoginBean
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The remark of a collected account, as the favourites list opens it, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class AccountRemarkActivityTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            TestBackend.url
        }
    }

    @Before
    fun logIn() = UserManager.saveLoginBean(LoginBean().apply { userId = "10003"; token = "token-10003"; `in` = 2 })

    @After
    fun logOut() {
        endWork()
        UserManager.saveLoginBean(null)
    }

    private fun open(accountId: String, remark: String?): AccountRemarkActivity {
        val list = Robolectric.buildActivity(Activity::class.java).setup().get()
        AccountRemarkActivity.jump(list, accountId, remark)
        return Robolectric.buildActivity(AccountRemarkActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
    }

    /** The text of the latest toast (ToastUtils shows it in a view of its own). */
    private fun toast(): String? = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    private fun confirm(page: AccountRemarkActivity, text: String) {
        page.findViewById<EditText>(R.id.remarkInput).setText(text)
        page.findViewById<View>(R.id.confirmBtn).performClick()
    }

    @Test
    fun remarkIsKeptForTheCollectedAccountAndThePageCloses() {
        TestBackend.server.area<HomeArea>().collectsOf("10003").add("1004")
        val page = open("1004", null)
        confirm(page, "周五晚上用")
        assertTrue(waitFor { page.isFinishing })
        assertEquals("周五晚上用", TestBackend.server.area<DetailArea>().remarkOf("10003", "1004"))
        TestBackend.server.area<HomeArea>().collectsOf("10003").remove("1004")
    }

    @Test
    fun emptyRemarkIsNotSentAndARefusedOneShowsTheServersMessage() {
        val page = open("1002", "旧备注")
        assertEquals("旧备注", page.findViewById<EditText>(R.id.remarkInput).text.toString())
        confirm(page, "")
        assertTrue(waitFor { toast() == "请输入内容" })

        confirm(page, "没收藏也备注")
        assertTrue(waitFor { toast() == "请先收藏该账号" })
        assertFalse(page.isFinishing)
        assertNull(TestBackend.server.area<DetailArea>().remarkOf("10003", "1002"))
    }
}
