package com.vallario.request.permission

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Runtime permissions: checks, the system request, and the settings page.
 */
class PermissionUtils private constructor(private val activity: ComponentActivity) {

    private val permissions = ArrayList<String>()

    fun add(permission: String) = apply { permissions.add(permission) }

    /**
     * Asks the system for the added permissions; the answer goes to the callback.
     */
    fun request(callback: OnPermissionCallback) {
        lateinit var launcher: ActivityResultLauncher<Array<String>>
        launcher = activity.activityResultRegistry.register(
            "permission_request_${requestCount++}", ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            launcher.unregister()
            val granted = result.filterValues { it }.keys.toList()
            val denied = result.filterValues { !it }.keys.toList()
            if (granted.isNotEmpty()) callback.onGranted(granted, denied.isEmpty())
            if (denied.isNotEmpty()) {
                // A denied permission whose rationale may no longer be shown is denied for good.
                val never = denied.any { !ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }
                callback.onDenied(denied, never)
            }
        }
        launcher.launch(permissions.toTypedArray())
    }

    companion object {

        private var requestCount = 0

        fun builder(activity: ComponentActivity) = PermissionUtils(activity)

        fun isPermissionGranted(context: Context, permission: String): Boolean {
            if (permission == Manifest.permission.SYSTEM_ALERT_WINDOW && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                return Settings.canDrawOverlays(context)
            }
            return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
        }

        fun isGranted(context: Context, permissions: Array<out String>): Boolean =
            permissions.all { isPermissionGranted(context, it) }

        fun isAllGranted(context: Context, permissions: List<String>): Boolean =
            isGranted(context, permissions.toTypedArray())

        fun openAppSettings(context: Context, permissions: List<String>) =
            jumpToSettings(context, permissions.toTypedArray())

        fun jumpToPermissionSettings(context: Context, permission: String) =
            jumpToSettings(context, arrayOf(permission))

        /**
         * The overlay settings for SYSTEM_ALERT_WINDOW, else the app's details page.
         */
        fun jumpToSettings(context: Context, permissions: Array<out String>) {
            val uri = Uri.parse("package:" + context.packageName)
            val intent = if (Manifest.permission.SYSTEM_ALERT_WINDOW in permissions && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, uri)
            } else {
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri)
            }
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
