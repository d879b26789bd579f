/*
 * A check step that passes only while the SYSTEM_ALERT_WINDOW overlay permission is granted; on
 * failure it shows FloatPermissionDialog.
 */
package com.calmevel.safety.check.steps

import android.Manifest
import android.content.Context
import com.blankj.utilcode.util.ThreadUtils
import com.calmevel.safety.check.base.BaseSafetyCheckSteps
import com.calmevel.safety.check.dialog.FloatPermissionDialog
import com.vallario.request.permission.PermissionUtils

class FloatPermissionsCheckStep : BaseSafetyCheckSteps {

    override fun noPassOperation(context: Context) {
        // Posted to the UI thread because the dialog must be shown there, whatever thread calls
        // noPassOperation.
        ThreadUtils.runOnUiThread {
            FloatPermissionDialog(context).showDialog()
        }
    }

    override suspend fun onHandler(context: Context, params: HashMap<String, Any>): Boolean {
        return PermissionUtils.isPermissionGranted(context, Manifest.permission.SYSTEM_ALERT_WINDOW)
    }

    override fun noPassTips(): String {
        return "请开启悬浮窗权限"
    }

    override fun stepName(): String {
        return "检测运行环境"
    }
}
