package com.calmevel.zubajie.page.user.bean

import androidx.annotation.Keep

/**
 * <pre>
 * desc   :开通会员支付方式
 */
@Keep
data class OpenVipPayType(val type: Int , val icon : Int , val name : String , val desc : String , var isCheck : Boolean , var isDisable : Boolean = false)
