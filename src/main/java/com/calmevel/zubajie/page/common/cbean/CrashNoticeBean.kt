/*
 * Notice popup data. CommonRepo shows the notice screen only when open equals 1.
 */
package com.calmevel.zubajie.page.common.cbean

import androidx.annotation.Keep

@Keep
data class CrashNoticeBean(
    val content: String?,
    val open: Int?,
    val title:String?,
    val commit: String?,
    var cancel: String?,
    val route: String?,

    )
