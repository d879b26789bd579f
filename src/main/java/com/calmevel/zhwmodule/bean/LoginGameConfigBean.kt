package com.calmevel.zhwmodule.bean

data class LoginGameConfigBean(
    val qrPattern: String? = null,
    val openWindowRoute: String? = null,
    val closeWindowRoute: String? = null,
    val proxyRoute: String? = null,
    val faceVerifyType: Int? = null,
    val model: Int? = null
)
