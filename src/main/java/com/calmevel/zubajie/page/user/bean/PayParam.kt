/*
 * Holds optional payment payloads: an aliPay string and a mutable PayBean wxPay.
 */
package com.calmevel.zubajie.page.user.bean

import androidx.annotation.Keep
import com.calmevel.zubajie.page.wallet.bean.PayBean

@Keep
data class PayParam(
    val aliPay: String? = null,
    var wxPay: PayBean? = null
)
