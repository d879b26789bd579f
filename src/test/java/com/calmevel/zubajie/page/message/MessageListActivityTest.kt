package com.calmevel.zubajie.page.message

import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import backend.TestBackend
import backend.endWork
import com.calmevel.lszh.R
import com.calmevel.zubajie.page.login.UserManager
import com.calmevel.zubajie.page.login.bean.LoginBean
import com.calmevel.zubajie.page.message.activity.MessageListActivity
import com.vallario.network.NetworkLibrary
import okhttp3.Interceptor
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** A message category's page lists the stand-in's messages of the user, a page at a time. */
@RunWith(RobolectricTestRunner::class)
class MessageListActivityTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            TestBackend.url
        }
    }

    @Before
    fun login() {
        // The network as MainApplication sets it up (its ParamsInterceptor sends the user's token).
        NetworkLibrary.init(TestBackend.url, interceptors = listOf(Interceptor {
            it.proceed(it.request().newBuilder().addHeader("token", UserManager.getToken()).build())
        }))
        UserManager.saveLoginBean(LoginBean().apply { userId = "10003"; token = "token-10003"; `in` = 2 })
    }

    private fun waitFor(done: () -> Boolean): Boolean {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return true
            Thread.sleep(50)
        }
        return false
    }

    @After
    fun tearDown() = endWork()

    @Test
    fun listPagesTheCategorysMessages() {
        val intent = Intent(RuntimeEnvironment.getApplication(), MessageListActivity::class.java)
            .putExtra("title", "系统通知").putExtra("type", 1).putExtra("sender", 1L)
        val activity = Robolectric.buildActivity(MessageListActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(waitFor { list.adapter?.itemCount == 20 })
        // Scrolled to its end, the list asks for the next page.
        list.scrollToPosition(19)
        assertTrue(waitFor { list.adapter?.itemCount == 22 })
    }
}
