/*
 * Holds one recorded behaviour event as a data class kept by @Keep, whose equality compares the
 * four string fields.
 */
package com.calmevel.zubajie.trace.bean

import androidx.annotation.Keep

@Keep
data class TraceBean(
    var accountId: String?,
    var bhvType: String?,
    var bhvValue: String? = "",
    var trace: String? = "",
    var createTime: Long = 0L
) {
    override fun equals(other: Any?): Boolean {
        // Beans match only when accountId, bhvType, bhvValue and trace are all equal, so two
        // records of one event made at different times compare equal.
        if ((other is TraceBean) && other.accountId == accountId && other.bhvType == bhvType && other.bhvValue == bhvValue && other.trace == trace) {
            return true
        }
        return false
    }

    override fun hashCode(): Int {
        // Kotlin's nullable hashCode gives 0 for a null field, so null strings do not throw here.
        var result = accountId.hashCode()
        result = 31 * result + bhvType.hashCode()
        result = 31 * result + bhvValue.hashCode()
        result = 31 * result + trace.hashCode()
        result = 31 * result + createTime.hashCode()
        return result
    }
}
