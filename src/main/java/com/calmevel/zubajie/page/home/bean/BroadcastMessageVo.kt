/*
 * Holds one broadcast message as six nullable strings; @Keep stops shrinkers renaming it.
 */
package com.calmevel.zubajie.page.home.bean

import androidx.annotation.Keep

@Keep
data class BroadcastMessageVo(
    val icon: String?,
    val message: String?,
    val outTime: String?,
    val route: String?,
    val vipIcon: String?,
    val messageColor: String?
)
