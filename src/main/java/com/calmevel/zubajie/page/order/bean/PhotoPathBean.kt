/*
 * Holds two paths for one picture: the original file and its compressed copy.
 */
package com.calmevel.zubajie.page.order.bean

import androidx.annotation.Keep

@Keep
data class PhotoPathBean(
    var originPath: String,//原图路径
    var compressPath: String,//压缩图路径
)
