package com.calmevel.zhwmodule.multi

import android.app.Activity
import android.os.Binder
import android.os.IBinder
import android.os.Looper
import android.os.Parcel
import android.widget.TextView
import app.launcher.callback.MultiLauncherCallback
import backend.TestBackend
import backend.endWork
import com.blankj.utilcode.util.Utils
import com.calmevel.lszh.R
import com.calmevel.zhwmodule.dialog.SandBoxTimeOutDialog
import com.google.gson.JsonParser
import com.lzf.easyfloat.EasyFloat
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

/**
 * A sand-box launch hands the order to the launcher app with a binder callback; the launcher's
 * time-over call shows the time-out dialog, whose button asks the launcher to kill the game.
 */
@RunWith(RobolectricTestRunner::class)
class MultiAppHelperTest {

    companion object {
        /** The app's clients keep the host they find at the first app start: this sandbox's stand-in. */
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            TestBackend.url
        }
    }

    private val app = RuntimeEnvironment.getApplication()

    private fun extraData(activity: Activity) =
        JsonParser.parseString(shadowOf(activity).nextStartedActivity.extras!!.getString("extra_data")).asJsonObject

    @After
    fun tearDown() = endWork()

    @Test
    fun timeOverCallShowsTheTimeOutDialogThatKillsTheGame() {
        Utils.init(app)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        MultiAppHelper(activity).actionStart("O202401010001", "order-data", 3_600_000L)

        val start = shadowOf(activity).peekNextStartedActivity()
        assertEquals(MultiAppHelper.multiAppAction, start.action)
        assertEquals("action_start", extraData(activity)["action"].asString)
        val callback = start.extras!!.getBinder("callback")!!

        showTimeOverNotifyDialog(callback)

        val dialog = EasyFloat.getFloatView(SandBoxTimeOutDialog.TAG)!!
        // Two minutes left, counted down in minutes and seconds.
        assertTrue(dialog.findViewById<TextView>(R.id.timer).text.matches(Regex("0[12]:[0-5][0-9]")))
        val okBtn = dialog.findViewById<TextView>(R.id.okBtn)
        assertEquals("确定", okBtn.text.toString())

        okBtn.performClick()
        val kill = extraData(activity)
        assertEquals("action_kill", kill["action"].asString)
        assertEquals("com.tencent.tmgp.sgame", kill["targetPackageName"].asString)
        assertEquals(false, EasyFloat.isShow(SandBoxTimeOutDialog.TAG))
    }

    @Test
    fun timeOutDialogClosesWhenNoPageIsLeft() {
        Utils.init(app)
        val controller = Robolectric.buildActivity(Activity::class.java).setup()
        MultiAppHelper(controller.get()).actionStart("O202401010001", "order-data", 3_600_000L)
        val callback = shadowOf(controller.get()).nextStartedActivity.extras!!.getBinder("callback")!!
        showTimeOverNotifyDialog(callback)
        val okBtn = EasyFloat.getFloatView(SandBoxTimeOutDialog.TAG)!!.findViewById<TextView>(R.id.okBtn)

        // The float outlives the app's pages: the last one closes before the user answers.
        controller.pause().stop().destroy()
        okBtn.performClick()
        assertEquals(false, EasyFloat.isShow(SandBoxTimeOutDialog.TAG))
    }

    /** The launcher app calls back through the binder: showTimeOverNotifyDialog(package, two minutes). */
    private fun showTimeOverNotifyDialog(callback: IBinder) {
        val data = Parcel.obtain().apply {
            writeInterfaceToken(MultiLauncherCallback.DESCRIPTOR)
            writeString("com.tencent.tmgp.sgame")
            writeLong(120_000L)
        }
        callback.transact(Binder.FIRST_CALL_TRANSACTION + 5, data, Parcel.obtain(), 0)
        shadowOf(Looper.getMainLooper()).idle()
    }
}
