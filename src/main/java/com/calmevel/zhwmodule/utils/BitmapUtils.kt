/*
 * Converts images: it loads a URL into a Bitmap through Glide on the IO dispatcher, and it encodes
 * a Bitmap as a single-line base64 PNG string.
 */
package com.calmevel.zhwmodule.utils

import android.content.Context
import android.graphics.Bitmap
import android.util.Base64
import com.bumptech.glide.Glide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.ByteArrayOutputStream

class BitmapUtils {
    companion object {
        // Glide 的同步 get() 不能在主线程调用
        suspend fun urlToBitmap(context: Context, url: String): Bitmap? = withContext(Dispatchers.IO) {
            // The result stays null when loading throws; the exception is only printed, so callers
            // must handle null.
            var bitmap: Bitmap? = null
            try {
                bitmap = Glide.with(context)
                    .asBitmap()
                    .load(url)
                    .submit()
                    .get()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            bitmap
        }

        /**
         * The picture as PNG in base64, without line breaks.
         */
        fun toBase64(bitmap: Bitmap): String {
            val out = ByteArrayOutputStream()
            // PNG is lossless, so Android ignores the quality value of 100 for this format.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
            return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
        }
    }
}
