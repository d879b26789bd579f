/*
 * Copies each picked photo into the sandbox and then reports all the paths at once.
 */
package com.vallario.result.api

import android.net.Uri
import com.vallario.expand.copy2sandbox

suspend fun MultiplePhotoFileLauncher.copyPhotosToSandbox(result: List<@JvmSuppressWildcards Uri>) {
    for (uri in result) {
        // Failed copies are skipped, so fewer paths than Uris may be reported.
        tempPaths.add(copy2sandbox(uri,activity)?: continue)
    }
    callback?.onActivityResult(tempPaths)
}
