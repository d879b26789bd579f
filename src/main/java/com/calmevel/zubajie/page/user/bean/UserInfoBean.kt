/*
 * Holds a user's profile and account figures as a Parcelable data record; gender stays private, so
 * callers read it only through isMale.
 */
package com.calmevel.zubajie.page.user.bean

import android.os.Parcelable
import androidx.annotation.Keep
import com.calmevel.zubajie.page.detail.bean.ShareInfoBean
import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class UserInfoBean(
    val balance: Int = 0,
    private val gender: Int = 0,//1男
    val nickname: String = "",
    val phone: String = "",
    val unReadMsgNum: Int = 0,
    val userIcon: String = "",
    val userId: String = "",
    val pdd: Int = 0,
    val shareInfo: ShareInfoBean?,
    val countDownSecond: Long?
) : Parcelable {

    /**
     * True only for gender code 1, so the default 0 and any other code give false.
     */
    fun isMale(): Boolean {
        return gender == 1
    }
}
