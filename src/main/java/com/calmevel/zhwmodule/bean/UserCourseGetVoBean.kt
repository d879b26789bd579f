package com.calmevel.zhwmodule.bean

/**
 * The user's login-guide course: status 1 means the guide is not shown again.
 */
data class UserCourseGetVoBean(
    val status: Int? = null,
    val number: Int? = null,
    val courseType: Int? = null,
    val gameId: String? = null,
    val hideFaceCourse: Boolean? = null
)
