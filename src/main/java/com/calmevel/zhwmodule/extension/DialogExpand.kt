/*
 * Shows a fixed two-image AppImageDialog about the health system, with a localized description and
 * two button labels. The caller's callback runs from the dialog's trailing lambda.
 */
package com.calmevel.zhwmodule.extension

import app.resources.StringRes

import android.content.Context

import com.calmevel.common.dialog.AppImageDialog

fun Context.showHealthSystem(callback: () -> Unit) {
    val imageList = arrayListOf(
        "https://cdn.example/static/user/health_system/ic_health_system_1.webp",
        "https://cdn.example/static/user/health_system/ic_health_system_2.webp"
    )
    AppImageDialog(
        this,
        "健康系统提示",
        getString(StringRes.health_system_desc),
        imageList,
        "我已知晓",
        "取消投诉"
    ) {
        callback()
    }.showDialog()
}
