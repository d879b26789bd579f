package com.calmevel.cloud.game.base

/** A launch step that failed with a message for the user; NO_PERMISSION_ERROR opens the permission settings dialog. */
class CloudGameException(val errorCode: Int, message: String?) : Exception(message) {
    companion object {
        const val NO_PERMISSION_ERROR = 1
    }
}
