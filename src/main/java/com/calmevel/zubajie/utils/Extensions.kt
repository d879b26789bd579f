/*
 * Small Kotlin extensions: a count formatter with k and w suffixes, and null fallbacks for any
 * value and for Booleans.
 */
package com.calmevel.zubajie.utils

import java.math.BigDecimal

fun Int.formatCount(): String {
    return when {
        // Every value below 1000 prints as it is, negatives included.
        this < 1000 -> {
            "$this"
        }

        // 1234 / 1000 = 1.234, cut down to two places, gives "1.23k"; 1000 gives "1.00k".
        this in 1000..9999 -> {
            BigDecimal.valueOf(this.toLong()).divide(BigDecimal.valueOf(1000))
                .setScale(2, BigDecimal.ROUND_DOWN)
                .toString() + "k"
        }

        else -> {
            // Counts from 10000 up are divided by 10000, so 123456 gives "12.34w".
            BigDecimal.valueOf(this.toLong()).divide(BigDecimal.valueOf(10000))
                .setScale(2, BigDecimal.ROUND_DOWN)
                .toString() + "w"
        }
    }
}

fun <T> T?.nullOr(value: T) = this ?: value

fun Boolean?.nullAsFalse(): Boolean {
    return this ?: false
}

fun Boolean?.nullAsTrue(): Boolean {
    return this ?: true
}
