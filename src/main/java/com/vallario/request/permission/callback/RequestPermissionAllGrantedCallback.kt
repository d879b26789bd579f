package com.vallario.request.permission.callback

/**
 * Every requested permission is granted.
 */
fun interface RequestPermissionAllGrantedCallback {
    fun onAllGranted(permissions: List<String>)
}
