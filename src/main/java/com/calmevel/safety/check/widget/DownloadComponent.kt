/*
 * Shows one download button for an app package and keeps its label, colours and progress bar in
 * step with the state DownloadManager reports for downloadUrl. setData stores the url, package,
 * version and signature, then setUpUi draws the current state and setUpListener wires the click.
 * Clicks start or pause the task through DownloadManager, and the view passes itself as the task's
 * listener so the four task callbacks redraw it. Each window focus gain redraws again from the
 * install check and the task status.
 */
package com.calmevel.safety.check.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.ui.popup.helper.DisplayUtils
import app.ui.popup.helper.onFastClick
import com.calmevel.lszh.R
import com.calmevel.download.DownloadManager
import com.calmevel.safety.check.databinding.LibSafetyCheckDownloadComponentBinding
import com.calmevel.safety.check.utils.SafetyCheckUtils

class DownloadComponent : FrameLayout, DownloadManager.SimpleDownloadListener{
    constructor(context: Context):this(context,null)
    constructor(context: Context,attributeSet:AttributeSet?):super(context,attributeSet){
        // Inflation passes attachToParent as false, so the root has to be added by hand here.
        addView(viewBinding.root)
    }

    private val viewBinding by lazy {
        LibSafetyCheckDownloadComponentBinding.inflate(LayoutInflater.from(context),this,false)
    }
    var isLauncher = false
    private fun setUpUi() {
        // The install check runs first, so when it passes the download status is not read at all.
        if (SafetyCheckUtils.checkIsInstallCorrect(packageName, versionName, appSign,isLauncher)) {
            installedUI()
        } else {
            isEnabled = true
            // Status 0 draws the download state, -1 and -2 the resume state and -3 the completed
            // state; any other status leaves the current look as it is, so a running task keeps
            // its last progress text.
            when (DownloadManager.getTaskStatus(downloadUrl).toInt()) {
                0 -> goDownloadUI()
                -1, -2 -> pauseUi()
                -3 -> completedUi()
            }
        }
    }

    var downloadUrl = ""
    var packageName = ""
    var versionName = ""
    var appSign = ""
    private fun setUpListener() {
        onFastClick {
            // The status is read again on each click, so the branch follows the task's state at
            // that moment rather than what the view last showed.
            when (DownloadManager.getTaskStatus(downloadUrl).toInt()) {
                // Start or resume the task
                0, -2, 5, -1, -4, -3 -> {
                    DownloadManager.startTask(downloadUrl, this, true)
                }

                // Pause the running task and refresh the UI
                1, 2, 6, 3 -> {
                    DownloadManager.pauseTask(downloadUrl)
                    // The redraw reads the status again after the pause has been requested.
                    setUpUi()
                }
            }
        }
        // Restart a running task so that this view receives its callbacks
        if (DownloadManager.isDownloading(downloadUrl)) {
            DownloadManager.pauseTask(downloadUrl)
            DownloadManager.startTask(downloadUrl, this,true)
        }
    }

    /**
     * Greys the button and hides the border and progress bar.
     */
    private fun installedUI() {
        viewBinding.rfContent.setBorder(0f, DisplayUtils.getColor(R.color.transparent))
        viewBinding.horizontalProgress.visibility = View.GONE
        viewBinding.tvStatus.text = "已安装"
        viewBinding.tvStatus.setTextColor(
            DisplayUtils.getColor(
                R.color.white
            )
        )
        viewBinding.rfContent.setViewBackgroundColor(
            DisplayUtils.getColor(
                R.color.c_C3C3C3
            )
        )
        // setUpUi enables the view again when the app is not installed.
        isEnabled = false
    }

    private fun completedUi() {
        viewBinding.tvStatus.text = "免流量安装"
        viewBinding.tvStatus.setTextColor(
            DisplayUtils.getColor(
                R.color.textColorPrimary
            )
        )
        viewBinding.rfContent.setViewBackgroundColor(
            DisplayUtils.getColor(
                R.color.primaryColor
            )
        )
        viewBinding.rfContent.setBorder(0f, DisplayUtils.getColor(R.color.transparent))
        viewBinding.horizontalProgress.visibility = View.GONE
    }

    private fun pauseUi() {
        viewBinding.tvStatus.text = "继续"
        viewBinding.tvStatus.setTextColor(
            DisplayUtils.getColor(
                R.color.textColorPrimary
            )
        )
        viewBinding.rfContent.setViewBackgroundColor(
            DisplayUtils.getColor(
                R.color.primaryColor
            )
        )
        viewBinding.rfContent.setBorder(0f, DisplayUtils.getColor(R.color.transparent))
        viewBinding.horizontalProgress.visibility = View.GONE
    }

    private fun goDownloadUI() {
        viewBinding.tvStatus.text = "下载"
        viewBinding.tvStatus.setTextColor(
            DisplayUtils.getColor(
                R.color.textColorPrimary
            )
        )
        viewBinding.rfContent.setViewBackgroundColor(
            DisplayUtils.getColor(
                R.color.primaryColor
            )
        )
        viewBinding.rfContent.setBorder(0f, DisplayUtils.getColor(R.color.transparent))
        viewBinding.horizontalProgress.visibility = View.GONE
    }

    private fun startUi() {
        viewBinding.tvStatus.text = "等待中"
        viewBinding.tvStatus.setTextColor(
            DisplayUtils.getColor(
                R.color.textColorPrimary
            )
        )
        viewBinding.rfContent.setViewBackgroundColor(
            DisplayUtils.getColor(
                R.color.primaryColor
            )
        )
        viewBinding.rfContent.setBorder(0f, DisplayUtils.getColor(R.color.transparent))
        viewBinding.horizontalProgress.visibility = View.GONE
    }

    /**
     * For progress 42 the label reads 42% and the bar fills to 42, with a transparent fill and a 1
     * dp primary-coloured border in place of the solid button.
     */
    private fun progressUi(progress: Int) {
        viewBinding.tvStatus.text = "$progress%"
        viewBinding.tvStatus.setTextColor(
            DisplayUtils.getColor(
                R.color.black
            )
        )
        viewBinding.rfContent.setViewBackgroundColor(
            DisplayUtils.getColor(
                R.color.transparent
            )
        )
        viewBinding.rfContent.setBorder(DisplayUtils.dpToPx(1f).toFloat(), DisplayUtils.getColor(R.color.primaryColor))
        viewBinding.horizontalProgress.visibility = View.VISIBLE
        viewBinding.horizontalProgress.progress = progress
    }

    /**
     * Regaining window focus redraws from the install check and task status, so changes made while
     * another window was in front show up.
     */
    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        if (hasWindowFocus) {
            setUpUi()
        }
    }

    /**
     * post queues the redraw on the view's UI thread, so these listener methods can be called from
     * any thread without touching views directly.
     */
    override fun onTaskComplete(filePath: String) {
        post {
            completedUi()
        }
    }

    override fun onTaskProgress(progress: Int) {
        post {
            progressUi(progress)
        }
    }

    override fun onTaskStart() {
        post {
            startUi()
        }
    }

    /**
     * An error shows the same state as a paused task.
     */
    override fun onTaskError() {
        post {
            pauseUi()
        }
    }

    /**
     * The fields are set before setUpUi and setUpListener because both read them; calling again
     * with another url binds the button to that task.
     */
    fun setData(
        url: String,
        packageName: String,
        versionName: String,
        appSign: String,
        isLauncher:Boolean
    ) {
        downloadUrl = url
        this.packageName = packageName
        this.versionName = versionName
        this.appSign = appSign
        this.isLauncher=isLauncher
        setUpUi()
        setUpListener()
    }
}
