package com.calmevel.zubajie.page.share

import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import backend.ShareArea
import backend.TestBackend
import backend.endWork
import com.calmevel.httpmodule.HttpManager
import com.calmevel.lszh.R
import com.calmevel.zubajie.page.detail.bean.ShareInfoBean
import com.calmevel.zubajie.page.login.UserManager
import com.calmevel.zubajie.page.login.bean.LoginBean
import com.calmevel.zubajie.page.login.utils.ThirdPartyLoginManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The share dialog: each tap is reported to the backend; without WeChat a WeChat share says so; copy link copies it. */
@RunWith(RobolectricTestRunner::class)
class ShareDialogFragmentTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            TestBackend.url
        }
    }

    private lateinit var page: ActivityController<FragmentActivity>
    private lateinit var activity: FragmentActivity

    @Before
    fun openDialog() {
        // Services cached by an earlier test's network setup (a new process starts without them).
        HttpManager.cacheMap.clear()
        UserManager.saveLoginBean(LoginBean().apply { userId = "10001"; token = "token-10001"; `in` = 2 })
        page = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        activity = page.get()
        // The WeChat SDK as the app registers it once the user agrees to the privacy policy.
        ThirdPartyLoginManager.regToWx(activity)
        val info = ShareInfoBean("租号玩", "A1B2", "https://share.example/invite?code=A1B2", null, null, null, null, "邀请好友")
        ShareDialogFragment.show(activity.supportFragmentManager, ShareTypeSealed.AppShare(info, "invite"))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Taps the target with that title in one of the dialog's rows. */
    private fun tap(row: Int, title: String) {
        val dialog = activity.supportFragmentManager.findFragmentByTag(ShareDialogFragment::class.java.name) as ShareDialogFragment
        val list = dialog.requireView().findViewById<RecyclerView>(row)
        val item = (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tv_title).text == title }
        item.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun toast(): String? = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    @After
    fun tearDown() = endWork()

    @Test
    fun weChatShareWithoutWeChatSaysSoAndIsReported() {
        val shares = TestBackend.server.area<ShareArea>()
        val before = shares.finishedBy("10001")
        tap(R.id.rv_share, "微信好友")
        assertEquals("您的设备未安装微信客户端", toast())
        val end = System.currentTimeMillis() + 5000
        while (shares.finishedBy("10001") == before && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertEquals(before + 1, shares.finishedBy("10001"))
        assertTrue(activity.supportFragmentManager.findFragmentByTag(ShareDialogFragment::class.java.name) == null)
    }

    @Test
    fun copyLinkCopiesTheShareLinkFromTheDialogThatARecreatedPageBringsBack() {
        // As on a rotation: the system recreates the page and, from its saved state, the dialog.
        activity = page.recreate().get()
        shadowOf(Looper.getMainLooper()).idle()
        tap(R.id.rv_other, "复制链接")
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("https://share.example/invite?code=A1B2", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("链接复制成功", toast())
    }
}
