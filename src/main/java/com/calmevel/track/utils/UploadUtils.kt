package com.calmevel.track.utils

import com.calmevel.track.TrackSDK
import kotlinx.coroutines.launch

object UploadUtils {
    fun uploadData() {
        TrackSDK.getScope().launch { runUpload() }
    }
}
