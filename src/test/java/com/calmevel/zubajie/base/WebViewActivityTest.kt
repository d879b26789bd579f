package com.calmevel.zubajie.base

import android.app.Activity
import android.webkit.WebView
import backend.TestBackend
import backend.endWork
import com.calmevel.lszh.R
import com.calmevel.zubajie.H5Address
import com.calmevel.zubajie.page.common.widget.webview.DWebView
import com.calmevel.zubajie.page.login.UserManager
import com.calmevel.zubajie.page.login.bean.LoginBean
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The app's web page answers the page's bridge calls (Robolectric's WebView runs no JavaScript). */
@RunWith(RobolectricTestRunner::class)
class WebViewActivityTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            TestBackend.url
        }
    }

    @After
    fun tearDown() = endWork()

    @Test
    fun pageAsksTheBridgeForTheLoggedInUsersToken() {
        UserManager.saveLoginBean(LoginBean().apply { userId = "10001"; token = "token-10001"; `in` = 2 })
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        WebViewActivity.open(from, H5Address.HELP_CENTER)
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        val page = activity.findViewById<DWebView>(R.id.webView).getChildAt(0) as WebView
        // What the page's `_dsbridge.call("getToken", JSON.stringify({data: undefined}))` sends.
        val bridge = shadowOf(page).getJavascriptInterface("_dsbridge") as DWebView.BridgeEntry
        val answer = JSONObject(bridge.call("getToken", "{}"))
        assertEquals(0, answer.getInt("code"))
        assertEquals("token-10001", answer.getString("data"))
    }
}
