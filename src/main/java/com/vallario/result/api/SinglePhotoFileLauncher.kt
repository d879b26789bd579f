package com.vallario.result.api

import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * Picks one image and hands the callback the path of its copy in the app's storage.
 */
class SinglePhotoFileLauncher(activity: AppCompatActivity) :
    BaseResultApi<String, Uri>(activity, ActivityResultContracts.GetContent()),
    ActivityResultCallback<Uri> {

    var tempPath = ""

    var callback: ActivityResultCallback<String>? = null

    override fun onActivityResult(result: Uri?) {
        activity.lifecycleScope.launch { copyPhotoToSandbox(result) }
    }
}
