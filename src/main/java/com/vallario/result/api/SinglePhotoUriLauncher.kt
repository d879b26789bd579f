/*
 * Picks one image with GetContent after requesting storage permissions and hands the chosen Uri to
 * the caller. launch2photo stores the callback and the isPublic flag, then starts the permission
 * request. Only when every requested permission is granted is the picker launched, with this class
 * as receiver. onActivityResult returns the picked Uri directly, or the Uri produced by
 * copyToDownload when isPublic is set.
 */
package com.vallario.result.api

import android.Manifest
import android.net.Uri
import android.os.Build
import android.widget.Toast
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.vallario.expand.copyToDownload

class SinglePhotoUriLauncher(activity: AppCompatActivity) :
    BaseResultApi<String, Uri>(activity, ActivityResultContracts.GetContent()),
    ActivityResultCallback<Uri> {

    var callback: ActivityResultCallback<Uri>? = null
    var isPublic = false

    override fun onActivityResult(result: Uri?) {
        // With isPublic and nothing picked, the callback is never invoked. Otherwise a missing Uri
        // becomes Uri.EMPTY.
        if (isPublic) {
            if (result != null) copyToDownload(result, activity) {
                callback?.onActivityResult(it ?: Uri.EMPTY)
            }
        } else {
            callback?.onActivityResult(result ?: Uri.EMPTY)
        }
    }

    fun launch2photo(callback: ActivityResultCallback<Uri>, isPublic: Boolean) {
        this.callback = callback
        this.isPublic = isPublic
        permissionLauncher.launch(permissions)
    }

    /**
     * On Android 13 and later nothing is requested. The empty result leaves isGranted true, so the
     * picker opens straight away.
     */
    private val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        emptyArray<String>()
    } else {
        arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
    }

    /**
     * Registered during construction, which the Activity Result API requires to happen before the
     * activity reaches STARTED.
     */
    private val permissionLauncher: ActivityResultLauncher<Array<String>> =
        activity.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            var isGranted = true

            // Any denied entry blocks the picker. Only the two storage permissions produce a
            // toast.
            result.map {
                if (!it.value) {
                    if (it.key == Manifest.permission.READ_EXTERNAL_STORAGE) {
                        Toast.makeText(activity, "读取存储权限被拒绝", Toast.LENGTH_SHORT).show()
                    } else if (it.key == Manifest.permission.WRITE_EXTERNAL_STORAGE) {
                        Toast.makeText(activity, "写入存储权限被拒绝", Toast.LENGTH_SHORT).show()
                    }
                    isGranted = false
                }
            }

            if (isGranted) {
                // The picker shows only content matching the image MIME type.
                launch("image/*", this)
            }
        }
}
