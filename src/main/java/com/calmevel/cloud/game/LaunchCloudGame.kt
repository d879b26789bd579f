/*
 * Runs the cloud game launch steps in order inside CloudGameSDK.scope: it sets the SaaS auth
 * service URL, initializes HmcpManager, requests permissions, then opens CloudGameActivity based
 * on launchType. Each callback-based SDK call is wrapped in a suspend function, so one step starts
 * only after the previous one resumes, and any step that fails throws into the single catch in
 * startGame. That catch shows a settings dialog for NO_PERMISSION_ERROR, shows a toast for other
 * CloudGameExceptions, and only logs everything else. configBean is shared and mutable: the 租号
 * path writes cid into it before handing it to the activity.
 */
package com.calmevel.cloud.game

import android.Manifest
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.util.Log
import android.widget.Toast

import com.blankj.utilcode.util.AppUtils
import com.calmevel.cloud.game.base.CloudGameException
import com.calmevel.cloud.game.bean.CloudGameConfigBean
import com.calmevel.cloud.game.enums.LaunchTypeEnum
import com.blankj.utilcode.util.LogUtils
import com.haima.hmcp.HmcpManager
import com.haima.hmcp.beans.CheckCloudServiceResult
import com.haima.hmcp.beans.UserInfo
import com.haima.hmcp.listeners.OnGameIsAliveListener
import com.haima.hmcp.listeners.OnInitCallBackListener
import com.haima.hmcp.listeners.OnSaveGameCallBackListener
import com.vallario.request.permission.RequestPermissionBuilder

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class LaunchCloudGame(val context: Context, val configBean: CloudGameConfigBean) {

    /**
     * 启动云游戏
     */
    fun startGame() {

        CloudGameSDK.scope.launch {
            try {
                //设置使用saas授权服务地址
                setSaasAuthUrl()
                //初始化SDK
                initCloudGame()
                //权限检测
                checkPermissions()
                //按启动类型进入云游戏
                when (configBean.launchType) {
                    // These three launch types open the activity directly, without checking for a
                    // running session.
                    LaunchTypeEnum.托管, LaunchTypeEnum.更新授权, LaunchTypeEnum.获取控制权 -> {
                        CloudGameActivity.jump(context, configBean)
                    }
                    LaunchTypeEnum.租号 -> {
                        // Only 租号 asks for a running session; if one is found its cid overwrites
                        // configBean.cid, while a null result (no session or a failed check)
                        // leaves cid unchanged.
                        val channelInfo = checkPlayingGame()
                        if (channelInfo != null) {
                            configBean.cid = channelInfo.cid
                        }
                        CloudGameActivity.jump(context, configBean)
                    }
                    else -> {

                    }
                }
            } catch (e: Exception) {
                // A CancellationException from cancelling the scope is an Exception too, so it
                // ends up in the log branch below.
                if (e is CloudGameException) {
                    //异常反馈
                    if (e.errorCode == CloudGameException.NO_PERMISSION_ERROR) {
                        AlertDialog.Builder(context)
                            .setCancelable(false)
                            .setTitle("打开权限")
                            .setMessage("你需要在“权限管理”中，允许“读写手机存储和获取手机信息”权限，否则无法继续。")
                            .setCancelable(false)
                            .setPositiveButton("去开启") { _, _ ->
                                AppUtils.launchAppDetailsSettings()
                            }
                            .setNegativeButton("取消") { dialog, _ ->
                                dialog.dismiss()
                            }
                            .show()
                    } else {
                        Toast.makeText(context, e.message, Toast.LENGTH_SHORT).show()
                    }
                } else {
                    LogUtils.e(e.message)
                }
            }
        }

    }


    /**
     * 检查云游戏是否在游玩中
     */
    private suspend fun checkPlayingGame(): CheckCloudServiceResult.ChannelInfo? =
        suspendCoroutine { continuation ->
            var isResumed = false
            val userInfo = UserInfo()
            userInfo.userId = configBean.userId
            userInfo.userToken = configBean.userToken
            HmcpManager.getInstance()
                .checkPlayingGame(
                    userInfo,
                    object : OnGameIsAliveListener {
                        override fun success(channelInfoList: List<CheckCloudServiceResult.ChannelInfo>?) {
                            // The flag lets only the first callback resume; a second success or
                            // fail call would otherwise resume the continuation again, which
                            // throws IllegalStateException.
                            if (isResumed) return
                            isResumed = true
                            // Only the first channel is used; a null or empty list yields null.
                            continuation.resume(channelInfoList?.firstOrNull())
                        }

                        override fun fail(msg: String?) {
                            if (isResumed) return
                            isResumed = true
                            // A failed check becomes null rather than an exception, so the 租号
                            // launch still proceeds with the existing cid.
                            continuation.resume(null)
                        }
                    }
                )
        }


    /**
     * 检查存档
     */
    private suspend fun checkArchive(): Any = suspendCoroutine { continuation ->
        val userInfo = UserInfo()
        userInfo.userId = configBean.userId
        userInfo.userToken = configBean.userToken
        var isComplete = false // 协程是否已经回调过存档回调
        // The success callback resumes with the Boolean the SDK reports, and fail throws a plain
        // Exception carrying the SDK message; isComplete guards against a second resume, the same
        // way isResumed does.
        HmcpManager.getInstance().gameArchived(
            configBean.packageName,
            userInfo,
            object : OnSaveGameCallBackListener {
                override fun success(result: Boolean) {
                    if (isComplete) return
                    isComplete = true
                    continuation.resume(result)
                }

                override fun fail(msg: String?) {
                    if (isComplete) return
                    isComplete = true
                    continuation.resumeWithException(Exception(msg))
                }
            }
        )
    }

    /**
     * 检查外部存储权限
     */
    private suspend fun checkExternalStorage(): Any = suspendCoroutine { continuation ->

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

            // From Android 11 (API R) onward, all-files access is checked; if it is already
            // granted, the call resumes with 0.
            if (Environment.isExternalStorageManager()) {
                continuation.resume(0)
            } else {
                try {
                    // Opens the system all-files-access screen for this app's package; the result
                    // of that screen is not waited for.
                    val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                    val uri = Uri.parse("package:" + AppUtils.getAppPackageName())
                    intent.data = uri
                    context.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    continuation.resumeWithException(
                        CloudGameException(
                            CloudGameException.NO_PERMISSION_ERROR,
                            "未知异常 请联系客服"
                        )
                    )
                }

                // After opening the settings screen, the call still fails with
                // NO_PERMISSION_ERROR, so the whole launch has to be started again once the user
                // grants access.
                continuation.resumeWithException(
                    CloudGameException(
                        CloudGameException.NO_PERMISSION_ERROR,
                        "为了保证正常的游戏，请授予全部相关权限"
                    )
                )
            }
        } else {
            // Below API R, no all-files check is made.
            continuation.resume(0)
        }
    }


    /**
     * 检查必要权限
     */
    private suspend fun checkPermissions(): Any = suspendCancellableCoroutine { continuation ->

        RequestPermissionBuilder(context)
            .addPermissions("android.permission.READ_PHONE_STATE")
            .addPermissions(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) emptyArray()
                else arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
            )
            .permissionsDesc("我们需要读取您的手机型号和存储权限来启动云游戏")
            .setOnAllGrantedCallback {
                // The all-granted callback resumes the launch and the denied callback fails it
                // with NO_PERMISSION_ERROR. The granted callback just logs.
                continuation.resume(0)
            }
            .setOnGrantedCallback { _, _ ->
                Log.i("===>>>", "OnGranted:")
            }
            .setOnDeniedCallback { _, _ ->
                if (continuation.isActive) {
                    // Denying any requested permission fails the launch with NO_PERMISSION_ERROR,
                    // which startGame turns into the settings dialog. READ_PHONE_STATE is always
                    // requested, while the two storage permissions are requested only below
                    // Android 13. The isActive check skips a continuation that has already been
                    // resumed or cancelled.
                    continuation.resumeWithException(
                        CloudGameException(
                            CloudGameException.NO_PERMISSION_ERROR,
                            "为了保证正常的游戏，请授予全部相关权限"
                        )
                    )
                }
            }
            .request()
    }

    /**
     * 初始化云游戏
     */
    suspend fun initCloudGame(): Any = suspendCoroutine { continuation ->
        val initBundle = Bundle()
        var isResumed = false
        // The init bundle carries the access key id and channel id from configBean under
        // HmcpManager's keys.
        initBundle.putString(HmcpManager.ACCESS_KEY_ID, configBean.accessKeyId)
        initBundle.putString(HmcpManager.CHANNEL_ID, configBean.channelId)
        HmcpManager.getInstance().init(initBundle, context,
            object : OnInitCallBackListener {
                override fun success() {
                    if (isResumed) return
                    isResumed = true
                    // Success resumes with 0. Failure throws a plain Exception, not a
                    // CloudGameException, so startGame only logs it and the user sees no message.
                    continuation.resume(0)
                }

                override fun fail(msg: String?) {
                    if (isResumed) return
                    isResumed = true
                    continuation.resumeWithException(Exception(msg))
                }
            }
            ,true
        )
    }

    /**
     * 使用saas授权服务渠道
     */
    private fun setSaasAuthUrl() {
        // The auth service URL is put under BUNDLE_HMCP_SAAS_AUTH_URL.
        val hmcpSetServiceBundle = Bundle()
        hmcpSetServiceBundle.putString(
            HmcpManager.BUNDLE_HMCP_SAAS_AUTH_URL,
            "https://saas-rel.haimawan.com/s/rest/api"
        )
        // startGame calls this before initCloudGame, so the service URL is already set when init
        // runs.
        HmcpManager.getInstance().setServiceUrl(hmcpSetServiceBundle)
    }
}
