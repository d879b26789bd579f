/*
 * Holds nullable recharge data and turns the nullable single maximum amount into a whole number.
 */
package com.calmevel.zubajie.page.wallet.bean

import java.math.BigDecimal

data class RechargeBean(
    var chargeFirst: Int?,
    var balance: String?,
    var diamondGoodsVos: List<DiamondGoodsVo>?,
    var payTypeList: List<String>?,
    var currentWxPayType: Int?,
    var pddRoute: String?,
    var rmbRatio: String?,
    var idCardAuth: Int?,
    var frcImg: String?,
    var onceMaxRmb: Double?
) {
    /**
     * A null amount becomes 0.0, and toLong drops any fraction, so 99.9 gives 99.
     */
    fun getOnceMaxRmb_2(): Long{
        return BigDecimal(onceMaxRmb ?: 0.0).toLong()
    }
}
