package app.ui.popup.helper

import android.os.Looper
import backend.TestBackend
import backend.endWork
import com.calmevel.zhwmodule.MonkeyDataManager
import com.calmevel.zubajie.page.login.UserManager
import com.calmevel.zubajie.page.login.bean.LoginBean
import com.calmevel.zubajie.page.main.activity.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A screen resumed while logged in registers the user with the game SDK, whose token the game launches carry. */
@RunWith(RobolectricTestRunner::class)
class AppLifecycleMonitorTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            TestBackend.url
        }
    }

    @After
    fun tearDown() = endWork()

    @Test
    fun resumedScreenRegistersTheLoggedInUserWithTheGameSdk() {
        UserManager.saveLoginBean(LoginBean().apply { userId = "10001"; token = "token-10001"; `in` = 2 })
        Robolectric.buildActivity(MainActivity::class.java).setup()
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (MonkeyDataManager.monkeyToken.isNotEmpty()) break
            Thread.sleep(50)
        }
        assertEquals("sdk-10001", MonkeyDataManager.monkeyToken)
        assertEquals("10001", MonkeyDataManager.monkeyUserId)
    }
}
