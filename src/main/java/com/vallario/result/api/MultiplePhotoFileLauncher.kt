package com.vallario.result.api

import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * Picks several images and hands the callback the paths of their copies in the app's storage.
 */
class MultiplePhotoFileLauncher(activity: AppCompatActivity) :
    BaseResultApi<String, List<@JvmSuppressWildcards Uri>>(activity, ActivityResultContracts.GetMultipleContents()),
    ActivityResultCallback<List<@JvmSuppressWildcards Uri>> {

    val tempPaths = ArrayList<String>()

    var callback: ActivityResultCallback<List<String>>? = null

    override fun onActivityResult(result: List<@JvmSuppressWildcards Uri>) {
        activity.lifecycleScope.launch { copyPhotosToSandbox(result) }
    }
}
