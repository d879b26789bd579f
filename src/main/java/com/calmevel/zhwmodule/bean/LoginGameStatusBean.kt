package com.calmevel.zhwmodule.bean

data class LoginGameStatusBean(
    val status: Int? = null,
    val updateTime: Long? = null
)
