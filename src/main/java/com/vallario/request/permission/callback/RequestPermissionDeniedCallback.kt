package com.vallario.request.permission.callback

/**
 * Some of the requested permissions were denied; doNotAskAgain tells a permanent denial.
 */
fun interface RequestPermissionDeniedCallback {
    fun onDenied(permissions: List<String>, doNotAskAgain: Boolean)
}
