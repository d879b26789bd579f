/*
 * Carries one order's account and game details as a Parcelable, and builds a display label that
 * joins the game name with platform and login channel when both codes are recognised.
 */
package com.calmevel.zubajie.page.user.bean

import android.os.Parcelable
import androidx.annotation.Keep
import com.calmevel.zubajie.page.detail.bean.Label
import kotlinx.android.parcel.Parcelize

/**
 * <pre>
 * desc   :订单信息
 */
@Keep
@Parcelize
data class OrderInfo(
    val accountAreaType: Int?,
    val accountGameImg: String?,
    val accountRoleName: String?,
    val accountServerType: Int?,
    val accountTitle: String?,
    val gameId: Int?,
    val gameName: String?,
    val orderNo: String?,
    val accountId: String?,
    val collectPicUrl: String,
    val labels: List<Label>?
) : Parcelable {
    fun accountServerName(): String {
        var areaType = ""
        if (accountAreaType != null && accountAreaType == 1) {
            areaType = "安卓"
        } else if (accountAreaType != null && accountAreaType == 2) {
            areaType = "iOS"
        }
        var serverType = ""
        if (accountServerType != null && accountServerType == 1) {
            serverType = "QQ"
        } else if (accountServerType != null && accountServerType == 2) {
            serverType = "微信"
        }
        // Both codes must map, otherwise only the game name is returned: area 1 with server 2
        // gives "name - 安卓 - 微信 " with a trailing space, while area 3 gives just the name.
        return if (areaType.isNotEmpty() && serverType.isNotEmpty())
            "${gameName?:""} - $areaType - $serverType "
        else
            "${gameName?:""}"
    }
}
