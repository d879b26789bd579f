/*
 * Holds three nullable strings describing one payment, with data-class equality and copying.
 */
package com.calmevel.zubajie.page.wallet.bean

data class PayBean(
    var payment: String?,
    var tradeNo: String?,
    var payUrl: String?,
)
