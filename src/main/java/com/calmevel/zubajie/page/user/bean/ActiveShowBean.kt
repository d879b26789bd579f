/*
 * Carries four nullable tab-activity settings, an int flag, two image strings and a web URL, as a
 * Parcelable.
 */
package com.calmevel.zubajie.page.user.bean

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
class ActiveShowBean (
    var isShowTabActivity: Int?,
    var tabActivityImg: String?,
    var tabActivitySelectedImg: String?,
    var tabActivityWebUrl: String?
) :
    Parcelable {
    /**
     * Plain class, so equality is written by hand: two beans match when all four properties are
     * equal, and hashCode hashes the same four values to stay consistent with it.
     */
    override fun equals(other: Any?): Boolean {
        return when (other) {
            !is ActiveShowBean -> false
            else -> 
                other.isShowTabActivity == isShowTabActivity
                        && other.tabActivityImg == tabActivityImg
                        && other.tabActivitySelectedImg == tabActivitySelectedImg
                        && other.tabActivityWebUrl == tabActivityWebUrl
        }
    }

    override fun hashCode(): Int =
        listOf(isShowTabActivity, tabActivityImg, tabActivitySelectedImg, tabActivityWebUrl).hashCode()
}
