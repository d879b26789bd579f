package com.calmevel.zhwmodule.launch

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import backend.TestBackend
import backend.endWork
import backend.installGame
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.Utils
import com.calmevel.common.bean.LauncherGameInfo
import com.calmevel.common.bean.SysConfigBean
import com.calmevel.common.utils.SystemConfigUtils
import com.calmevel.download.DownloadManager
import com.calmevel.lszh.R
import com.calmevel.safety.check.dialog.GameLauncherDownloadDialog
import com.calmevel.zhwmodule.ZhwApp
import com.calmevel.zhwmodule.game.LaunchGame
import com.calmevel.zhwmodule.multi.MultiAppHelper
import com.calmevel.zhwmodule.service.StatusQueryService
import com.lxj.xpopup.core.BasePopupView
import com.lzf.easyfloat.EasyFloat
import com.vallario.network.NetworkLibrary
import okhttp3.Interceptor
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings
import java.time.Duration

/** Launching a rented game from its order, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class StartGameTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var activity: Activity

    @Before
    fun setUp() {
        Utils.init(app)
        // The module's network with a logged-in user's token, as ParamsInterceptor adds it.
        val token = Interceptor { it.proceed(it.request().newBuilder().header("token", "token-10001").build()) }
        NetworkLibrary.init(TestBackend.url, mapOf("ZHW_HOST" to TestBackend.url), null, listOf(token))
        DownloadManager.setupOnApplicationOnCreate(app)
        ZhwApp().init(app, "test-agent")
        // The system config polls the call status every second.
        SystemConfigUtils.setSysConfigBean(
            GsonUtils.fromJson("""{"globalTime":{"dialogStatusInterval":1000}}""", SysConfigBean::class.java)
        )
        ShadowSettings.setCanDrawOverlays(true)
        LaunchGame.closeAllFloatWindow()
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    private fun waitFor(condition: () -> Boolean): Boolean {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return true
            Thread.sleep(25)
        }
        return false
    }

    /** The service polls again once the interval has passed: the next call status and its windows. */
    private fun nextStatus(shown: () -> Boolean) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        assertTrue(waitFor(shown))
    }

    private fun visible(tag: String, id: Int) = EasyFloat.getFloatView(tag)?.findViewById<View>(id)?.isShown == true

    @After
    fun tearDown() = endWork()

    @Test
    fun scanLoginPollsTheCallStatusAndOpensThenClosesTheFloatWindows() {
        installGame("com.tencent.tmgp.pubgmhd", "pubg-signer")
        StartGame.launch("O202312310002", "O202312310002", "", null, null)

        // getLogTypeNew says scan login; the checks pass, the AES launch parameters are read and
        // the scan-login config starts the status service.
        assertTrue(waitFor { shadowOf(app).peekNextStartedService() != null })
        val service = Robolectric.buildService(StatusQueryService::class.java, shadowOf(app).nextStartedService)
            .create().startCommand(0, 1)

        // 1: waiting for the owner's help.
        assertTrue(waitFor { EasyFloat.isShow("AwaitOwnerAssistFloatWindow") })
        // 2: the owner is called; the verify window replaces the waiting one.
        nextStatus { EasyFloat.isShow("VerifyStatusFloatWindow") }
        assertFalse(EasyFloat.isShow("AwaitOwnerAssistFloatWindow"))
        // 6: verified.
        nextStatus { visible("VerifyStatusFloatWindow", R.id.verifySucceedOutRootView) }
        // 12: the operation panel alone.
        nextStatus { EasyFloat.isShow("OperationPanelFloatWindow") }
        assertFalse(EasyFloat.isShow("VerifyStatusFloatWindow"))
        // 8: logged in, the panel drops its login instructions; 13: the panel closes too.
        nextStatus { !visible("OperationPanelFloatWindow", R.id.instructionsBtn) }
        nextStatus { !EasyFloat.isShow("OperationPanelFloatWindow") }

        // The polling ends as the service's stop command ends it.
        StatusQueryService.stop()
        service.withIntent(shadowOf(app).nextStartedService).startCommand(0, 2).destroy()
    }

    private fun popup(): BasePopupView? = (activity.window.decorView as ViewGroup)
        .let { decor -> (0 until decor.childCount).map { decor.getChildAt(it) } }
        .filterIsInstance<BasePopupView>().lastOrNull { it.isShow }

    private fun app(name: String, packageName: String) = LauncherGameInfo(
        null, null, "1", 0L, name, "1.0.0", packageName, "", "${TestBackend.url}/apk/$packageName.apk",
        null, null, null, null
    )

    @Test
    fun multiOpenOrderWithoutTheLauncherAppOffersItsDownload() {
        StartGame.launch(
            "O202401010001", "O202401010001", "order-data",
            app("多开助手", MultiAppHelper.multiAppPkg), app("王者荣耀", "com.tencent.tmgp.sgame")
        )

        assertTrue(waitFor { popup() is GameLauncherDownloadDialog })
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
