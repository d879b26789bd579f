package com.vallario.request.permission.callback

/**
 * Some or all of the requested permissions were granted.
 */
fun interface RequestPermissionGrantedCallback {
    fun onGranted(isAllGranted: Boolean, permissions: List<String>)
}
