package com.calmevel.safety.check

import android.app.Activity
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.content.pm.SigningInfo
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import backend.BackendServer
import backend.SafetyArea
import android.Manifest
import android.widget.TextView
import backend.endWork
import com.calmevel.lszh.R
import com.calmevel.safety.check.activity.FaceVerifyActivity
import com.calmevel.safety.check.activity.UnlockBannedPayActivity
import com.calmevel.safety.check.base.BaseSafetyCheckSteps
import com.calmevel.safety.check.dialog.PluginBannedDialog
import com.calmevel.safety.check.dialog.PluginUnLockBannedDialog
import com.calmevel.safety.check.dialog.PluginWarningDialog
import com.calmevel.safety.check.sdk.YiDunSDK
import com.calmevel.common.bean.LauncherGameInfo
import com.calmevel.download.DownloadManager
import com.calmevel.safety.check.dialog.FloatPermissionDialog
import com.calmevel.safety.check.dialog.GameLauncherDownloadDialog
import com.calmevel.safety.check.steps.DeviceRootCheckStep
import com.calmevel.safety.check.steps.FloatPermissionsCheckStep
import com.calmevel.safety.check.steps.GameInstallStatusCheckStep
import com.calmevel.safety.check.steps.GameLauncherInstallStatusCheckStep
import com.calmevel.safety.check.steps.GameSignCheckStep
import com.calmevel.safety.check.steps.GamePluginCheckStep
import com.calmevel.safety.check.steps.YiDunCheckStep
import com.lxj.xpopup.core.BasePopupView
import com.netease.htprotect.HTProtect
import com.vallario.network.NetworkLibrary
import okhttp3.Interceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowSigningInfo
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The safety check before a launch, as ZuHaoWangBridge.moneySafeCheck builds it, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class SafetyCheckTest {

    private lateinit var backend: BackendServer
    private lateinit var host: Activity
    private val safety get() = backend.area<SafetyArea>()

    @Before
    fun setUp() {
        backend = BackendServer().start()
        // The user's token goes with every request, as the app's interceptor sends it.
        val token = Interceptor { it.proceed(it.request().newBuilder().header("token", "token-10001").build()) }
        NetworkLibrary.init(backend.url, mapOf("ZHW_HOST" to backend.url), interceptors = listOf(token))
        host = Robolectric.buildActivity(Activity::class.java).setup().get()
        YiDunSDK.initSDK(host, "10001", "")
        YiDunSDK.setSwitch("1111")
    }

    @After
    fun tearDown() {
        endWork()
        backend.stop()
        // The YiDun role a test set would follow later checks in this JVM.
        HTProtect.logOut()
    }

    /** Runs the main looper until [done] gives a value (the steps and requests run on other threads). */
    private fun <T> waitFor(done: () -> T?): T? {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            done()?.let { return it }
            Thread.sleep(25)
        }
        return null
    }

    /** The text of the latest toast (ToastUtils shows it in a view of its own). */
    private fun toast(): String? = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    private fun popup(): BasePopupView? =
        (host.window.decorView as ViewGroup).let { decor -> (0 until decor.childCount).map { decor.getChildAt(it) } }
            .filterIsInstance<BasePopupView>().lastOrNull { it.isShow }

    /** "pass", "no pass: <tip>", or the dialog that stopped the check. */
    private fun check(vararg steps: BaseSafetyCheckSteps, params: Map<String, Any> = emptyMap()): Any? {
        var result: String? = null
        val shown = popup()
        SafetyCheck(host).addParams("sourceType", 0).addParams("authType", 1)
            .apply { params.forEach { (key, value) -> addParams(key, value) } }
            .apply { steps.forEach { addSteps(it) } }
            .onPass { result = "pass" }
            .onNoPass { result = "no pass: $it" }
            .startCheck()
        return waitFor { result ?: popup()?.takeIf { it !== shown } }
    }

    /** The steps of moneySafeCheck for a direct launch. */
    private fun launchCheck(params: Map<String, Any> = emptyMap()) =
        check(DeviceRootCheckStep("root"), YiDunCheckStep(2), GamePluginCheckStep("plugin"), params = params)

    private fun install(packageName: String, label: String, signer: String? = null, apkSize: Int = 0) {
        val apk = File.createTempFile("app", ".apk").apply { writeBytes(ByteArray(apkSize)); deleteOnExit() }
        shadowOf(host.packageManager).installPackage(PackageInfo().apply {
            this.packageName = packageName
            versionName = "1.0"
            applicationInfo = ApplicationInfo().apply {
                this.packageName = packageName
                nonLocalizedLabel = label
                sourceDir = apk.path
            }
            if (signer != null) {
                signingInfo = Shadow.newInstanceOf(SigningInfo::class.java)
                Shadow.extract<ShadowSigningInfo>(signingInfo).setSignatures(arrayOf(Signature(signer.toByteArray())))
            }
        })
    }

    @Test
    fun cleanDevicePassesEveryStepAndTheLaunchGoesOn() {
        install("com.tencent.tmgp.sgame", "王者荣耀")
        assertEquals("pass", launchCheck())
        assertTrue(safety.hits.isEmpty())
    }

    @Test
    fun blacklistedPluginStopsTheCheckWithTheWarningAndReportsTheHit() {
        install("com.plugin.autoclicker", "自动连点")
        assertEquals("no pass: plugin", launchCheck(mapOf("orderId" to "O1")))
        // The server re-check after the failure shows the warning.
        assertTrue(waitFor { popup() } is PluginWarningDialog)
        // The hit went up AES-encrypted; the stand-in read it.
        val hit = safety.hits.single()
        assertEquals("1", hit["plugId"].asString)
        assertEquals("自动连点", hit["plugName"].asString)
        assertEquals("O1", hit["orderId"].asString)
    }

    @Test
    fun banLevelFourShowsTheBannedDialogAndStopsBeforeTheSteps() {
        install("com.plugin.aimbot", "辅助", signer = "plugin-signer")
        assertEquals("no pass: plugin", launchCheck())
        assertTrue(waitFor { popup() } is PluginBannedDialog)
        popup()!!.dismiss()

        shadowOf(host.packageManager).deletePackage("com.plugin.aimbot")
        assertTrue(launchCheck() is PluginBannedDialog)
        assertEquals(1, safety.hits.size)
    }

    @Test
    fun signedPluginIsMatchedBySignatureAndApkSize() {
        install("com.plugin.speedhack", "加速器", signer = "other-signer", apkSize = 2000)
        assertEquals("pass", check(GamePluginCheckStep(null)))
        install("com.plugin.speedhack", "加速器", signer = "plugin-signer", apkSize = 1000)
        assertEquals("pass", check(GamePluginCheckStep(null)))
        install("com.plugin.speedhack", "加速器", signer = "plugin-signer", apkSize = 1001)
        assertEquals("no pass: 「检测到设备存在违规插件，您已被禁止租号，如有疑问请联系客服」", check(GamePluginCheckStep("")))
        assertEquals("2", safety.hits.single()["plugId"].asString)
    }

    @Test
    fun rootedDeviceIsReportedAndStopsTheCheckWhenIntercepted() {
        // A root manager app is one of the checker's signals.
        install("com.topjohnwu.magisk", "Magisk")
        assertEquals("no pass: root", launchCheck(mapOf("rootIsIntercept" to true, "orderId" to "O2", "sourceType" to 1)))
        val report = safety.rootHits.last()
        assertEquals("O2", report["orderId"].asString)
        assertEquals(1, report["type"].asInt)
        assertEquals("10001", report["userId"].asString)
    }

    @Test
    fun yiDunTokenIsCheckedByTheServer() {
        HTProtect.setRoleInfo(YiDunSDK.businessId, "10002", "", null, null, -1, null)
        assertEquals("no pass: 检测到设备环境存在风险", check(YiDunCheckStep(2)))
        // A fromType whose switch is off is not checked.
        YiDunSDK.setSwitch("1011")
        assertEquals("pass", check(YiDunCheckStep(2)))
    }

    @Test
    fun warningIsLiftedOnceThePluginIsGoneAndTheUserConfirms() {
        install("com.plugin.autoclicker", "自动连点")
        launchCheck()
        val warning = waitFor { popup() } as PluginWarningDialog
        // Still installed: the warning stays.
        warning.findViewById<View>(R.id.okBtn).performClick()
        assertTrue(popup() is PluginWarningDialog)

        shadowOf(host.packageManager).deletePackage("com.plugin.autoclicker")
        warning.findViewById<View>(R.id.okBtn).performClick()
        val unlock = waitFor { popup() as? PluginUnLockBannedDialog }!!
        unlock.findViewById<EditText>(R.id.inputView).setText("我知道了")
        unlock.findViewById<View>(R.id.okBtn).performClick()
        assertTrue(safety.hits.single()["cleared"].asBoolean.not())
        unlock.findViewById<EditText>(R.id.inputView).setText(" 我已知晓 ")
        unlock.findViewById<View>(R.id.okBtn).performClick()
        waitFor { if (unlock.isShow) null else true }
        assertTrue(safety.hits.single()["cleared"].asBoolean)
        assertEquals("pass", launchCheck())
    }

    @Test
    fun penaltyGoesThroughFaceVerificationAndTheFineIsPaidFromTheBalance() {
        install("com.plugin.speedhack", "加速器", signer = "plugin-signer", apkSize = 2000)
        check(GamePluginCheckStep(null))
        val warning = waitFor { popup() } as PluginWarningDialog
        assertEquals("处罚提示", warning.findViewById<TextView>(R.id.tvTitle).text)
        shadowOf(host.packageManager).deletePackage("com.plugin.speedhack")
        warning.findViewById<View>(R.id.okBtn).performClick()
        val faceIntent = waitFor { shadowOf(host).nextStartedActivity }!!
        assertEquals(FaceVerifyActivity::class.java.name, faceIntent.component?.className)

        // The face SDK stand-in never verifies: one of the day's checks is used up, the fine stays.
        val faceScreen = Robolectric.buildActivity(FaceVerifyActivity::class.java, faceIntent).setup()
        val face = faceScreen.get()
        assertEquals("今日识别剩余3次机会", waitFor { face.findViewById<TextView>(R.id.faceVerifyCount).text.toString().takeIf { it.isNotEmpty() } })
        face.findViewById<EditText>(R.id.nameInput).setText("张三")
        face.findViewById<EditText>(R.id.cardIdInput).setText("110105194912310021")
        face.findViewById<View>(R.id.okBtn).performClick()
        assertEquals("请输入正确的身份证号码", waitFor { toast() })
        shadowOf(face.application).grantPermissions(Manifest.permission.CAMERA)
        face.findViewById<EditText>(R.id.cardIdInput).setText("11010519491231002X")
        face.findViewById<View>(R.id.okBtn).performClick()
        assertEquals("face verification cancelled: no camera check on this device", waitFor { toast().takeIf { it != "请输入正确的身份证号码" } })
        assertTrue(!face.isFinishing)
        faceScreen.pause().resume()
        assertEquals("今日识别剩余2次机会", waitFor { face.findViewById<TextView>(R.id.faceVerifyCount).text.toString().takeIf { "2" in it } })

        val pay = Robolectric.buildActivity(UnlockBannedPayActivity::class.java).setup().get()
        assertEquals("当前余额：¥88.0", waitFor { pay.findViewById<TextView>(R.id.balance).text.toString().takeIf { it.isNotEmpty() } })
        pay.findViewById<View>(R.id.okBtn).performClick()
        assertEquals(true, waitFor { safety.hits.single()["cleared"].asBoolean.takeIf { it } })
        assertEquals("68.00", backend.area<backend.UserArea>().byToken("token-10001")!!["balance"].asString)
    }

    @Test
    fun certifiedUserPaysThePenaltyWithoutAnotherFaceCheck() {
        val token = Interceptor { it.proceed(it.request().newBuilder().header("token", "token-10003").build()) }
        NetworkLibrary.init(backend.url, mapOf("ZHW_HOST" to backend.url), interceptors = listOf(token))
        install("com.plugin.speedhack", "加速器", signer = "plugin-signer", apkSize = 2000)
        check(GamePluginCheckStep(null))
        val warning = waitFor { popup() } as PluginWarningDialog
        shadowOf(host.packageManager).deletePackage("com.plugin.speedhack")
        warning.findViewById<View>(R.id.okBtn).performClick()
        assertEquals(UnlockBannedPayActivity::class.java.name, waitFor { shadowOf(host).nextStartedActivity }!!.component?.className)
    }

    private fun app(packageName: String, version: String, appSign: String) =
        LauncherGameInfo(appSign, "", "1", 0, packageName, version, packageName, "", "", "", "", "", "")

    @Test
    fun launcherStepWantsTheLauncherVersionAndTheSignedGame() {
        DownloadManager.setupOnApplicationOnCreate(host.application)
        assertEquals("no pass: 数据配置异常 请联系客服", check(GameLauncherInstallStatusCheckStep(null, null, false)))
        assertNull(popup())

        val launcher = app("com.calmevel.multilauncher", "2.1", "")
        val game = app("com.tencent.tmgp.sgame", "", "8da684b8807135acf56a7118c69bb96b")
        install("com.calmevel.multilauncher", "多开", signer = "launcher-signer")
        install("com.tencent.tmgp.sgame", "王者荣耀", signer = "game-signer")
        // The installed launcher is 1.0, older than asked for: the download dialog offers both.
        assertEquals("no pass: ", check(GameLauncherInstallStatusCheckStep(launcher, game, false)))
        assertTrue(waitFor { popup() } is GameLauncherDownloadDialog)
        popup()!!.dismiss()
        assertEquals("pass", check(GameLauncherInstallStatusCheckStep(launcher.copy(version = "1.0"), game, false)))
    }

    @Test
    fun gameStepsCheckTheInstalledGameOfTheOrder() {
        val order = mapOf("orderId" to "O202401010001")
        assertEquals("no pass: 请安装最新版的王者荣耀", check(GameInstallStatusCheckStep(), params = order))
        install("com.tencent.tmgp.sgame", "王者荣耀", signer = "other-signer")
        assertEquals("pass", check(GameInstallStatusCheckStep(), params = order))
        assertEquals("no pass: 非官方版本", check(GameSignCheckStep("非官方版本"), params = order))
        install("com.tencent.tmgp.sgame", "王者荣耀", signer = "game-signer")
        assertEquals("pass", check(GameSignCheckStep(null), params = order))
    }

    @Test
    fun floatPermissionStepAsksForTheOverlayPermission() {
        assertEquals("no pass: 请开启悬浮窗权限", check(FloatPermissionsCheckStep()))
        assertTrue(waitFor { popup() } is FloatPermissionDialog)
        ShadowSettings.setCanDrawOverlays(true)
        assertEquals("pass", check(FloatPermissionsCheckStep()))
    }
}
