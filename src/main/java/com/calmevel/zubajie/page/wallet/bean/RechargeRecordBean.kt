/*
 * A mutable recharge record entry. Every field starts null except status and serviceTime, which
 * start at 0.
 */
package com.calmevel.zubajie.page.wallet.bean

import androidx.annotation.Keep

@Keep
class RechargeRecordBean {
    var chargeRecordId: Long? = null
    var money: String? = null
    var number: Long? = null
    var payNameDesc: String? = null
    var payType: Int? = null
    var refundStatus: Int? = null
    var statusDesc: String? = null
    var time: String? = null
    var status: Int? = 0
    var serviceTime: Long? = 0
}
