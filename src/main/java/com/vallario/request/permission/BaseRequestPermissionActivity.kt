/*
 * This is the base screen for the permission flow. It reads the requested permissions and an
 * optional description from its launching intent, and lets a subclass start the request in
 * onCreate. Results arrive through the OnPermissionCallback methods and are passed on to the
 * callbacks held on RequestPermission. A denial either finishes the screen or shows the settings
 * dialog, which finishes it on any exit. A grant finishes the screen only when every permission
 * was granted.
 */
package com.vallario.request.permission

import android.app.AlertDialog
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.annotation.Keep
import androidx.appcompat.app.AppCompatActivity

import com.blankj.utilcode.util.LogUtils

@Keep
abstract class BaseRequestPermissionActivity : AppCompatActivity(), OnPermissionCallback {

    /**
     * 在 onCreate 中调用，发起权限申请
     */
    abstract fun onRegisterResultApi()

    /**
     * 获取请求的权限列表
     * @return Array<String>
     */
    fun getRequestPermissions(): Array<String> {
        // A missing extra yields an empty array, which RequestPermissionActivity treats as nothing
        // to request.
        val permissions = intent.getStringArrayExtra(RequestPermission.REQUEST_PERMISSIONS)
        return permissions ?: emptyArray()
    }

    /**
     * 获取权限作用说明
     * @return String
     */
    private fun getPermissionDesc(): String {
        var permissionDesc = intent.getStringExtra(RequestPermission.PERMISSIONS_DESC) ?: ""
        if (TextUtils.isEmpty(permissionDesc)) {
            permissionDesc = ""
        }
        return permissionDesc
    }

    private fun initPermissionDesc() {
        // The nullable lookup lets a layout without this view skip the description. An empty
        // description hides the view.
        val tvPermissionDesc = findViewById<TextView?>(R.id.permissionDesc)
        if (tvPermissionDesc != null) {
            val permissionDesc = getPermissionDesc()
            tvPermissionDesc.visibility = if (!TextUtils.isEmpty(permissionDesc)) View.VISIBLE else View.GONE
            tvPermissionDesc.text = permissionDesc
        }
    }

    private fun showDeniedForeverDialog(permissions: List<String>) {
        // This avoids attaching a dialog to an activity that is already going away.
        if (isDestroyed || isFinishing) return
        AlertDialog.Builder(this)
            .setTitle("权限申请")
            .setMessage("您还尚未授予该权限，所以不能使用此功能，请手动开启权限")
            .setNegativeButton("取消") { dialog, _ ->
                dialog?.dismiss()
                finish()
            }
            .setPositiveButton("去开启") { dialog, _ ->
                try {
                    PermissionUtils.openAppSettings(this, permissions)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                dialog?.dismiss()
                finish()
            }.setOnDismissListener {
                // Every way the dialog closes reaches this listener, including both buttons and
                // back, so the activity finishes however the dialog is dismissed.
                try {
                    finish()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            .show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_request_permission)
        onRegisterResultApi()
        initPermissionDesc()
    }


    override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
        LogUtils.w("permission denied", permissions, doNotAskAgain)
        // The denied callback runs first, whether or not the dialog is shown afterwards.
        val deniedForeverCallback = RequestPermission.deniedForeverCallback
        deniedForeverCallback?.onDenied(permissions, doNotAskAgain)
        if (doNotAskAgain && RequestPermission.isOpenDeniedForeverDialog) {
            showDeniedForeverDialog(permissions)
        } else {
            finish()
        }
    }

    override fun onGranted(permissions: List<String>, isAllGranted: Boolean) {
        RequestPermission.requestPermissionCallback?.onGranted(isAllGranted, permissions)
        // After a partial grant the screen stays open, and only the granted callback hears about
        // it.
        if (isAllGranted) {
            RequestPermission.allGrantedCallback?.onAllGranted(permissions)
            finish()
        }
    }


}
