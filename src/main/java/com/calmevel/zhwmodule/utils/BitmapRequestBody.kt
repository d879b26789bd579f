package com.calmevel.zhwmodule.utils

import android.graphics.Bitmap
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okio.BufferedSink

/**
 * Upload body that writes the picture as PNG.
 */
class BitmapRequestBody(private val bitmap: Bitmap) : okhttp3.RequestBody() {

    override fun contentType(): MediaType = "image/png".toMediaType()

    override fun writeTo(sink: BufferedSink) {
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, sink.outputStream())
    }
}
