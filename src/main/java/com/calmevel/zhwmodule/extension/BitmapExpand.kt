/*
 * Reads the text of a QR code from a Bitmap. It first tries on-device decoding. If that finds
 * nothing, it sends a half-scale base64 copy as a multipart form field to the server's parseQR
 * call. All work runs on the IO dispatcher, and any exception is printed and yields an empty
 * string.
 */
package com.calmevel.zhwmodule.extension

import app.qrcode.core.decode.QrCodeAnalyzer

import android.graphics.Bitmap
import android.text.TextUtils

import com.blankj.utilcode.util.ImageUtils
import com.calmevel.zhwmodule.net.ZhwApiServiceKt
import com.calmevel.zhwmodule.utils.BitmapUtils
import com.vallario.network.request.ApiRequest

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.MultipartBody
import okhttp3.RequestBody

fun createBase64RequestBody(base64: String): RequestBody {
    return MultipartBody.Builder()
        .setType(MultipartBody.FORM)
        .addFormDataPart("base64", base64)
        .build()
}

suspend fun Bitmap.toQRCOde(): String {
    return withContext(Dispatchers.IO) {
        var qrCode = ""
        try {
            qrCode = QrCodeAnalyzer.analyzeBitmapAwait(this@toQRCOde)
            if (TextUtils.isEmpty(qrCode)) {
                // Local decoding failed: upload a downscaled copy for server-side parsing
                val compress = ImageUtils.compressByScale(this@toQRCOde, 0.5f, 0.5f)
                val base64 = BitmapUtils.toBase64(compress)
                val apiService = ApiRequest.getApiService("ZHW_HOST", ZhwApiServiceKt::class.java)
                val bean = apiService.parseQR(createBase64RequestBody(base64))
                qrCode = bean.data ?: ""
                // Only the scaled copy is recycled here, and the receiver bitmap is left to the
                // caller.
                if (!compress.isRecycled){
                    compress.recycle()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        qrCode
    }
}
