package com.calmevel.zhwmodule.bean

import java.io.Serializable

/**
 * faceStatus: 1 no face check, 2 face check running (countdownSecond left), 3 face check over.
 */
data class GameOrderFaceVo(
    val faceStatus: Int? = null,
    val countdownSecond: Long = 0,
    val route: String? = null
) : Serializable
