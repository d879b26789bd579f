/*
 * Shows a full-page download of one URL through DownloadManage, with a progress bar and an
 * optional cancel button. Callers go through startDownload, which packs the url, cancel and
 * reDownload extras that initData reads back. initData closes at once on an empty URL; otherwise
 * it builds and starts the download, then wires the cancel button. Each callback first checks that
 * the activity is not finishing or destroyed before touching views. On completion, a path
 * containing "apk" is passed to the installer before the page closes.
 */
package com.calmevel.common.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.core.view.isVisible
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.calmevel.common.databinding.ActivityDownloadBinding
import com.calmevel.common.utils.DownloadManage
import com.vallario.base.activity.BaseActivity
import com.vallario.base.viewmodel.BaseViewModel

/**
 * 下载文件界面
 */
class DownloadActivity : BaseActivity<BaseViewModel, ActivityDownloadBinding>() {

    companion object {

        /**
         * A null url is stored as "", so the page closes immediately; the open animation is
         * suppressed only when the context is an Activity.
         */
        fun startDownload(
            context: Context,
            url: String?,
            cancel: Boolean = false,
            reDownload: Boolean = false
        ) {
            val intent = Intent(context, DownloadActivity::class.java)
            intent.putExtra("url", url ?: "")
            intent.putExtra("cancel", cancel)
            intent.putExtra("reDownload", reDownload)
            context.startActivity(intent)
            if (context is Activity) {
                context.overridePendingTransition(0, 0)
            }
        }
    }

    /**
     * Finishes with no exit animation, matching the zero-animation start.
     */
    private fun closePage() {
        finish()
        overridePendingTransition(0, 0)
    }

    override fun initData() {
        configBar(
            lightModeToolBar = true,
            visibleStatusPlaceholder = true
        )

        val downloadUrl = intent.getStringExtra("url") ?: ""
        val showCancel = intent.getBooleanExtra("cancel", false)
        val reDownload = intent.getBooleanExtra("reDownload", false)
        // Returns before any DownloadManage is created, so nothing is started for an empty URL.
        if (TextUtils.isEmpty(downloadUrl)) {
            closePage()
            return
        }

        // The reDownload extra goes to existFileReDownload, and the notification texts are set for
        // the download.
        val downloadManage =
            DownloadManage(this).downloadUrl(downloadUrl).callbackInterval(1000L)
                .notificationInfo("文件下载", "正在下载文件，请稍后...")
                .existFileReDownload(reDownload).downloadCallback(object :
                    DownloadManage.OnDownloadCallback() {
                    override fun onDownloading(downloadInfo: DownloadManage.DownloadInfo) {
                        // Callbacks can arrive after the page starts closing, so view updates are
                        // skipped then.
                        if (!this@DownloadActivity.isFinishing && !this@DownloadActivity.isDestroyed) {
                            // Multiplying before dividing gives whole percents, e.g. 512 of 2048
                            // gives 51200 / 2048 = 25, shown as "25%".
                            val progress =
                                (downloadInfo.downloadSize * 100 / downloadInfo.totalSize).toInt()
                            viewBinding.progressBar.setProgressWithAnimation(progress.toFloat())
                            viewBinding.progressValue.text = "${progress}%"
                        }
                    }

                    override fun onComplete(downloadInfo: DownloadManage.DownloadInfo) {
                        if (!this@DownloadActivity.isFinishing && !this@DownloadActivity.isDestroyed) {
                            ToastUtils.showShort("下载完成")
                            if (downloadInfo.path.contains("apk")) {
                                AppUtils.installApp(downloadInfo.path)
                            }
                            closePage()
                        }
                    }

                    override fun onFailure(e: Exception) {
                        if (!this@DownloadActivity.isFinishing && !this@DownloadActivity.isDestroyed) {
                            ToastUtils.showShort("下载失败，请稍后重试")
                            closePage()
                        }
                    }
                })
        downloadManage.start()

        // The button stays hidden unless the caller passed cancel = true; a tap cancels the
        // download and closes the page.
        viewBinding.cancelBtn.isVisible = showCancel
        viewBinding.cancelBtn.setOnClickListener {
            downloadManage.cancelDownload()
            closePage()
        }
    }

    override fun createdObserve() {

    }
}
