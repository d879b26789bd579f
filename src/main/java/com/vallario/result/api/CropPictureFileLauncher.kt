/*
 * Launches a crop through CropPictureContract and delivers the result as a file path copied into
 * the app sandbox by copy2sandbox. launchCrop stores the caller's callback and launches with this
 * class as receiver, and onActivityResult copies the returned Uri and forwards the path. If
 * launching throws, the original input is copied instead. Each copy records its path in tempPath
 * so deleteTemp can remove it later.
 */
package com.vallario.result.api

import android.content.ContentValues
import android.net.Uri
import android.text.TextUtils
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.app.AppCompatActivity
import com.vallario.expand.copy2sandbox
import com.vallario.result.api.bean.CropPictureRequest
import com.vallario.result.api.custom.CropPictureContract
import java.io.File

class CropPictureFileLauncher(activity: AppCompatActivity) :
    BaseResultApi<CropPictureRequest, Uri>(activity, CropPictureContract()),
    ActivityResultCallback<Uri> {

    /**
     * Path of the most recent copy. Each new copy overwrites it, so deleteTemp removes only the
     * latest file.
     */
    private var tempPath = ""
    fun deleteTemp() {
        try {
            // Skips when no copy has been made. A failure is only logged.
            if (!TextUtils.isEmpty(tempPath)) File(tempPath).delete()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    private var callback: ActivityResultCallback<String>? = null
    fun launchCrop(
        input: Uri,
        size: Int,
        callback: ActivityResultCallback<String>
    ) {
        // Square crop: a size of 300 becomes width 300 and height 300.
        launchCrop(input, size, size, callback)
    }

    fun launchCrop(
        input: Uri,
        width: Int, height: Int,
        callback: ActivityResultCallback<String>
    ) {
        this.callback = callback
        try {
            // This class is the receiver, so the cropped Uri arrives in onActivityResult.
            launch(CropPictureRequest(input, 1, 1, width, height, ContentValues()), this)
        } catch (e: Exception) {
            e.printStackTrace()
            // 无法裁剪时直接复制原图
            copy2sandbox(input, activity) {
                tempPath = it ?: ""
                // Here a failed copy passes null to the callback, whereas onActivityResult passes
                // an empty string.
                callback.onActivityResult(it)
            }
        }
    }

    override fun onActivityResult(result: Uri?) {
        // A null result returns without invoking the callback.
        if (result != null) {
            copy2sandbox(result, activity) {
                tempPath = it ?: ""
                callback?.onActivityResult(it ?: "")
            }
        }
    }
}
