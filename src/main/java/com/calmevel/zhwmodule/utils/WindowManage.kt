/*
 * Opens, re-shows, hides and destroys the module's EasyFloat overlay windows, each known only by a
 * fixed string tag. Most show methods return early if their window is visible and destroy the
 * other listed windows except the operation panel. They then either re-show an existing view by
 * tag or build one through showFullWindow (full-screen, fixed, lifecycle callback) or showWindow
 * (draggable, positioned). Both builders submit an open tracking event and attach a dismiss
 * handler that submits the close event. Some full-screen windows run a LaunchGame.timerManage
 * timer for as long as they exist, and Loading is created later on the main dispatcher behind a
 * pending flag.
 */
package com.calmevel.zhwmodule.utils

import android.content.Context
import android.view.View

import com.calmevel.track.TrackBuilder
import com.calmevel.track.enums.TrackType
import com.calmevel.zhwmodule.enums.TimeEnum
import com.calmevel.zhwmodule.game.LaunchGame
import com.calmevel.zhwmodule.window.AwaitOwnerAssistFloatWindow
import com.calmevel.zhwmodule.window.AwaitOwnerAuthorizationFloatWindow
import com.calmevel.zhwmodule.window.CloseTipsFloatWindow
import com.calmevel.zhwmodule.window.DesktopFloatWindow
import com.calmevel.zhwmodule.window.FaceTipsFloatWindow
import com.calmevel.zhwmodule.window.LoadingFloatWindow
import com.calmevel.zhwmodule.window.LoginGameDescriptionFloatWindow
import com.calmevel.zhwmodule.window.LoginGuideFloatWindow
import com.calmevel.zhwmodule.window.OperationPanelFloatWindow
import com.calmevel.zhwmodule.window.OwnerAssistTimeOutFloatWindow
import com.calmevel.zhwmodule.window.OwnerScanFailureFloatWindow
import com.calmevel.zhwmodule.window.RestartToCaptureFloatWindow
import com.calmevel.zhwmodule.window.ScanQrCodeFailureFloatWindow
import com.calmevel.zhwmodule.window.VerifyStatusFloatWindow
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.enums.ShowPattern
import com.vallario.expand.getDp

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Holds no view references. Every lookup goes through EasyFloat by tag, so the tag given at
 * creation must match every later call.
 */
class WindowManage {

    /**
     * Set by each show path before the window is created or shown, so it changes even if creation
     * fails.
     */
    private var showingFloatTag = ""
    /**
     * Set only by closeFloat, to the tag it just hid.
     */
    var closeFloatTag = ""
    /**
     * True from the moment showLoading queues creation until that coroutine runs.
     * dismiss("Loading") and updateVerifyStatus(2) clear it so the queued creation is skipped.
     */
    private var loadingPending = false

    /**
     * Every tag the bulk methods and getShowingTag iterate over. A window whose tag is missing
     * here survives dismissToAll. The order decides which tag getShowingTag reports.
     */
    private val showTags = arrayListOf(
        "OperationPanelFloatWindow",
        "VerifyStatusFloatWindow",
        "DesktopFloatWindow",
        "Loading",
        "AwaitOwnerAssistFloatWindow",
        "AwaitOwnerAuthorizationFloatWindow",
        "OwnerScanFailureFloatWindow",
        "LoginGuideFloatWindow",
        "RestartToCaptureFloatWindow",
        "OwnerAssistTimeOutFloatWindow",
        "LoginGameDescriptionFloatWindow",
        "CloseTipsFloatWindow",
        "FaceTipsFloatWindow",
        "ScanQrCodeFailureFloatWindow"
    )

    fun updateStatusFloat(isLandscape: Boolean) {
    }

    /**
     * Builds a full-screen, non-draggable window with no animation that stays up whether the app
     * is in the foreground or background. The callback receives lifecycle codes, and a failed
     * creation reports nothing.
     */
    private fun showFullWindow(
        context: Context,
        tag: String,
        view: View,
        callback: (Int) -> Unit
    ) {
        showingFloatTag = tag
        // Sent on every creation attempt. Re-showing through show() sends no open event.
        TrackBuilder()
            .setTrackType(TrackType.业务埋点)
            .addParams("itemType", "order")
            .addParams("sceneId", "rent")
            .addParams("itemId", LaunchGame.config.orderId)
            .addParams("bhvType", BusinessType.launch_game_open_window.name)
            .addBusinessParams("desc", tag)
            .submit()
        // The tag given to setTag is what isCreate, isShow, hide and dismiss later look up.
        EasyFloat.with(context)
            .setMatchParent(widthMatch = true, heightMatch = true)
            .setLayout(view)
            .setAnimator(null)
            .setDragEnable(false)
            .setShowPattern(ShowPattern.ALL_TIME)
            .setTag(tag)
            .registerCallback {
                // 1：窗口已创建，4：窗口已销毁
                createResult { isCreated, _, _ ->
                    if (isCreated) {
                        // Only a successful creation reaches the callback, which the
                        // timer-starting callers rely on.
                        callback(1)
                    }
                }
                dismiss(
                    FullWindowCloseAction(
                        callback,
                        tag
                    )
                )
            }
            .show()
    }

    /**
     * Builds a draggable window placed at (x, y), which defaults to the origin. Unlike
     * showFullWindow it has no lifecycle callback.
     */
    private fun showWindow(
        context: Context,
        tag: String,
        view: View,
        x: Int = 0,
        y: Int = 0
    ) {
        showingFloatTag = tag
        TrackBuilder()
            .setTrackType(TrackType.业务埋点)
            .addParams("itemType", "order")
            .addParams("sceneId", "rent")
            .addParams("itemId", LaunchGame.config.orderId)
            .addParams("bhvType", BusinessType.launch_game_open_window.name)
            .addBusinessParams("desc", tag)
            .submit()
        EasyFloat.with(context)
            .setLayout(view)
            .setDragEnable(true)
            .setShowPattern(ShowPattern.ALL_TIME)
            .setTag(tag)
            .setLocation(x, y)
            .registerCallback {
                // Dismissal only tracks, so callers of showWindow have no timer to clean up.
                dismiss(
                    WindowCloseAction(
                        tag
                    )
                )
            }
            .show()
    }

    /**
     * 关闭所有的悬浮窗
     */
    fun closeAllFloatWindow() {
        // Also destroys the operation panel, and through dismiss("Loading") it cancels any queued
        // Loading creation.
        showTags.forEach {
            dismiss(it)
        }
    }

    /**
     * 等待主号扫码二维码授权
     */
    fun showAwaitOwnerAuthorization(context: Context) {
        // Returning when visible avoids a second open event and a timer restart.
        if (isShow("AwaitOwnerAuthorizationFloatWindow")) {
            return
        }
        // The list includes this window's own tag, so a created but hidden copy is dismissed here
        // too, before the isCreate check.
        dismissToAll()
        // The re-show branch runs only if EasyFloat still reports a view. Its create callback does
        // not fire again then, so OWNER_SCAN_TIME is not restarted.
        if (isCreate("AwaitOwnerAuthorizationFloatWindow")) {
            show("AwaitOwnerAuthorizationFloatWindow")
        } else {
            showFullWindow(
                context,
                "AwaitOwnerAuthorizationFloatWindow",
                AwaitOwnerAuthorizationFloatWindow(context)
            ) { type: Int ->
                when (type) {
                    // The timer lives exactly as long as the window. It starts once creation
                    // succeeds and is cancelled when any path such as dismissToAll destroys the
                    // window.
                    1 -> LaunchGame.timerManage.startTimer(TimeEnum.OWNER_SCAN_TIME)
                    4 -> LaunchGame.timerManage.cancelTimer()
                }
            }
        }
    }


    /**
     * Skips dismissToAll, so the tips window opens over whatever remains, including a window
     * hidden by closeFloat.
     */
    fun showCloseTips(context: Context) {
        if (isShow("CloseTipsFloatWindow")) {
            return
        }
        if (isCreate("CloseTipsFloatWindow")) {
            show("CloseTipsFloatWindow")
        } else {
            showFullWindow(
                context,
                "CloseTipsFloatWindow",
                CloseTipsFloatWindow(context)
            ) {}
        }
    }

    fun showDesktop(context: Context) {
        if (isShow("DesktopFloatWindow")) {
            return
        }
        /**
         * 当桌面悬浮窗已经创建了，切换的时候不需要隐藏其他的悬浮窗
         */
        if (isCreate("DesktopFloatWindow")) {
            // Once created, the desktop window is also never recreated. A new one is placed
            // 40.getDp() down from the top-left.
            show("DesktopFloatWindow")
        } else {
            /**
             * 新建
             */
            showWindow(
                context,
                "DesktopFloatWindow",
                DesktopFloatWindow(context),
                0,
                40.getDp()
            )
        }
    }

    fun showFaceTips(context: Context) {
        if (isShow("FaceTipsFloatWindow")) {
            return
        }
        dismissToAll()
        if (isCreate("FaceTipsFloatWindow")) {
            show("FaceTipsFloatWindow")
        } else {
            /**
             * 新建
             */
            showFullWindow(
                context,
                "FaceTipsFloatWindow",
                FaceTipsFloatWindow(context)
            ) {}
        }
    }

    fun showLoading(context: Context) {
        if (isShow("Loading")) {
            return
        }
        dismissToAll()
        if (isCreate("Loading")) {
            show("Loading")
        } else {
            // Set before launching, so a dismiss("Loading") or updateVerifyStatus(2) that arrives
            // before the coroutine runs cancels creation.
            loadingPending = true
            LaunchGame.scope.launch(Dispatchers.Main) {
                // For example, if showLoading is followed by updateVerifyStatus(context, 2) before
                // this runs, the flag is false and no Loading window covers the verify window.
                if (!loadingPending) return@launch
                // Two quick showLoading calls queue two coroutines. The first to run clears the
                // flag, so the second returns and only one Loading window is created.
                loadingPending = false
                val window = LoadingFloatWindow(context)
                showFullWindow(
                    context,
                    "Loading",
                    window
                ) {}
            }
        }
    }

    fun showLoginGameDesc(context: Context) {
        if (isShow("LoginGameDescriptionFloatWindow")) {
            return
        }
        dismissToAll()
        if (isCreate("LoginGameDescriptionFloatWindow")) {
            show("LoginGameDescriptionFloatWindow")
        } else {
            showFullWindow(
                context,
                "LoginGameDescriptionFloatWindow",
                LoginGameDescriptionFloatWindow(context)
            ) {}
        }
    }

    fun showLoginGuide(context: Context) {
        // A userCourse status of 1 skips the guide and shows the operation panel in its pre-login
        // state instead. A null userCourse falls through to the guide.
        if (LaunchGame.config.userCourse?.status == 1) {
            showOperationPanel(context)
            // Calls loginBefore only if EasyFloat already returns a view for the panel tag;
            // otherwise nothing happens.
            showOperationPanelLoginBefore(context)
            return
        }
        if (isShow("LoginGuideFloatWindow")) {
            return
        }
        dismissToAll()
        if (isCreate("LoginGuideFloatWindow")) {
            show("LoginGuideFloatWindow")
        } else {
            showFullWindow(
                context,
                "LoginGuideFloatWindow",
                LoginGuideFloatWindow(context)
            ) {}
        }
    }

    fun showOperationPanel(context: Context) {
        if (isShow("OperationPanelFloatWindow")) {
            return
        }
        dismissToAll()
        // dismissToAll never destroys the panel, so an existing panel is re-shown rather than
        // rebuilt. A new one is draggable and starts 24.getDp() down.
        if (isCreate("OperationPanelFloatWindow")) {
            show("OperationPanelFloatWindow")
        } else {
            showWindow(
                context,
                "OperationPanelFloatWindow",
                OperationPanelFloatWindow(context),
                0,
                24.getDp()
            )
        }
    }


    fun showOwnerAssistTimeOut(context: Context) {
        if (isShow("OwnerAssistTimeOutFloatWindow")) {
            return
        }
        dismissToAll()
        if (isCreate("OwnerAssistTimeOutFloatWindow")) {
            show("OwnerAssistTimeOutFloatWindow")
        } else {
            showFullWindow(
                context,
                "OwnerAssistTimeOutFloatWindow",
                OwnerAssistTimeOutFloatWindow(context)
            ) {}
        }
    }

    fun showOwnerScanFailure(context: Context) {
        if (isShow("OwnerScanFailureFloatWindow")) {
            return
        }
        dismissToAll()
        if (isCreate("OwnerScanFailureFloatWindow")) {
            show("OwnerScanFailureFloatWindow")
        } else {
            showFullWindow(
                context,
                "OwnerScanFailureFloatWindow",
                OwnerScanFailureFloatWindow(context)
            ) {}
        }
    }

    fun showRestartCapture(context: Context) {
        if (isShow("RestartToCaptureFloatWindow")) {
            return
        }
        dismissToAll()
        if (isCreate("RestartToCaptureFloatWindow")) {
            show("RestartToCaptureFloatWindow")
        } else {
            showFullWindow(
                context,
                "RestartToCaptureFloatWindow",
                RestartToCaptureFloatWindow(context)
            ) {}
        }
    }

    // 扫码授权失败悬浮窗
    fun showScanFailure(context: Context) {
        if (isShow("ScanQrCodeFailureFloatWindow")) {
            return
        }
        dismissToAll()
        if (isCreate("ScanQrCodeFailureFloatWindow")) {
            show("ScanQrCodeFailureFloatWindow")
        } else {
            showFullWindow(
                context,
                "ScanQrCodeFailureFloatWindow",
                ScanQrCodeFailureFloatWindow(context)
            ) {}
        }
    }

    fun showVerifyStatus(context: Context) {
        if (isShow("VerifyStatusFloatWindow")) {
            return
        }
        // Keeps only this window, so unlike dismissToAll it also destroys the operation panel.
        dismissNoTag("VerifyStatusFloatWindow")
        if (isCreate("VerifyStatusFloatWindow")) {
            show("VerifyStatusFloatWindow")
        } else {
            showFullWindow(
                context,
                "VerifyStatusFloatWindow",
                VerifyStatusFloatWindow(context)
            ) { type ->
                when (type) {
                    // Same lifecycle as the owner windows, but with FACE_TIME.
                    1 -> LaunchGame.timerManage.startTimer(TimeEnum.FACE_TIME)
                    4 -> LaunchGame.timerManage.cancelTimer()
                }
            }
        }
    }

    fun showAwaitOwnerAssist(context: Context) {
        if (isShow("AwaitOwnerAssistFloatWindow")) {
            return
        }
        dismissToAll()
        if (isCreate("AwaitOwnerAssistFloatWindow")) {
            show("AwaitOwnerAssistFloatWindow")
        } else {
            showFullWindow(
                context,
                "AwaitOwnerAssistFloatWindow",
                AwaitOwnerAssistFloatWindow(context)
            ) { type: Int ->
                when (type) {
                    // Same lifecycle, with OWNER_AWAIT_TIME.
                    1 -> LaunchGame.timerManage.startTimer(TimeEnum.OWNER_AWAIT_TIME)
                    4 -> LaunchGame.timerManage.cancelTimer()
                }
            }
        }
    }


    /**
     * 关闭该悬浮窗
     */
    fun closeFloat(context: Context, tag: String) {
        // Hides rather than destroys, so the view keeps its tag and can be re-shown. hide does
        // nothing if the window is not visible.
        hide(tag)
        closeFloatTag = tag
        // showCloseTips does not call dismissToAll, so the hidden window survives while the tips
        // are up.
        showCloseTips(context)
    }

    /**
     * 销毁悬浮窗
     */
    fun dismiss(tag: String) {
        // Any dismissal of Loading, including from the bulk methods, cancels a creation still
        // queued in showLoading.
        if (tag == "Loading") loadingPending = false
        EasyFloat.dismiss(tag)
    }

    /**
     * 销毁除了某个 窗的其他窗口
     */
    fun dismissNoTag(tag: String) {
        // A tag not in showTags matches nothing, so every listed window is destroyed.
        showTags.forEach {
            if (it != tag) {
                dismiss(it)
            }
        }
    }

    /**
     * 销毁除操作面板外的所有窗口
     */
    fun dismissToAll() {
        showTags.forEach {
            if (it != "OperationPanelFloatWindow") {
                dismiss(it)
            }
        }
    }


    /**
     * 获取正在展示的悬浮窗的tag
     */
    fun getShowingTag(): String {
        // Skips the operation panel and returns the first visible tag in showTags order, or "" if
        // none is visible. For example, with Loading and CloseTipsFloatWindow both visible,
        // Loading is returned because it comes first.
        val tags = ArrayList<String>()
        for (tag in showTags) {
            if (tag == "OperationPanelFloatWindow") {
                continue
            }
            tags.add(tag)
        }
        for (tag in tags) {
            if (isShow(tag)) {
                return tag
            }
        }
        return ""
    }

    /**
     * 隐藏悬浮窗
     */
    fun hide(tag: String) {
        // The visibility check skips EasyFloat.hide for absent or already hidden windows.
        if (isShow(tag)) {
            EasyFloat.hide(tag)
        }
    }

    /**
     * 根据tag 查询悬浮窗是否存在
     */
    fun isCreate(tag: String): Boolean {
        // Also true for hidden windows, since only destruction removes the view.
        return EasyFloat.getFloatView(tag) != null
    }

    /**
     * 是否正在展示
     */
    fun isShow(tag: String): Boolean {
        // False for a hidden window and for a Loading window still queued in showLoading.
        return EasyFloat.isShow(tag)
    }

    /**
     * Re-shows an existing view with no open event and no create callback, so timers started at
     * creation are not restarted.
     */
    fun show(tag: String) {
        showingFloatTag = tag
        EasyFloat.show(tag)
    }

    fun updateVerifyStatus(context: Context, status: Int) {
        // If the verify window is already visible, showVerifyStatus returns early without
        // dismissNoTag. The flag reset and dismiss below are then what remove Loading.
        if (status == 2) {
            showVerifyStatus(context)
            loadingPending = false
            if (EasyFloat.isShow("Loading")) {
                EasyFloat.dismiss("Loading")
            }
        }
        // Every status is forwarded to an existing verify view, whether visible or hidden. With no
        // view the status is dropped. The cast assumes the view under this tag is the one built in
        // showVerifyStatus.
        EasyFloat.getFloatView("VerifyStatusFloatWindow")
            ?.let {
                (it as VerifyStatusFloatWindow).changeStatus(status)
            }
    }


    fun showOperationPanelLoginBefore(context: Context) {
        // Reaches only an existing panel view. The cast relies on showOperationPanel registering
        // an OperationPanelFloatWindow under this tag.
        EasyFloat.getFloatView("OperationPanelFloatWindow")
            ?.let {
                (it as OperationPanelFloatWindow).loginBefore()
            }
    }

    fun showOperationPanelLoginAfter(context: Context) {
        // Calls loginAfter on the same panel view when one exists, and does nothing otherwise.
        EasyFloat.getFloatView("OperationPanelFloatWindow")
            ?.let {
                (it as OperationPanelFloatWindow).loginAfter()
            }
    }


}
