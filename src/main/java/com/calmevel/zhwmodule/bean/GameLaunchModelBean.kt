package com.calmevel.zhwmodule.bean

/**
 * Answer of getLogTypeNew: status 1 scan login, 2 cloud game, 3 multi-open sandbox.
 */
data class GameLaunchModelBean(
    val status: Int? = null,
    val expireMilliSecond: Long? = null,
    val qrLinkPattern: String? = null
)
