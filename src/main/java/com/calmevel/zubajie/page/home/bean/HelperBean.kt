/*
 * Wraps one non-null list of strings, recHot.
 */
package com.calmevel.zubajie.page.home.bean

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Keep
data class HelperBean(
    val recHot: List<String>,

)
