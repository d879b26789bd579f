/*
 * Banner entries grouped under one game, kept intact by @Keep.
 */
package com.calmevel.zubajie.page.home.bean

import androidx.annotation.Keep

/**
 * 首页banner数据类
 */
@Keep
data class GameBannerBean(
    val bannerInfoList: List<BannerInfo>?,
    val gameId: Int?,
    val gameName: String?
) {
    /**
     * Nested class annotated separately, keeping it too.
     */
    @Keep
    data class BannerInfo(
        val route: String?,
        val url: String?
    )
}
