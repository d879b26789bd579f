package com.vallario.result.api.bean

import android.content.ContentValues
import android.net.Uri

/**
 * What to crop, the aspect ratio, the output size in pixels, and the MediaStore values of the
 * output image.
 */
data class CropPictureRequest(
    val uri: Uri,
    val aspectX: Int,
    val aspectY: Int,
    val outputX: Int,
    val outputY: Int,
    val values: ContentValues
)
