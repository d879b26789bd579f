/*
 * Pairs a certification id with its order number; either may be null.
 */
package com.calmevel.zubajie.page.order.bean

data class CertifyInitBean(
    var certifyId: String?,
    var orderNo: String?
)
