/*
 * Wraps the two kinds of share a dialog can show: an app share built from a ShareInfoBean, and an
 * account share built from an AccountDetailBean. Per-kind values are derived by matching on the
 * subclass. toArguments writes the bean to a Bundle as JSON and fromArguments reads it back, so
 * both must agree on the keys "app", "type" and "account".
 */
package com.calmevel.zubajie.page.share

import android.os.Bundle
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.GsonUtils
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

    companion object {
        /** The share that [toArguments] wrote, for a share dialog that the system recreates. */
        fun fromArguments(arguments: Bundle): ShareTypeSealed =
            arguments.getString("account")?.let { AccountShare(GsonUtils.fromJson(it, AccountDetailBean::class.java)) }
                ?: AppShare(GsonUtils.fromJson(arguments.getString("app"), ShareInfoBean::class.java), arguments.getString("type"))
    }

    /** A share dialog's arguments: the share's bean as JSON, as ShareAccountFragment passes it. */
    fun toArguments(): Bundle {
        return when (this) {
            is AppShare -> bundleOf("app" to GsonUtils.toJson(shareInfo), "type" to type)
            is AccountShare -> bundleOf("account" to GsonUtils.toJson(shareInfo))
        }
    }

    fun height(): Int {
        return when (this) {
            is AppShare -> 639
            is AccountShare -> 576
        }.getDp()
    }

    /**
     * Returns the bean itself for an app share, and the account bean's nested shareInfo field for
     * an account share.
     */
    fun shareInfo(): ShareInfoBean? {
        return when (this) {
            is AppShare -> shareInfo
            is AccountShare -> shareInfo.shareInfo
        }
    }

    /**
     * Both kinds return the same factor, two thirds.
     */
    fun scale(): Float {
        return when (this) {
            is AppShare -> 0.6666667f
            is AccountShare -> 0.6666667f
        }
    }
}
