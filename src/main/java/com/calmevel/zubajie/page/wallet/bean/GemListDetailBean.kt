/*
 * Holds one detail entry whose fields are all nullable and mutable, with amounts such as
 * diamondNum, money and balance kept as strings.
 */
package com.calmevel.zubajie.page.wallet.bean

data class GemListDetailBean(
    var bid: String?,
    var bidType: Int?,
    var chargeStatus: Int?,
    var dateDes: String?,
    var diamondNum: String?,
    var money: String?,
    var payType: Int?,
    var remark: String?,
    var tradeNo: String?,
    var type: Int?,
    var balance: String?,
    var title: String?
)
