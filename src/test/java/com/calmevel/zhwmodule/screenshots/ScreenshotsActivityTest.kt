package com.calmevel.zhwmodule.screenshots

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import backend.TestBackend
import backend.endWork
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.Utils
import com.calmevel.zhwmodule.ZhwApp
import com.calmevel.zhwmodule.ZuHaoWangBridge
import com.calmevel.zhwmodule.game.LaunchGame
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.library.screenshot.CallbackManage
import com.lzf.easyfloat.EasyFloat
import com.vallario.network.NetworkLibrary
import okhttp3.Interceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The screenshot of the game's login QR code: read, uploaded, and its link handed to the order.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScreenshotsActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        Utils.init(app)
        // The module's network with a logged-in user's token, as ParamsInterceptor adds it.
        val token = Interceptor { it.proceed(it.request().newBuilder().header("token", "token-10001").build()) }
        NetworkLibrary.init(TestBackend.url, mapOf("ZHW_HOST" to TestBackend.url), null, listOf(token))
        ZhwApp().init(app, "test-agent")
        // After login, with the system config's YiDun switch (off).
        ZuHaoWangBridge.initYiDunSdk(app, "10001", "玩家10001", "0")
        // The order of the scan-login launch, with no float window open.
        LaunchGame.closeAllFloatWindow()
        LaunchGame.setParams("O202312310002", "OPENID10001", "com.tencent.tmgp.pubgmhd", null, "O202312310002", null)
    }

    private fun qrPicture(text: String): Bitmap {
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300)
        val pixels = IntArray(300 * 300) { if (matrix[it % 300, it / 300]) Color.BLACK else Color.WHITE }
        return Bitmap.createBitmap(pixels, 300, 300, Bitmap.Config.ARGB_8888)
    }

    /** The screenshot service's picture arrives; the page closes once it is handled. */
    private fun screenshot(picture: Bitmap) {
        val activity = Robolectric.buildActivity(ScreenshotsActivity::class.java).setup().get()
        CallbackManage.screenshotCallback!!.bitmapReady(picture)
        val end = System.currentTimeMillis() + 5000
        while (!activity.isFinishing && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(25)
        }
        assertTrue(activity.isFinishing)
    }

    @After
    fun tearDown() {
        endWork()
        // The YiDun role a test logged in would follow later checks in this JVM.
        ZuHaoWangBridge.yiDunLoginOut()
    }

    @Test
    fun screenshotIsUploadedAndItsQrLinkRefreshesTheOrdersLogin() {
        val uploads = SPStaticUtils.getInt("UploadQrCodeNumber", 0)
        screenshot(qrPicture("https://qr.example/login?k=abc123"))

        // The stand-in took the link read from the uploaded picture: the upload count goes on.
        assertEquals(uploads + 1, SPStaticUtils.getInt("UploadQrCodeNumber", 0))
    }

    @Test
    fun screenshotWithoutQrCodeShowsTheScanFailureWindow() {
        val uploads = SPStaticUtils.getInt("UploadQrCodeNumber", 0)
        screenshot(Bitmap.createBitmap(IntArray(300 * 300) { Color.WHITE }, 300, 300, Bitmap.Config.ARGB_8888))

        assertTrue(EasyFloat.isShow("ScanQrCodeFailureFloatWindow"))
        assertEquals(uploads, SPStaticUtils.getInt("UploadQrCodeNumber", 0))
    }

    @Test
    fun screenshotOnARiskyDeviceClosesThePageWithoutUpload() {
        // The screenshot check (the fourth switch) on, for a user on the stand-in's risk list.
        ZuHaoWangBridge.initYiDunSdk(app, "10002", "玩家10002", "0001")
        ZuHaoWangBridge.yiDunLogin("10002", "玩家10002")
        val uploads = SPStaticUtils.getInt("UploadQrCodeNumber", 0)
        screenshot(qrPicture("https://qr.example/login?k=abc123"))

        assertEquals(uploads, SPStaticUtils.getInt("UploadQrCodeNumber", 0))
    }
}
