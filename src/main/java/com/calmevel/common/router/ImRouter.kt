/*
 * Turns router URIs into dialogs. executeRouter picks a branch by the URI path, reads the dialog's
 * texts and options from query parameters, then builds the dialog and shows it at once. Button
 * callbacks that carry a route parameter open that route as an ACTION_VIEW intent, so one route
 * can lead to another screen or dialog. Paths with no matching branch, and URIs without a path, do
 * nothing.
 */
package com.calmevel.common.router

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import com.blankj.utilcode.util.NotificationUtils
import com.calmevel.common.dialog.AppButtonDialog
import com.calmevel.common.dialog.AppCenterDialog
import com.calmevel.common.dialog.AppIconDialog
import com.calmevel.common.dialog.AppImageDialog
import com.calmevel.router.base.BaseImRouter
import com.vallario.request.permission.RequestPermissionBuilder

class ImRouter : BaseImRouter {

    @SuppressLint("CheckResult")
    override fun executeRouter(context: Context, uri: Uri?) {
        // Logs the full URI, query parameters included, before any checks.
        Log.i("Router:app-common", "router:" + uri)
        // A null uri or a URI without a path returns here, so the branches below can use uri
        // without null checks.
        val model = uri?.path ?: return
        when (model) {
            "/commonDialog", "/commonTopDialog" -> {
                val title = uri.getQueryParameter("title")
                val content = uri.getQueryParameter("content")
                val commitRoute = uri.getQueryParameter("commitRoute")
                val cancelRoute = uri.getQueryParameter("cancelRoute")
                val commit = uri.getQueryParameter("commit")
                val cancel = uri.getQueryParameter("cancel")
                // A missing parameter counts as true, and an empty one also gives true below. Any
                // other value is true only if it reads "true" ignoring case, e.g. "no" gives
                // false. The same flag is passed for both dismissal arguments.
                val outTouchDismiss = uri.getQueryParameter("outTouchDismiss") ?: "true"
                val isCancelable =
                    if (TextUtils.isEmpty(outTouchDismiss)) true else outTouchDismiss.toBoolean()
                AppCenterDialog(
                    context,
                    title,
                    content,
                    commit,
                    cancel,
                    isCancelable,
                    isCancelable,
                    okBtnClick = {
                        if (!TextUtils.isEmpty(commitRoute)) {
                            // An empty or missing commitRoute starts nothing; the same holds for
                            // cancelRoute below.
                            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(commitRoute)))
                        }
                    },
                    cancelBtnClick = {
                        if (!TextUtils.isEmpty(cancelRoute)) {
                            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(cancelRoute)))
                        }
                    }
                ).showDialog()
            }

            "/notificationPermissionDialog" -> {
                // Skips the dialog entirely when notifications are already enabled, so the prompt
                // only appears while they are off.
                if (NotificationUtils.areNotificationsEnabled()) {
                    return
                }
                val title = uri.getQueryParameter("title")
                val content = uri.getQueryParameter("content")
                val commit = uri.getQueryParameter("commit")
                val cancel = uri.getQueryParameter("cancel")
                // Only the confirm button has an action, which requests POST_NOTIFICATIONS; no
                // routes are read for this path.
                AppCenterDialog(
                    context,
                    title,
                    content,
                    commit,
                    cancel,
                    okBtnClick = {
                        RequestPermissionBuilder(context).addPermissions(Manifest.permission.POST_NOTIFICATIONS)
                            .request()
                    }
                ).showDialog()
            }

            "/imageDialog" -> {
                val title = uri.getQueryParameter("title")
                val content = uri.getQueryParameter("content")
                val route = uri.getQueryParameter("route")
                val commit = uri.getQueryParameter("commit")
                val cancel = uri.getQueryParameter("cancel")
                val banner = uri.getQueryParameter("banner")
                var loopInterval = uri.getQueryParameter("loopInterval")
                // An absent or empty loopInterval becomes "0". Any other value must be a whole
                // number, since toLong below throws otherwise.
                if (TextUtils.isEmpty(loopInterval)) {
                    loopInterval = "0"
                }
                val banners = mutableListOf<String>()
                if (!TextUtils.isEmpty(banner)) {
                    // The banner list is split on commas, so "a.png,b.png" gives two entries and
                    // "a,,b" keeps an empty middle entry.
                    banners.addAll(banner?.split(",")?.toMutableList() ?: mutableListOf())
                }
                AppImageDialog(
                    context,
                    title,
                    content,
                    banners,
                    commit,
                    cancel,
                    loopInterval?.toLong(),
                    {
                        // The single callback opens route when it is set; this branch reads no
                        // cancelRoute.
                        if (!TextUtils.isEmpty(route)) {
                            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(route)))
                        }
                    }
                ).showDialog()
            }

            "/iconDialog" -> {
                //单例
                if (AppIconDialog.dialogIsShow) {
                    // While an icon dialog is showing, a second request is dropped rather than
                    // queued.
                    return
                }
                val title = uri.getQueryParameter("title")
                val content = uri.getQueryParameter("content")
                val route = uri.getQueryParameter("route")
                val cancelRoute = uri.getQueryParameter("cancelRoute")
                val commit = uri.getQueryParameter("commit")
                val cancel = uri.getQueryParameter("cancel")
                val icon = uri.getQueryParameter("icon")
                val descIsCenter = uri.getQueryParameter("descIsCenter")
                // styleModel falls back to "1" when absent.
                val styleModel = uri.getQueryParameter("styleModel")
                val outTouchDismiss = uri.getQueryParameter("outTouchDismiss") //点击外部是否可取消
                val outBackDismiss = uri.getQueryParameter("outBackDismiss")
                // Each of these two flags is false unless its parameter reads "true" ignoring
                // case. A missing parameter gives null here and false at the constructor.
                val isCancelable =
                    outTouchDismiss?.toBoolean()
                val isCanceledOnTouchOutside =
                    outBackDismiss?.toBoolean()
                // Unlike the flags above, descIsCenter defaults to true when missing or empty, and
                // any other text that is not "true" gives false.
                val isCenter =
                    if (TextUtils.isEmpty(descIsCenter)) true else descIsCenter?.toBoolean()
                AppIconDialog(
                    context,
                    title,
                    content,
                    icon,
                    commit,
                    cancel,
                    outTouchDismiss = isCancelable ?: false,
                    outBackDismiss = isCanceledOnTouchOutside ?: false,
                    descIsCenter = isCenter ?: false,
                    styleModel = styleModel ?: "1",
                    cancelBtnClick = {
                        if (!TextUtils.isEmpty(cancelRoute)) {
                            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(cancelRoute)))
                        }
                    },
                    okBtnClick = {
                        if (!TextUtils.isEmpty(route)) {
                            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(route)))
                        }
                    }
                ).showDialog()
            }

            "/actionSheetDialog" -> {
                // The whole URI is handed to AppButtonDialog, so this router reads none of its
                // parameters.
                AppButtonDialog(context, uri).showDialog()
            }
        }
    }

}
