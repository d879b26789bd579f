package com.calmevel.zhwmodule.bean

data class OrderDetailInfoBean(
    val faceInfo: GameOrderFaceVo? = null,
    val facePopRoute: String? = null
)
