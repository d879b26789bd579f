/*
 * Collects the settings for one permission request (permission names, a description string, three
 * optional callbacks and whether the denied-forever dialog is shown) and hands the whole builder
 * to RequestPermission.requestPermission when request() is called. Every setter returns the same
 * builder through apply, so calls chain. request() belongs at the end of the chain, because it
 * passes the state set up to that point. Fields are internal so the request code reads them
 * directly.
 */
package com.vallario.request.permission

import android.content.Context
import com.vallario.request.permission.callback.RequestPermissionAllGrantedCallback
import com.vallario.request.permission.callback.RequestPermissionDeniedCallback
import com.vallario.request.permission.callback.RequestPermissionGrantedCallback

/**
 * 请求权限Builder
 */
class RequestPermissionBuilder(val context: Context) {
    /**
     * 权限
     */
    internal val permissions = ArrayList<String>()

    /**
     * 权限描述内容，默认为空字符串
     */
    internal var permissionsDesc: String? = ""

    /**
     * 权限请求结果回调
     */
    internal var requestCallback: RequestPermissionGrantedCallback? = null

    /**
     * 权限全部允许回调
     */
    internal var allGrantedCallback: RequestPermissionAllGrantedCallback? = null

    /**
     * 拒绝回调
     */
    internal var deniedForeverCallback: RequestPermissionDeniedCallback? = null

    /**
     * 是否打开永久拒绝弹窗，默认为true
     */
    internal var isOpenDeniedForeverDialog = true


    /**
     * 添加权限，支持单次添加与多次添加
     */
    fun addPermissions(permission: String) = this.apply {
        // Duplicates are not filtered, so adding the same permission twice keeps both entries.
        permissions.add(permission)
    }

    fun addPermissions(permission: Array<String>) = this.apply {
        // Appends in array order after any permissions added earlier; an empty array leaves the
        // list unchanged.
        for (s in permission) {
            permissions.add(s)
        }
    }

    /**
     * 设置权限请求结果回调
     */
    fun setOnGrantedCallback(callback: RequestPermissionGrantedCallback) = this.apply {
        requestCallback = callback
    }

    /**
     * 权限全部允许回调
     */
    fun setOnAllGrantedCallback(callback: RequestPermissionAllGrantedCallback) = this.apply{
        allGrantedCallback = callback
    }

    /**
     * 拒绝回调
     */
    fun setOnDeniedCallback(callback: RequestPermissionDeniedCallback) = this.apply{
        // Stored in deniedForeverCallback, the only denied callback this builder holds.
        deniedForeverCallback = callback
    }

    /**
     * 是否打开永久拒绝弹窗
     */
    fun openDeniedForeverDialog(isOpen: Boolean) = this.apply {
        isOpenDeniedForeverDialog = isOpen
    }

    /**
     * 权限描述内容
     */
    fun permissionsDesc(permissionsDesc: String?) = this.apply {
        // Null is accepted and replaces the default empty string.
        this.permissionsDesc = permissionsDesc
    }

    /**
     * 执行权限请求
     */
    fun request() {
        // Passes this builder itself rather than a snapshot of its fields.
        RequestPermission.requestPermission(context, this)
    }
}
