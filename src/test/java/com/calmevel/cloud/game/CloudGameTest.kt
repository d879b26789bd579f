package com.calmevel.cloud.game

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import backend.CloudArea
import backend.TestBackend
import backend.endWork
import com.calmevel.cloud.game.bean.CloudGameConfigBean
import com.calmevel.cloud.game.enums.LaunchTypeEnum
import com.calmevel.cloud.game.view.RenewalTipsView
import com.calmevel.lszh.R
import com.haima.hmcp.widgets.HmcpVideoView
import com.vallario.request.permission.RequestPermissionActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/** A cloud order launched from the app, against the backend stand-in and the Haima stand-in. */
@RunWith(RobolectricTestRunner::class)
class CloudGameTest {

    companion object {
        val backend: BackendServer get() = TestBackend.server

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            TestBackend.url
        }
    }

    private lateinit var host: Activity

    @Before
    fun setUp() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        host = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    /** Runs the main looper until [done] gives a value (requests to the stand-in answer on other threads). */
    private fun <T> waitFor(done: () -> T?): T? {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            done()?.let { return it }
            Thread.sleep(50)
        }
        return null
    }

    /** Launches the order as the game launch module does; the intent that reached CloudGameActivity, or null after a toast. */
    private fun launch(orderId: String): Intent? {
        CloudGameSDK.launchGame(host, orderId, LaunchTypeEnum.租号)
        return waitFor { shadowOf(host).nextStartedActivity ?: ShadowToast.getLatestToast()?.let { Intent() } }
            ?.takeIf { it.component != null }
    }

    private fun controller(intent: Intent) = Robolectric.buildActivity(CloudGameActivity::class.java, intent).setup()
        .also { shadowOf(Looper.getMainLooper()).idle() }

    /** The game screen of a launched order, once the stand-in player has started it. */
    private fun play(intent: Intent): CloudGameActivity = controller(intent).get()

    private fun renewalTips(activity: Activity) = activity.findViewById<RenewalTipsView>(R.id.renewalTipsView)

    @After
    fun tearDown() = endWork()

    @Test
    fun cloudOrderReachesTheGameWithTheLicenceOfTheStandIn() {
        backend.area<CloudArea>().grant("O-play", rent = true, gameId = "1", millisLeft = 60 * 60 * 1000L)
        val intent = launch("O-play")!!
        assertEquals(CloudGameActivity::class.java.name, intent.component?.className)
        val config = intent.getSerializableExtra("config") as CloudGameConfigBean
        assertEquals("O-play", config.orderId)
        assertEquals("com.example.game.one", config.packageName)

        val activity = play(intent)
        assertEquals(activity.customView, activity.findViewById<View>(R.id.cloudGameCustomView))
        assertEquals(0, renewalTips(activity).childCount)
    }

    @Test
    fun orderWithoutLicenceStartsNoGame() {
        assertNull(launch("O-unpaid"))
        assertEquals("未开通云游戏，无法启动", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun backLeavesTheGameOnlyOnceConfirmed() {
        backend.area<CloudArea>().grant("O-back", rent = true, gameId = "1", millisLeft = 60 * 60 * 1000L)
        val activity = play(launch("O-back")!!)
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertFalse(activity.isFinishing)
        activity.window.decorView.findViewById<View>(R.id.okBtn).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun gameOfAnEndedOrderDoesNotResume() {
        val cloud = backend.area<CloudArea>()
        cloud.grant("O-ended", rent = true, gameId = "1", millisLeft = 60 * 60 * 1000L)
        val controller = controller(launch("O-ended")!!)
        cloud.grant("O-ended", rent = true, gameId = "1", millisLeft = 0)
        controller.pause().resume()
        assertEquals("订单状态查询失败，请稍后再试", waitFor { ShadowToast.getTextOfLatestToast() })
    }

    @Test
    fun renewalTipsShowWhenTheOrderNearsItsEnd() {
        backend.area<CloudArea>().grant("O-ending", rent = true, gameId = "1", millisLeft = 2 * 60 * 1000L)
        val activity = play(launch("O-ending")!!)
        val tips = renewalTips(activity)
        assertEquals(View.VISIBLE, tips.visibility)
        assertEquals(1, tips.childCount)
    }

    @Test
    fun chosenResolutionGoesToThePlayer() {
        backend.area<CloudArea>().grant("O-menu", rent = true, gameId = "2", millisLeft = 60 * 60 * 1000L)
        val activity = play(launch("O-menu")!!)
        // The floating ball (the second child of the content) opens the menu.
        val floatingBall = (activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(1)
        floatingBall.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val list = activity.findViewById<RecyclerView>(R.id.imageQuality)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals("2", activity.findViewById<HmcpVideoView>(R.id.videoView).resolutionId)
    }

    @Test
    fun deniedPermissionEndsTheLaunchWithThePermissionDialog() {
        backend.area<CloudArea>().grant("O-deny", rent = true, gameId = "1", millisLeft = 60 * 60 * 1000L)
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_PHONE_STATE)
        val intent = launch("O-deny")!!
        assertEquals(RequestPermissionActivity::class.java.name, intent.component?.className)

        // The request page asks the system; the user denies.
        val page = Robolectric.buildActivity(RequestPermissionActivity::class.java, intent).setup().get()
        val request = shadowOf(page).lastRequestedPermission
        page.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })

        val dialog = waitFor { ShadowAlertDialog.getLatestAlertDialog()?.takeIf { shadowOf(it).title == "打开权限" } }
        assertEquals(true, dialog?.isShowing)
    }

    @Test
    fun gameScreenWithoutConfigClosesCleanly() {
        val controller = controller(Intent(host, CloudGameActivity::class.java))
        assertEquals("配置异常，请检查", ShadowToast.getTextOfLatestToast())
        controller.pause().stop().destroy()
        assertTrue(controller.get().isDestroyed)
    }
}
