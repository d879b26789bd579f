/*
 * Shows an app update prompt built from the AppUpdateBean passed in the "updateBean" extra. The
 * close button either remembers the skipped version or exits the app for a forced update. The
 * update button either runs a store route or downloads the package through DownloadManager, with
 * this activity as the listener. Each download callback posts its work to a main-looper handler,
 * which drives a progress popup and installs the finished file. Posts still queued are cleared in
 * onDestroy.
 */
package com.calmevel.zubajie.page.common.activity

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.gyf.immersionbar.ImmersionBar
import app.ui.popup.DownloadProgressPopup

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.calmevel.common.bean.AppUpdateBean
import com.calmevel.download.DownloadManager
import com.calmevel.router.RouterManage
import com.calmevel.zubajie.databinding.ActivityVersionUpgradeDialogBinding
import com.calmevel.zubajie.page.common.crepo.CommonRepo

import java.io.File

open class VersionUpgradeDialogActivity : AppCompatActivity(), DownloadManager.SimpleDownloadListener {
    val mCommonRepo: CommonRepo by lazy { CommonRepo() }
    /**
     * Built lazily on the first download callback, after initIntent has set the bean. The second
     * argument is false only when updateType is 2, the forced update.
     */
    private val mProgressPopupWindow by lazy {
        DownloadProgressPopup(
            this@VersionUpgradeDialogActivity,
            mAppUpdateBean?.updateType != 2,
            mAppUpdateBean?.url
        )
    }
    private lateinit var mContext: Context
    /**
     * Every download callback posts here, so popup and install work runs on the main thread
     * whichever thread makes the call.
     */
    private var mHandler = Handler(Looper.getMainLooper())
    private var mAppUpdateBean: AppUpdateBean? = null
    private val viewBinding by lazy { ActivityVersionUpgradeDialogBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.root)
        mContext = this
        // Must run before initUpdateLogical, which does nothing while the bean is still null.
        initIntent()
        initUi()
        initUpdateLogical()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops queued callbacks so none touch the popup or start an install after the activity is
        // gone.
        mHandler.removeCallbacksAndMessages(null)
    }

    private fun initIntent() {
        // Null when the extra is missing; the text and both click listeners are then never set.
        mAppUpdateBean = intent.getParcelableExtra("updateBean")
    }

    private fun initUi() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
        BarUtils.setStatusBarLightMode(this, false)

    }

    /**
     * 完成状态回调
     * @param filePath 文件绝对路径
     */
    override fun onTaskComplete(filePath: String) {
        mHandler.post {
            mProgressPopupWindow.dismiss()
            // Hands the downloaded package at filePath to the system installer.
            AppUtils.installApp(File(filePath))
        }

    }

    /**
     * 任务失败回调
     */
    override fun onTaskError() {
        mHandler.post {
            // A failed download only closes the popup, which leaves the dialog open so the user
            // can try again or close it.
            mProgressPopupWindow.dismiss()
        }
    }

    /**
     * 进度变化回调
     * @param progress 进度
     */
    override fun onTaskProgress(progress: Int) {
        mHandler.post {
            mProgressPopupWindow.setProgress(progress)
        }
    }

    override fun onTaskStart() {
        mHandler.post {
            BarUtils.setStatusBarLightMode(this, false)
            // Shows the popup centred over the whole window once the download begins.
            mProgressPopupWindow.showAtLocation(window.decorView, Gravity.CENTER, 0, 0)
        }
    }

    /** The update's text; close ignores the update (or quits, when it is forced), update downloads it. */
    private fun initUpdateLogical() {
        // All of the UI setup depends on the bean.
        val bean = mAppUpdateBean ?: return
        viewBinding.tvContent.text = bean.content
        viewBinding.flFinish.setOnClickListener { onIgnoreClick(bean, this, it) }
        viewBinding.tvUpdate.setOnClickListener { onUpdateClick(bean, this, it) }
    }

    companion object {


        /**
         * Puts the bean in the same "updateBean" extra that initIntent reads back.
         */
        fun startActivity(context: Context, updateBean: AppUpdateBean) {
            val intent = Intent(context, VersionUpgradeDialogActivity::class.java)
            intent.putExtra("updateBean", updateBean)
            context.startActivity(intent)
            val activity = context as? Activity
            // The fade can only be set when the caller is an Activity; other contexts open the
            // dialog without it.
            activity?.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }

        // 取消按钮：普通更新记住忽略的版本，强制更新退出应用
        @JvmStatic
        fun onIgnoreClick(appUpdateBean: AppUpdateBean, activity: VersionUpgradeDialogActivity, view: View?) {
            // For example, updateType 1 stores appVersion under "no_normal_update_version" and
            // closes the dialog, 2 quits the whole app, and any other value just closes it without
            // recording anything.
            when (appUpdateBean.updateType) {
                1 -> {
                    SPStaticUtils.put("no_normal_update_version", appUpdateBean.appVersion)
                    activity.finish()
                }
                2 -> AppUtils.exitApp()
                else -> activity.finish()
            }
        }

        // 更新按钮：没有商店路由时直接下载安装包，否则跳转商店路由
        @JvmStatic
        fun onUpdateClick(appUpdateBean: AppUpdateBean, activity: VersionUpgradeDialogActivity, view: View?) {
            // A null storeRoute counts as empty, so it falls back to downloading url with this
            // activity receiving the progress callbacks.
            if ((appUpdateBean.storeRoute ?: "").isEmpty()) {
                DownloadManager.startTask(appUpdateBean.url, activity)
            } else {
                RouterManage.executeRouter(activity, appUpdateBean.storeRoute ?: "")
            }
        }
    }

    // 屏蔽返回键
    override fun onBackPressed() {

    }


}
