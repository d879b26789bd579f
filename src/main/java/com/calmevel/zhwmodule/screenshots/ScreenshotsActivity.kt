/*
 * Runs the screenshot flow: a companion launcher starts this activity from the top activity,
 * base-class callbacks switch the tip and loading views and hide the operation panel float window
 * during capture, and a successful bitmap goes through a YiDun environment check before being
 * passed with the order id to the view model. The launcher and onCreate share isOpen, which a
 * delayed check reads 3 seconds later to decide whether to show the background popup tip dialog.
 * The activity finishes when the view model's closeActivity emits.
 */
package com.calmevel.zhwmodule.screenshots

import com.blankj.utilcode.util.ActivityUtils
import com.calmevel.zhwmodule.R

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.core.view.isVisible

import com.blankj.utilcode.util.ThreadUtils
import com.calmevel.safety.check.sdk.YiDunSDK
import com.calmevel.zhwmodule.game.LaunchGame
import com.library.screenshot.dialog.BackgroundPopupTipsDialog
import com.library.screenshot.ui.BaseScreenshotActivity
import com.vallario.widget.layout.RoundLinearLayout

internal class ScreenshotsActivity : BaseScreenshotActivity() {

    companion object {
        fun startScreenshots(c: Context) {
            // Reset before launching so the delayed check sees only the flag set by this launch's
            // onCreate.
            isOpen = false
            // Falls back to c when there is no top activity.
            val top = ActivityUtils.getTopActivity() ?: c
            top.startActivity(
                Intent(top, ScreenshotsActivity::class.java)
            )
            // Scheduled after startActivity; the check runs 3000 ms later on the UI thread.
            checkScreenshotsServiceIsOpen()
        }

        // 页面创建后置为 true.
        var isOpen = false

        // 3 秒后页面仍未打开时, 弹出后台弹出界面权限提示.
        private fun checkScreenshotsServiceIsOpen() {
            ThreadUtils.runOnUiThreadDelayed({
                if (!isOpen) {
                    // The tip dialog is shown only if a top activity exists at that moment.
                    ActivityUtils.getTopActivity()?.let { activity ->
                        BackgroundPopupTipsDialog(activity).showDialog()
                    }
                }
            }, 3000)
        }
    }

    /**
     * Created directly on first use and held by this activity instance.
     */
    private val viewModel by lazy { ScreenshotsActivityViewModel() }

    private var loadingView: RoundLinearLayout? = null
    private var topTipsView: RoundLinearLayout? = null
    private var topTips: TextView? = null
    private var backgroundView: View? = null
    private var loadingTips: TextView? = null

    private fun handlerBitmap(bitmap: Bitmap) {
        val count = LaunchGame.updateUploadQrCodeNumber
        // TextUtils.isEmpty also covers a null order id; the activity then finishes without
        // uploading.
        if (TextUtils.isEmpty(LaunchGame.config.orderId)) {
            Toast.makeText(this, "参数校验失败，请尝试重新从APP内启动游戏", Toast.LENGTH_SHORT).show()
            finish()
            return
        }
        viewModel.uploadQrCodeInfo(this, LaunchGame.config.orderId, count, 0, bitmap)
    }

    private fun toast(msg: String?) {
        // Posts to the UI thread, so it can be called from the YiDun callback whatever thread that
        // runs on.
        ActivityUtils.getTopActivity()?.let { activity ->
            ThreadUtils.runOnUiThread { Toast.makeText(activity, msg ?: "", Toast.LENGTH_SHORT).show() }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.module_zhw_activity_screenshots)
        // Marks this launch as opened, so the 3-second check shows no dialog.
        isOpen = true

        loadingView = findViewById(R.id.loadingView)
        topTipsView = findViewById(R.id.topTipsView)
        topTips = findViewById(R.id.topTips)
        backgroundView = findViewById(R.id.backgroundView)
        loadingTips = findViewById(R.id.loadingTips)

        // Any emission hides the loading view and closes the activity.
        viewModel.closeActivity.observe(this@ScreenshotsActivity) {
            loadingView?.isVisible = false
            finish()
        }

        topTipsView?.isVisible = true
        loadingView?.isVisible = false
        backgroundView?.isVisible = true
        topTips?.text = "请点击「立即开始」按钮开始截图"
    }

    override fun onPermissionRequestSucceed() {
        topTipsView?.isVisible = true
        loadingView?.isVisible = false
        topTips?.text = "正在截图中,请稍后..."
    }

    override fun onScreenshotBefore() {
        topTipsView?.isVisible = false
        loadingView?.isVisible = false
        backgroundView?.isVisible = false
        // Hidden for the capture; shown again in both onScreenshotSucceed and onScreenshotFailure.
        LaunchGame.windowManage.hide("OperationPanelFloatWindow")
    }

    override fun onScreenshotComplete() {
        // Only stops the media service; the success and failure callbacks handle the views.
        stopMediaService()
    }

    override fun onScreenshotFailure(exception: Exception) {
        LaunchGame.windowManage.show("OperationPanelFloatWindow")
        // A null message becomes the text "null" through toString.
        Toast.makeText(this, exception.message.toString(), Toast.LENGTH_SHORT).show()
        finish()
    }

    override fun onScreenshotSucceed(bitmap: Bitmap) {
        LaunchGame.windowManage.show("OperationPanelFloatWindow")

        topTipsView?.isVisible = false
        loadingView?.isVisible = true
        loadingTips?.text = "正在识别二维码中,请稍后..."
        backgroundView?.isVisible = true

        // 易盾校验.
        YiDunSDK.checkEnvironment(4) { passed, info ->
            if (!passed && !TextUtils.isEmpty(info)) {
                toast(info)
            }
            if (passed) {
                handlerBitmap(bitmap)
            } else {
                ThreadUtils.runOnUiThread {
                    loadingView?.isVisible = false
                    finish()
                }
            }
        }
    }
}
