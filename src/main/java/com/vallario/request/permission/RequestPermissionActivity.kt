/*
 * This is the concrete permission screen. It adds each requested permission to a PermissionUtils
 * builder and starts the request, passing itself as the OnPermissionCallback.
 */
package com.vallario.request.permission

import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.Keep

/**
 * <p>申请权限Activity</p>
 */
@Keep
class RequestPermissionActivity : BaseRequestPermissionActivity() {


    override fun onRegisterResultApi() {
        ActivityResultContracts.RequestMultiplePermissions()
        val permissions = getRequestPermissions()
        // 空权限直接退出
        if (permissions.isEmpty()) {
            RequestPermission.requestPermissionCallback = null
            finish()
            return
        }
        try {
            val request: PermissionUtils = PermissionUtils.builder(this)
            for (permission in permissions) {
                // 按需添加权限
                request.add(permission)
            }
            request.request(this)
        } catch (exception: Exception) {
            exception.printStackTrace()
            Toast.makeText(this, exception.message, Toast.LENGTH_SHORT).show()
            finish()
        }
    }

}
