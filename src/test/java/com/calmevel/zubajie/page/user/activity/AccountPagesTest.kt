package com.calmevel.zubajie.page.user.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import backend.AccountArea
import backend.TestBackend
import backend.endWork
import com.google.gson.Gson
import com.calmevel.httpmodule.HttpManager
import com.calmevel.lszh.R
import com.calmevel.zubajie.page.login.UserManager
import com.calmevel.zubajie.page.login.bean.LoginBean
import com.calmevel.zubajie.page.main.activity.MainActivity
import com.calmevel.zubajie.page.user.widget.BottomSelectDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import java.io.File
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Settings, logging out, binding a phone, cancelling the account, a new WeChat user's phone and the profile, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class AccountPagesTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            TestBackend.url
        }
    }

    private val accounts get() = TestBackend.server.area<AccountArea>()

    /**
     * blankj's key-value store outlives a test's app: each test starts logged out. So does
     * HttpManager's service cache, which holds services of an earlier test's own HttpManager.init.
     */
    @Before
    fun loggedOut() {
        UserManager.saveLoginBean(null)
        HttpManager.cacheMap.clear()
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

    private fun post(path: String, form: String): JsonObject {
        val http = URL(TestBackend.url + path).openConnection() as HttpURLConnection
        http.doOutput = true
        http.outputStream.use { it.write(form.toByteArray()) }
        return http.inputStream.reader().use { JsonParser.parseReader(it).asJsonObject }
    }

    /** A new user of the stand-in (SMS login of a new phone), logged in on this device. */
    private fun newUser(phone: String): LoginBean {
        post("/api/account/sendVCode", "phone=$phone&scene=0")
        val login = post("/api/account/phoneLogin", "phone=$phone&vCode=${accounts.sentCode(phone, 0)}")
        return Gson().fromJson(login["data"], LoginBean::class.java).also { UserManager.saveLoginBean(it) }
    }

    @After
    fun tearDown() = endWork()

    @Test
    fun logoutClearsTheUser() {
        val user = newUser("13600000001")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val loginBar = main.findViewById<View>(R.id.newUserLoginView)
        assertEquals(View.GONE, loginBar.visibility)
        val setting = Robolectric.buildActivity(SettingActivity::class.java).setup().get()

        setting.findViewById<View>(R.id.tv_logout).performClick()

        assertTrue(waitFor { setting.isFinishing.takeIf { it } }!!)
        assertNull(UserManager.getLoginBean())
        assertEquals(View.VISIBLE, loginBar.visibility)
        assertTrue(TestBackend.server.area<backend.UserArea>().users.none { it["token"].asString == user.token })
    }

    @Test
    fun bindPhoneBindsTheCodedPhone() {
        val user = newUser("13600000002")
        val bind = Robolectric.buildActivity(BindPhoneActivity::class.java).setup().get()
        bind.findViewById<EditText>(R.id.etInputPhone).setText("13900000002")
        bind.findViewById<View>(R.id.tvGetVerifyCode).performClick()
        val code = waitFor { accounts.sentCode("13900000002", 1) }!!

        bind.findViewById<EditText>(R.id.etInputVerifyCode).setText(code)
        bind.findViewById<View>(R.id.tvBindPhone).performClick()

        assertEquals("手机号绑定成功", waitFor { toast() })
        assertTrue(bind.isFinishing)
        val stored = TestBackend.server.area<backend.UserArea>().users.first { it["userId"].asString == user.userId }
        assertEquals("139****0002", stored["phone"].asString)
    }

    @Test
    fun accountCancelAsksTheServerAndLogsOut() {
        val user = newUser("13600000003")
        val cancel = Robolectric.buildActivity(AccountCancelActivity::class.java).setup().get()
        cancel.findViewById<View>(R.id.fl_confirm).performClick()
        waitFor { cancel.findViewById<TextView>(R.id.tv_phone_number)?.text?.toString()?.takeIf { it.contains("****") } }
        cancel.findViewById<View>(R.id.tv_get_verify_code).performClick()
        val code = waitFor { accounts.sentCode("13600000003", 6) }!!

        cancel.findViewById<EditText>(R.id.et_input_verify_code).setText(code)
        cancel.findViewById<View>(R.id.fl_confirm).performClick()

        assertEquals("账号注销成功", waitFor { toast() })
        assertFalse(UserManager.isLogin())
        assertEquals(MainActivity::class.java.name, shadowOf(cancel).nextStartedActivity.component?.className)
        assertTrue(TestBackend.server.area<backend.UserArea>().users.none { it["userId"].asString == user.userId })
    }

    @Test
    fun newWeChatUserLogsInByBindingAPhone() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val intent = Intent().putExtra("type", EntryTypeSealed.BindWeChatPhone("wx-auth-code"))
        val bind = Robolectric.buildActivity(LoginBindPhoneActivity::class.java, intent).setup().get()
        bind.findViewById<EditText>(R.id.et_input_phone).setText("13700000007")
        bind.findViewById<View>(R.id.tv_get_verify_code).performClick()
        val code = waitFor { accounts.sentCode("13700000007", 1) }!!

        bind.findViewById<EditText>(R.id.et_input_verify_code).setText(code)
        bind.findViewById<View>(R.id.iv_login_check).performClick()
        bind.findViewById<View>(R.id.tv_bind_phone).performClick()

        assertTrue(waitFor { UserManager.isBindPhone().takeIf { it } }!!)
        assertTrue(bind.isFinishing)
        val stored = TestBackend.server.area<backend.UserArea>().users.first { it["userId"].asString == UserManager.getUserId() }
        assertEquals("wx-wx-auth-code", stored["wechatOpenId"].asString)
    }

    @Test
    fun qqAnswerBindsQQToTheUser() {
        val user = newUser("13600000005")
        val security = Robolectric.buildActivity(AccountSecurityActivity::class.java).setup().get()
        // The QQ app's answer to a login request (the SDK's request code 11101).
        val answer = Intent().putExtra("key_response", """{"openid":"qq-openid-5","access_token":"qq-token"}""")
        shadowOf(security).callOnActivityResult(11101, Activity.RESULT_OK, answer)

        assertEquals("绑定成功", waitFor { toast() })
        val stored = TestBackend.server.area<backend.UserArea>().users.first { it["userId"].asString == user.userId }
        assertEquals("qq-openid-5", stored["qqOpenId"].asString)
    }

    @Test
    fun profileTakesAPresetAvatarAndANickname() {
        val user = newUser("13600000004")
        val edit = Robolectric.buildActivity(EditUserIconActivity::class.java).setup().get()
        val icons = edit.findViewById<RecyclerView>(R.id.rlUserIconRecycler)
        waitFor { icons.findViewHolderForAdapterPosition(2) }!!.itemView.performClick()
        edit.findViewById<EditText>(R.id.et_user_name).setText("新昵称")

        edit.findViewById<View>(R.id.view_right).performClick()

        assertTrue(waitFor { edit.isFinishing.takeIf { it } }!!)
        val stored = TestBackend.server.area<backend.UserArea>().users.first { it["userId"].asString == user.userId }
        assertEquals("新昵称", stored["nickName"].asString)
        assertEquals(TestBackend.url + "/avatar/3.png", stored["userIcon"].asString)
        assertEquals("新昵称", UserManager.getNickName())
    }

    @Test
    fun settingsClearTheCache() {
        val app = RuntimeEnvironment.getApplication()
        val cached = File(app.cacheDir, "picture.jpg").apply { writeBytes(ByteArray(2048)) }
        val setting = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        val size = setting.findViewById<View>(R.id.ti_clear_cache).findViewById<TextView>(R.id.tvActionText)
        assertEquals("2.000KB", waitFor { size.text.toString().ifEmpty { null } })

        setting.findViewById<View>(R.id.ti_clear_cache).performClick()

        assertEquals("缓存清理成功", waitFor { toast() })
        assertEquals("0.000B", size.text.toString())
        assertFalse(cached.exists())
    }

    @Test
    fun albumChoiceOpensThePicturePicker() {
        newUser("13600000006")
        val edit = Robolectric.buildActivity(EditUserIconActivity::class.java).setup().get()
        edit.findViewById<View>(R.id.ivUserIcon).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val menu = edit.supportFragmentManager.findFragmentByTag(BottomSelectDialog::class.java.name) as DialogFragment

        menu.requireDialog().findViewById<View>(R.id.tv_param2).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(edit).nextStartedActivityForResult?.intent?.action)
    }
}
