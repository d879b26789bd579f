package com.calmevel.zubajie.page.share

import com.calmevel.zubajie.page.detail.bean.AccountDetailBean
import com.calmevel.zubajie.page.detail.bean.ShareInfoBean
import com.vallario.expand.getDp

sealed class ShareTypeSealed {

    class AppShare(
        val shareInfo: ShareInfoBean,
        val type: String? = null
    ) : ShareTypeSealed()

    class AccountShare(
        val shareInfo: AccountDetailBean
    ) : ShareTypeSealed()

    /**
     * Returns 639 for app shares and 576 for account shares, passed through getDp.
     */
    fun height(): Int {
        return when (this) {
            is AppShare -> 639
            is AccountShare -> 576
        }.getDp()
    }

    /**
     * Null only for an AccountShare whose account detail holds no share info.
     */
    fun shareInfo(): ShareInfoBean? {
        return when (this) {
            is AppShare -> shareInfo
            is AccountShare -> shareInfo.shareInfo
        }
    }

    /**
     * Both subtypes currently use the same factor, two thirds.
     */
    fun scale(): Float {
        return when (this) {
            is AppShare -> 0.6666667f
            is AccountShare -> 0.6666667f
        }
    }
}
