package com.vallario.request.permission

/**
 * Result of PermissionUtils.request: the granted ones (and whether that is all of them), and the
 * denied ones (and whether any is denied for good).
 */
interface OnPermissionCallback {
    fun onGranted(permissions: List<String>, isAllGranted: Boolean)
    fun onDenied(permissions: List<String>, doNotAskAgain: Boolean)
}
