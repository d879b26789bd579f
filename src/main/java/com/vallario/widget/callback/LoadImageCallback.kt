package com.vallario.widget.callback

/**
 * Result of an image load.
 */
interface LoadImageCallback {
    fun onLoadFailure(e: Exception?, url: String?)
    fun onLoadSucceed()
}
