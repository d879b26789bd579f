/*
 * Describes how the phone-binding screen was opened, as a Parcelable value: a plain bind, or a
 * bind that carries WeChat or QQ login credentials.
 */
package com.calmevel.zubajie.page.user.activity

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.android.parcel.Parcelize

@Keep
interface EntryTypeSealed : Parcelable {
    /**
     * Each variant has its own default: 1, 2 or 3.
     */
    val rawValue: Int

    @Parcelize
    data class BindPhone(override val rawValue: Int = 1) : EntryTypeSealed

    @Parcelize
    data class BindWeChatPhone(val wxCode: String,
                               override val rawValue: Int = 2) : EntryTypeSealed

    @Parcelize
    data class BindQQPhone(val accessToken: String, val openid: String,
                           override val rawValue: Int = 3) : EntryTypeSealed
}
