package com.vallario.widget

import android.widget.ImageView
import com.vallario.widget.callback.LoadImageCallback

/**
 * Settings of the widget library. Without a config (or its loadImageModel) images load through
 * Glide.
 */
object WidgetLibrary {
    var config: WidgetConfig? = null
}

class WidgetConfig(val loadImageModel: LoadImageModel? = null)

/**
 * An image loader that replaces Glide for the network image views.
 */
interface LoadImageModel {
    fun loadImage(
        view: ImageView,
        url: String,
        loadingRes: Int,
        errorRes: Int,
        loadAnim: Boolean,
        callback: LoadImageCallback
    )
}
