package com.calmevel.zubajie.page.login.activity

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import backend.AccountArea
import backend.TestBackend
import backend.endWork
import com.calmevel.lszh.R
import com.calmevel.zubajie.MainApplication
import com.calmevel.zubajie.global.GlobalLiveData
import com.calmevel.zubajie.page.login.UserManager
import com.calmevel.zubajie.page.main.activity.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Logging in from the main screen: one-key login falls back to SMS login against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class PhoneLoginActivityTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            TestBackend.url
        }
    }

    private val phone = "13800000001"

    /** blankj's key-value store outlives a test's app: each test starts logged out. */
    @Before
    fun loggedOut() = UserManager.saveLoginBean(null)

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

    /** The main screen's login button: one-key login reports no carrier, so the SMS screen opens. */
    private fun openLogin(main: MainActivity): PhoneLoginActivity {
        main.findViewById<View>(R.id.loginBtn).performClick()
        val intent = waitFor { shadowOf(main).nextStartedActivity }!!
        assertEquals(PhoneLoginActivity::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(PhoneLoginActivity::class.java, intent).setup().get()
    }

    /** Asks for a code for [phone]; the stand-in's code, as the SMS would bring it. */
    private fun sendCode(login: PhoneLoginActivity): String {
        login.findViewById<EditText>(R.id.et_phone).setText(phone)
        login.findViewById<View>(R.id.get_code_btn).performClick()
        return waitFor { TestBackend.server.area<AccountArea>().sentCode(phone, 0) }!!
    }

    private fun logIn(login: PhoneLoginActivity, code: String) {
        login.findViewById<EditText>(R.id.et_code).setText(code)
        login.findViewById<View>(R.id.img_login_check).performClick()
        login.findViewById<View>(R.id.login_btn).performClick()
    }

    @After
    fun tearDown() = endWork()

    @Test
    fun smsLoginWithTheIssuedCodeLogsIn() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val loginBar = main.findViewById<View>(R.id.newUserLoginView)
        assertEquals(View.VISIBLE, loginBar.visibility)
        val login = openLogin(main)

        logIn(login, sendCode(login))

        assertEquals("10001", waitFor { UserManager.getUserId().ifEmpty { null } })
        assertEquals("玩家10001", UserManager.getNickName())
        assertTrue(UserManager.isBindPhone())
        assertEquals(1, GlobalLiveData.loginStatusChange.value)
        assertEquals(View.GONE, loginBar.visibility)
        assertTrue(login.isFinishing)
    }

    @Test
    fun wrongCodeIsRefusedAndShown() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val login = openLogin(main)
        val code = sendCode(login)

        logIn(login, ((code.toInt() + 1) % 1_000_000).toString().padStart(6, '0'))

        assertEquals("验证码错误", waitFor { toast()?.takeIf { it == "验证码错误" } })
        assertFalse(UserManager.isLogin())
        assertFalse(login.isFinishing)
    }

    /**
     * The one-key SDK as started after consent, with a number fetched before: the token request
     * reports no carrier environment, so the next tap opens the SMS screen.
     */
    @Test
    fun oneKeyLoginWithoutCarrierFallsBackToSms() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        MainApplication.privacySdkInit()
        LoginManager.isPreGetSuccess = true

        main.findViewById<View>(R.id.loginBtn).performClick()

        assertFalse(LoginManager.isPreGetSuccess)
        openLogin(main)
    }
}
