/*
 * Carries three nullable Long values and a nullable list of BroadcastMessageVo items; @Keep stops
 * R8 from stripping or renaming it.
 */
package com.calmevel.zubajie.page.home.bean

import androidx.annotation.Keep

@Keep
data class UserBehaviorInfoBean(
    val checkMill: Long?,
    val openMill: Long?,
    val showMill: Long?,
    val broadcastMessageVos:List<BroadcastMessageVo>?,
)
