/*
 * Copies the picked photo into the sandbox, then stores and reports its path.
 */
package com.vallario.result.api

import android.net.Uri
import com.vallario.expand.copy2sandbox

suspend fun SinglePhotoFileLauncher.copyPhotoToSandbox(result: Uri?) {
    // Nothing picked: reports an empty path and leaves tempPath unchanged.
    if (result == null) {
        callback?.onActivityResult("")
        return
    }
    tempPath = copy2sandbox(result, activity) ?: ""
    callback?.onActivityResult(tempPath)
}
