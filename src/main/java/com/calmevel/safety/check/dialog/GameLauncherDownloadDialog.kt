/*
 * Shows a bottom sheet with a launcher entry and a game entry, and enables its confirm button only
 * when SandBoxUtils reports both as installed. onCreate registers an app-status listener, so each
 * return to the foreground re-runs updateUI and rechecks installation; onDismiss removes that
 * listener. The close icon and the button both start a coroutine that checks the two download URLs
 * on the IO dispatcher and, if either is running, waits on a suspended AppCenterDialog before
 * dismissing. Callers open it with showDialog.
 */
package com.calmevel.safety.check.dialog

import com.calmevel.safety.check.R

import android.app.Activity
import android.content.Context
import android.view.View

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.calmevel.common.bean.LauncherGameInfo
import com.calmevel.common.dialog.AppCenterDialog
import com.calmevel.common.utils.ChannelUtils
import com.calmevel.download.DownloadManager
import com.calmevel.safety.check.databinding.LibSafetyCheckDialogGameLauncherDownloadBinding
import com.calmevel.safety.check.utils.SandBoxUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.vallario.expand.safeResume

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class GameLauncherDownloadDialog(
    context: Context,
    private val launcherInfo: LauncherGameInfo?,
    private val launcherGameInfo: LauncherGameInfo?,
    private val goLauncher: Boolean, //是否直接走游戏启动流程
    val nextStep: (() -> Unit)? = null
) : BottomPopupView(context) {

    /**
     * Binds lazily to popupImplView, which is inflated by the time onCreate runs, so the first
     * access must come from onCreate or later, as it does through updateUI.
     */
    private val viewBinding by lazy {
        LibSafetyCheckDialogGameLauncherDownloadBinding.bind(popupImplView)
    }

    var scope: CoroutineScope = MainScope()
    /**
     * Refreshes the dialog on every return to the foreground, so install changes made while the
     * app was away show up; exceptions are printed, not rethrown.
     */
    private val appStatus = object : Utils.OnAppStatusChangedListener {
        override fun onForeground(activity: Activity?) {
            try {
                updateUI()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun onBackground(activity: Activity?) {}
    }

    override fun getImplLayoutId(): Int {
        return R.layout.lib_safety_check_dialog_game_launcher_download
    }

    override fun onCreate() {
        super.onCreate()
        AppUtils.registerAppStatusChangedListener(appStatus)
        updateUI()

    }

    /**
     * Used by both the close icon and the button. With no running download, the dialog closes
     * straight away. Otherwise the user is asked first, and running tasks are paused when the
     * answer is false. Either way the event is tracked and the dialog dismissed.
     */
    private fun downloadingCheckStep() {
        scope.launch {
            if (!hasTaskDownloading()) {
                LogUtils.d("3")
                dismiss()
                return@launch
            }
            if (!shouldPassDownloading()) {
                passAllDownloading()
            }
            LogUtils.d("3")
            dismiss()
        }
    }

    /**
     * A null URL is checked as the empty string. The when stops at the first URL that is
     * downloading, so the game URL is queried only if the launcher URL is not.
     */
    private suspend fun hasTaskDownloading() = withContext(Dispatchers.IO) {
        val lUrl = launcherInfo?.downloadUrl ?: ""
        when {
            DownloadManager.isDownloading(lUrl) -> true
            DownloadManager.isDownloading(launcherGameInfo?.downloadUrl ?: "") -> true
            else -> false
        }
    }

    /**
     * True only when both entries are installed; a null info goes straight to SandBoxUtils, so its
     * result for null decides the outcome.
     */
    private fun isInstallStatusPass(): Boolean {
        val lInstall = SandBoxUtils.isInstallApplication(launcherInfo)
        if (!lInstall) {
            return false
        }
        val gInstall = SandBoxUtils.isInstallApplication(launcherGameInfo)
        if (!gInstall) {
            return false
        }
        return true
    }

    /**
     * A null URL is skipped here, and a task is paused only if it is still downloading.
     */
    private suspend fun passAllDownloading() {
        withContext(Dispatchers.IO) {
            launcherInfo?.downloadUrl?.also {
                if (DownloadManager.isDownloading(it)) {
                    DownloadManager.pauseTask(it)
                }
            }
            launcherGameInfo?.downloadUrl?.also {
                if (DownloadManager.isDownloading(it)) {
                    DownloadManager.pauseTask(it)
                }
            }
        }
    }

    /**
     * Suspends until the user taps a button. Ok resumes with true, so the downloads keep running;
     * cancel resumes with false, and downloadingCheckStep then pauses them.
     */
    private suspend fun shouldPassDownloading(): Boolean = suspendCancellableCoroutine { con ->
        AppCenterDialog(
            context,
            "温馨提示",
            "当前有正在进行中的下载任务,是否要进行后台下载?",
            "后台下载",
            "取消下载",
            okBtnClick = {
                dismiss()
                safeResume(con, true)
            },
            cancelBtnClick = {
                dismiss()
                safeResume(con, false)
            }).showDialog()
    }

    /**
     * For example, launcher installed but game not installed gives a disabled button.
     */
    private fun updateConfirmBtnStatus() {
        if (isInstallStatusPass()) {
            viewBinding.rtNext.setDisable(false)
        } else {
            viewBinding.rtNext.setDisable(true)
        }
    }

    private fun updateUI() {
        // goLauncher only picks which pair of texts is shown.
        if (goLauncher) {
            viewBinding.rtNext.setText("已准备好上号环境，启动游戏")
            viewBinding.tvContent.setText("当前上号环境未准备好，请按照引导完成上号前准备")
        } else {
            viewBinding.rtNext.setText("已准备好上号环境，去下单")
            viewBinding.tvContent.setText("检测到上号环境未准备好，请按提示完成安装，以免浪费您的租用时间")
        }
        viewBinding.launcherItem.setData(launcherInfo, true)
        viewBinding.launcherGameItem.setData(launcherGameInfo, false)
        viewBinding.launcherGameItemOppo.setData(launcherGameInfo, false)
        // Case-insensitive substring match: any channel name containing oppo shows the alternate
        // game item and hides the standard one, and both items hold the same data.
        if(ChannelUtils.getChannel().lowercase().contains("oppo")){
            viewBinding.launcherGameItem.setVisibility(View.GONE)
            viewBinding.launcherGameItemOppo.setVisibility(View.VISIBLE)
        }else{
            viewBinding.launcherGameItem.setVisibility(View.VISIBLE)
            viewBinding.launcherGameItemOppo.setVisibility(View.GONE)
        }

        // These listeners are set again on each foreground refresh, replacing the earlier ones.
        viewBinding.imgDismiss.setOnClickListener {
            downloadingCheckStep()
        }
        viewBinding.rtNext.setOnClickListener {
            downloadingCheckStep()
        }
        updateConfirmBtnStatus()
        viewBinding.rtNext
            .setOnEnableClickEvent {
                nextStep?.invoke()
            }

    }

    /**
     * Pairs with the registration in onCreate, so the listener does not outlive the dialog.
     */
    override fun onDismiss() {
        super.onDismiss()
        AppUtils.unregisterAppStatusChangedListener(appStatus)
    }

    fun showDialog() {
        val builder = XPopup.Builder(context)
        // Outside touches do not close the dialog, so within this class it closes through
        // downloadingCheckStep.
        builder.dismissOnTouchOutside(false)
        builder.hasShadowBg(false)
        builder.hasStatusBar(false)
        builder.asCustom(this)
        show()
    }
}
