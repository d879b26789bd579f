package com.calmevel.zhwmodule.bean

/**
 * Decrypted payload of selectGameStartParamNew.
 */
data class ScanLaunchParamsBean(
    val openid: String? = null,
    val packageName: String? = null,
    val userCourse: UserCourseGetVoBean? = null,
    val serverName: String? = null
)
