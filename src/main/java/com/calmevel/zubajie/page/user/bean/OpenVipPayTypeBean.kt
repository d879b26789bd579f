/*
 * Holds a membership purchase's diamond price, diamond balance, allowed payment types and config
 * id; isFullDeduction treats nulls as 0.0 and is true when the balance equals the price.
 */
package com.calmevel.zubajie.page.user.bean

import androidx.annotation.Keep

@Keep
class OpenVipPayTypeBean {
    //购买实付钻石
    var realPrice: Double? = 0.0

    //可用钻石余额
    var diamondBalance: Float? = 0F

    //支付方式列表
    var paymentType: List<Int>? = null

    var currentWxPayType: Int = 0

    /**
     * 会员配置id
     */
    var memberConfigId : Long? = 0L


    /**
     * 是否钻石余额全额抵扣
     * true 全额抵扣
     * false 非全额抵扣
     */
    fun isFullDeduction(): Boolean = (diamondBalance?.toDouble() ?: 0.0) >= (realPrice ?: 0.0)

}
