/*
 * Uploads a bitmap as a multipart image on the IO dispatcher and returns the response's data field
 * as a string, or an empty string if the call throws, reports no success or has null data.
 */
package com.calmevel.zhwmodule.repo

import android.graphics.Bitmap

import com.calmevel.zhwmodule.MonkeyDataManager
import com.calmevel.zhwmodule.net.ZhwApiServiceKt
import com.calmevel.zhwmodule.utils.BitmapRequestBody
import com.vallario.network.request.ApiRequest

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

object FileRepos {

    suspend fun uploadImageByBitmap(bitmap: Bitmap, type: Int): String =
        withContext(Dispatchers.IO) {
            try {
                val fileRequestBody = BitmapRequestBody(bitmap)
                // The part is named "file" and its filename is the user id plus the current
                // millis, so repeated uploads by one user get distinct names.
                val partFile = MultipartBody.Part.createFormData(
                    "file",
                    "${MonkeyDataManager.monkeyUserId}_" + System.currentTimeMillis(),
                    fileRequestBody
                )
                // The type number is sent as its own text part in the same request.
                val name =
                    RequestBody.create(
                        "multipart/form-data".toMediaTypeOrNull(),
                        type.toString()
                    )
                val apiService =
                    ApiRequest.getApiService("ZHW_HOST", ZhwApiServiceKt::class.java)
                val data = apiService.uploadImage(name, partFile)
                if (data.isSucceed()) {
                    // A successful response with null data falls through to the empty-string
                    // result.
                    data.data?.toString()?.let {
                        return@withContext it
                    }
                }
            } catch (e: Exception) {
                // Exceptions are only printed, so callers see nothing but "".
                e.printStackTrace()
            }
            ""
        }
}
