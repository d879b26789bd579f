/*
 * Converts bitmaps to and from PNG data-URI Base64 strings and uploads bitmaps as a multipart
 * file, each in a callback form and a suspend form. The callback forms run on the ThreadUtils IO
 * pool, and the suspend forms switch to Dispatchers.IO. Failures are caught and turned into an
 * empty string or null instead of being thrown.
 */
package com.calmevel.common.expand

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64

import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ThreadUtils
import com.calmevel.common.api.CommonApiService
import com.vallario.network.request.ApiRequest

import java.io.ByteArrayOutputStream

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

fun Bitmap.toBase64(result: (base64: String) -> Unit) {
    ThreadUtils.getIoPool().execute {
        try {
            val baos = ByteArrayOutputStream()
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            compress(Bitmap.CompressFormat.PNG, 100, baos)
            val base = "data:image/png;base64," + Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT)
            // Base64.DEFAULT wraps its output with newlines, so they are stripped to give a
            // one-line string; the callback runs on the IO pool thread, not the UI thread.
            result(base.replace(" ", "").replace("\n", ""))
        } catch (e: Exception) {
            e.printStackTrace()
            // On failure the callback still fires, with an empty string.
            result("")
        }
    }
}


/**
 * Does the same encoding as toBase64, but suspends and returns the string instead of taking a
 * callback.
 */
suspend fun Bitmap.toBase64Await(): String {
    val default = ""
    return withContext(Dispatchers.IO) {
        try {
            val baos = ByteArrayOutputStream()
            compress(Bitmap.CompressFormat.PNG, 100, baos)
            val base = "data:image/png;base64," + Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT)
            base.replace(" ", "").replace("\n", "")
        } catch (e: Exception) {
            default
        }
    }
}

fun String.toBitmap(result: (bitmap: Bitmap) -> Unit) {
    ThreadUtils.getIoPool().execute {
        try {
            // Takes the text after the first comma, which is the payload of
            // "data:image/png;base64,AAA"; input without a comma throws, is caught, and the
            // callback never fires.
            val bytes = Base64.decode(split(",")[1], Base64.DEFAULT)
            val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            // The decoded bitmap is handed back on the UI thread, unlike toBase64.
            ThreadUtils.runOnUiThread {
                result(bitmap)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

suspend fun String.toBitmapAwait(): Bitmap? {
    val default: Bitmap? = null
    return withContext(Dispatchers.IO) {
        try {
            // Same parsing as toBitmap, but any exception here yields null.
            val bytes = Base64.decode(split(",")[1], Base64.DEFAULT)
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        } catch (e: Exception) {
            default
        }
    }
}


/**
 * @param callback 上传成功返回结果，失败返回空字符串
 * @see CommonApiService.uploadFile
 */
fun Bitmap.uploadOss(type: String, callback: (String) -> Unit) {
    // The service is obtained on the calling thread, before the coroutine starts.
    val apiService = ApiRequest.getApiService("ZHW_HOST", CommonApiService::class.java)
    ApiRequest.getDefaultScope().launch {
        try {
            val image = ImageUtils.bitmap2Bytes(this@uploadOss).toRequestBody("image/jpg".toMediaType())
            val cover = MultipartBody.Part.createFormData(
                name = "file",
                filename = "image.png",
                body = image,
            )
            // The type string is sent as its own request part next to the file part.
            val lineType = type.toRequestBody("multipart/form-data".toMediaTypeOrNull())

            // The callback gets the body only when the request returned a result, isSucceed()
            // holds and the body is non-null; every other path, including exceptions, gives an
            // empty string.
            ApiRequest.safeRequestAwait { apiService.uploadFile(lineType, cover) }?.also { result ->
                if (result.isSucceed() && result.body != null) {
                    callback(result.body ?: "")
                } else {
                    callback("")
                }
            } ?: run {
                callback("")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            callback("")
        }
    }
}

/**
 * @return 上传成功返回结果，失败返回空字符串
 * @see CommonApiService.uploadFile
 */
suspend fun Bitmap.uploadOssAwait(type: String): String {
    val default = ""
    return withContext(Dispatchers.IO) {
        try {
            val apiService = ApiRequest.getApiService("ZHW_HOST", CommonApiService::class.java)
            val image = ImageUtils.bitmap2Bytes(this@uploadOssAwait).toRequestBody("image/jpg".toMediaType())
            val cover = MultipartBody.Part.createFormData(
                name = "file",
                filename = "image.png",
                body = image,
            )
            val lineType = type.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            // Uses the same three-way fallback to an empty string as uploadOss.
            ApiRequest.safeRequestAwait { apiService.uploadFile(lineType, cover) }?.run {
                if (isSucceed() && body != null) {
                    body ?: default
                } else {
                    default
                }
            } ?: default
        } catch (e: Exception) {
            e.printStackTrace()
            default
        }
    }
}
