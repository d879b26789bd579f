package com.vallario.result.api

import android.content.ContentValues
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import java.io.File

/**
 * Takes a picture with the camera; the callback gets its Uri when one was taken.
 */
class TakePictureUriLauncher(activity: AppCompatActivity) :
    BaseResultApi<Uri, Boolean>(activity, ActivityResultContracts.TakePicture()),
    ActivityResultCallback<Boolean> {

    private var callback: ActivityResultCallback<Uri>? = null
    private var pictureUri: Uri? = null

    /**
     * isPublic puts the picture in the shared Pictures collection, otherwise in the app's cache
     * (shared with the camera through the app's FileProvider, authority = package name).
     */
    fun launch2camera(callback: ActivityResultCallback<Uri>, isPublic: Boolean) {
        this.callback = callback
        val name = "camera_${System.currentTimeMillis()}.jpg"
        val uri = if (isPublic) {
            activity.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, name)
            })
        } else {
            FileProvider.getUriForFile(activity, activity.packageName, File(activity.cacheDir, name))
        }
        pictureUri = uri
        if (uri != null) launch(uri, this)
    }

    override fun onActivityResult(result: Boolean?) {
        val uri = pictureUri
        if (result == true && uri != null) callback?.onActivityResult(uri)
    }
}
