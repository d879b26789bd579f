/*
 * Nested nullable data classes describe one recharge record: the record may hold a refund
 * application, which lists flow steps, each with key/value descriptions. @Keep on every class
 * stops code shrinking from removing or renaming them.
 */
package com.calmevel.zubajie.page.wallet.bean

import androidx.annotation.Keep

@Keep
data class RechargeRecordDetailBean(
    val applyDetailInfo: ApplyDetailInfo?,
    val chargeRecordId: Int?,
    val money: Int?,
    val number: Int?,
    val payNameDesc: String?,
    val payStatus: Int?,
    val payType: Int?,
    val refundStatus: Int?,
    val thirdTradeNo: String?,
    val time: String?
) {
    @Keep
    data class ApplyDetailInfo(
        val flows: List<Flow?>?,
        val refundId: Int?,
        val refundStatus: Int?
    ) {
        @Keep
        data class Flow(
            val refundDescList: List<RefundDesc?>?,
            val time: String?,
            val title: String?
        ) {
            /**
             * Elements of value are untyped, so readers must check each element's type before
             * using it.
             */
            @Keep
            data class RefundDesc(
                val key: String?,
                val type: Int?,
                val value: List<Any?>?
            )
        }
    }
}
