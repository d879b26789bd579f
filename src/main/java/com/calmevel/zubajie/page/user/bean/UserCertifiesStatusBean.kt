/*
 * Holds a user's certification status as nullable integer flags plus identity fields, parcelable
 * between Android components, with boolean helpers reading the flags.
 */
package com.calmevel.zubajie.page.user.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class UserCertifiesStatusBean(
    /**协议是否已读：1、是;0、否
     */
    internal val agree: Int?,
    /**实名认证状态:1:已认证,0:未认证
     */
    internal val authStatus: Int?,
    /**统一认证时间
     */
    val authenticationTime:String?,
    /**
     * 统一认证身份证号
     */
    val idcard:String?,
    /**是否可以编辑：1、是;0、否
     */
    internal val isEdit: Int?,
    /**统一认证真实姓名
     */
    val name:String?,
) : Parcelable {
    /**
     * Only 1 counts as true; null, 0 or any other value gives false, as in the two helpers below.
     */
    fun getCanEdit(): Boolean = isEdit == 1
    fun isAgree(): Boolean = agree == 1
    fun isAuthStatus(): Boolean = authStatus == 1
}
