/*
 * Mutable holder for a payment status and PayParam, both null until set.
 */
package com.calmevel.zubajie.page.user.bean

import androidx.annotation.Keep

@Keep
class OpenVipPayResultBean {
    var paymentStatus: Int? = null
    var payParam: PayParam? = null

}
