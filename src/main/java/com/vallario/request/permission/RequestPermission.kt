/*
 * This is the entry point for permission checks and requests. requestPermission copies a builder's
 * callbacks and dialog flag into shared fields. It then either reports an immediate all-granted
 * result or launches RequestPermissionActivity with the permission list and description as intent
 * extras. That activity later reads the same shared fields to deliver its results. Each new
 * request overwrites the earlier callbacks, so only the latest request's callbacks are held.
 */
package com.vallario.request.permission

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils

import androidx.annotation.Keep

import com.vallario.request.permission.callback.RequestPermissionAllGrantedCallback
import com.vallario.request.permission.callback.RequestPermissionDeniedCallback
import com.vallario.request.permission.callback.RequestPermissionGrantedCallback

/**
 * <p>权限申请</p>
 */
@Keep
object RequestPermission {

    /**
     * These intent extra keys are shared with BaseRequestPermissionActivity, which reads both
     * values back.
     */
    internal const val REQUEST_PERMISSIONS = "REQUEST_PERMISSIONS"
    internal const val PERMISSIONS_DESC = "PERMISSIONS_DESC"

    /**
     * 权限授予
     */
    internal var requestPermissionCallback: RequestPermissionGrantedCallback? = null

    /**
     * 权限拒绝(永久)
     */
    internal var deniedForeverCallback: RequestPermissionDeniedCallback? = null

    /**
     * 权限全部同意回调
     */
    internal var allGrantedCallback: RequestPermissionAllGrantedCallback? = null

    /**
     * 拒绝（永久），是否弹窗提示
     */
    internal var isOpenDeniedForeverDialog: Boolean = false


    /**
     * 权限通过
     */
    const val PERMISSION_GRANTED = 200

    /**
     * 权限拒绝
     */
    const val PERMISSION_DENIED = -1

    /**
     * 拒绝(永久)
     */
    const val PERMISSION_DENIED_FOREVER = -2


    /**
     * 是否有该权限
     * @param context Context
     * @param permission String
     * @return Boolean
     */
    fun isGranted(context: Context, permission: String): Boolean {
        return PermissionUtils.isPermissionGranted(context, permission)
    }

    /**
     * 是否有这些权限
     * @param context Context
     * @param permissions Array<out String>
     * @return Boolean
     */
    fun isGranted(context: Context, vararg permissions: String): Boolean {
        return PermissionUtils.isGranted(context, permissions)
    }


    /**
     * 跳转至权限设置界面
     * @param context Context
     * @param permission String
     */
    fun jumpPermissionActivity(context: Context, permission: String) {
        PermissionUtils.jumpToPermissionSettings(context, permission)
    }

    /**
     * 跳转至权限设置界面
     * @param context Context
     * @param permission Array<Out String>
     */
    fun jumpPermissionActivity(context: Context, vararg permission: String) {
        PermissionUtils.jumpToSettings(context, permission)
    }

    /**
     * 检查是否全部授权
     * @param context Context
     * @param permissions ArrayList<String>
     * @return Boolean
     */
    private fun checkIsAllGranted(context: Context, permissions: ArrayList<String>): Boolean {
        return PermissionUtils.isAllGranted(context, permissions)
    }


    /**
     * 权限申请实现
     * @param context Context
     * @param builder RequestPermissionBuilder
     */
    internal fun requestPermission(context: Context, builder: RequestPermissionBuilder) {

        // These fields must be set before startActivity so the launched activity can read them.
        // This method does not clear them afterwards, so they outlive the request.
        requestPermissionCallback = builder.requestCallback
        deniedForeverCallback = builder.deniedForeverCallback
        isOpenDeniedForeverDialog = builder.isOpenDeniedForeverDialog
        allGrantedCallback = builder.allGrantedCallback
        // When every permission is already held, no activity starts. Only allGrantedCallback
        // fires, and requestPermissionCallback is not called.
        if (checkIsAllGranted(context, builder.permissions)) {
            // 全部授权
            val responseData = mutableMapOf<String, Int>()
            for (item in builder.permissions) {
                responseData[item] = PERMISSION_GRANTED
            }
            allGrantedCallback?.onAllGranted(builder.permissions)
        } else {
            //跳转申请权限
            val intent = Intent(context, RequestPermissionActivity::class.java)
            // Starting an activity from a non-Activity context, such as the application context,
            // requires FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            // add permissions
            intent.putExtra(REQUEST_PERMISSIONS, builder.permissions.toTypedArray())
            // A null or empty description is left out of the intent. The activity then reads it
            // back as an empty string and hides its text view.
            if (!TextUtils.isEmpty(builder.permissionsDesc)) {
                intent.putExtra(PERMISSIONS_DESC, builder.permissionsDesc ?: "")
            }
            context.startActivity(intent)
        }
    }

}
