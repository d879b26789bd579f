/*
 * Extension functions that format numbers and numeric strings for display, and convert amounts
 * between whole units and values scaled by 100 or 10000. The formatting functions catch their own
 * exceptions and fall back to the input text or to "0", and the String-to-Long conversion returns
 * 0 on bad input. Long.toGemMoney and Double.toGemMoney finish by passing their text through
 * String.toPrice, and moneySubtractCoupon starts from String.moneyToGem.
 */
package com.calmevel.common.expand

import android.annotation.SuppressLint
import android.text.TextUtils
import ui.util.NumberFormatter
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * Formats with no grouping and up to 11 fraction digits, dropping trailing zeros, so 12.50 gives
 * "12.5", 3.0 gives "3", and null formats as 0.
 */
fun Double?.toPrice(): String =
    try {
        DecimalFormat("###################.###########").format(this ?: 0)
    } catch (e: Exception) {
        e.printStackTrace()
        this.toString()
    }

fun String.toPrice(): String {
    return try {
        DecimalFormat("###################.###########").format(this.toDouble())
    } catch (e: Exception) {
        e.printStackTrace()
        this
    }
}

fun String.toTwoPrice(): String {
    return try {
        // Always two decimals and at least one integer digit: "5" gives "5.00" and ".5" gives
        // "0.50".
        DecimalFormat("#0.00").format(this.toDouble())
    } catch (e: Exception) {
        e.printStackTrace()
        this
    }
}

fun Float.toPrice(): String {
    return try {
        DecimalFormat("###################.###########").format(this)
    } catch (e: Exception) {
        e.printStackTrace()
        this.toString()
    }
}

 fun Long.toGoldUnit(): String {
    var price = "0"
    if (this > 0) {
        try {
            // Scales down by 10000 and truncates to two decimals: 123456 becomes 12.34 and then
            // "12.34w", while 10000 becomes "1.0w" because Double.toString keeps one decimal.
            price = BigDecimal(this).divide(BigDecimal(10000)).setScale(2, BigDecimal.ROUND_DOWN)
                .toDouble().toString() + "w"
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    return price
}

fun Long.toGoldMoney(): String {
    var price = "0"
    if (this > 0) {
        try {
            price = BigDecimal(this).divide(BigDecimal(10000)).setScale(2, BigDecimal.ROUND_DOWN)
                .toDouble().toString()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    return price
}

/**
 * Multiplies by 100, and with isTen and a product above 1000 then divides by 10000 and truncates:
 * 200 gives 2 with isTen and 20000 without, 50 with isTen gives 0, and 10 gives 1000 either way.
 */
fun Long.gemToGold(isTen: Boolean = false): Long {
    val decimal = BigDecimal(this.toString()).multiply(BigDecimal("100"))
    return if (decimal.toLong() > 1000 && isTen) {
        decimal.divide(BigDecimal("10000")).toLong()
    } else {
        decimal.toLong()
    }
}

fun Long.toGemMoney(): String {
    var price = "0"
    if (this > 0) {
        try {
            // 1234 becomes 12.34 and "12.34", while 1200 becomes 12.0, which toPrice trims to
            // "12".
            price =
                BigDecimal(this).divide(BigDecimal(100)).setScale(2, BigDecimal.ROUND_DOWN)
                    .toDouble().toString()
                    .toPrice()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    return price
}

@SuppressLint("DefaultLocale")
fun Long.toGemUnit(): String {
    var price = "0"
    if (this > 0) {
        try {
            val format = DecimalFormat()
            format.maximumFractionDigits = 2 // 小数保留2位
            format.groupingSize = 0 // 不按位数分组
            // 向下取整
            format.roundingMode = RoundingMode.FLOOR
            // 123456 / 10000.0 = 12.3456, floored to "¥12.34"; the decimal separator comes from
            // the default locale.
            price = "¥" + format.format(this / 10000.0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    return price
}

 fun Double.moneyToGem(): Long {
    var num: Long = 0
    if (this > 0) {
        try {
            // Going through toString keeps the decimal digits as printed, so 0.29 gives 29, and
            // 12.345 gives 1234.5, which toLong truncates to 1234.
            num = BigDecimal(this.toString()).multiply(BigDecimal(100))
                .setScale(2, BigDecimal.ROUND_DOWN).toLong()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    return num
}

 fun Long.moneyToGem(): Long {
    var num: Long = 0
    if (this > 0) {
        try {
            num = BigDecimal(this.toString()).multiply(BigDecimal(100))
                .setScale(2, BigDecimal.ROUND_DOWN).toLong()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    return num
}

 fun Double.toGemMoney(): String {
    var price = "0"
    if (this > 0) {
        try {
            price =
                BigDecimal(this).divide(BigDecimal(100)).setScale(2, BigDecimal.ROUND_DOWN)
                    .toDouble().toString()
                    .toPrice()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    return price
}


fun String.moneyToGem(): Long {
    return try {
        // There is no sign check here: "-1" gives -100, and empty or non-numeric text gives 0.
        BigDecimal(this).multiply(BigDecimal(100)).toLong()
    } catch (e: Exception) {
        0
    }
}

fun String.moneySubtractCoupon(coupon: Long): String {
    return try {
        // Works in hundredths: "12.34" with coupon 500 gives 1234 - 500 = 734, then 7.34. Results
        // at or below zero become "0", and whole results keep a ".0", e.g. "10.0".
        val db = BigDecimal(this.moneyToGem()).subtract(BigDecimal(coupon)).divide(BigDecimal(100))
            .toDouble()
        if (db <= 0) "0" else db.toString()
    } catch (e: Exception) {
        "0"
    }
}

fun String?.toHourPrice(hour: Int): String {
    return try {
        var price = "0"
        if (!TextUtils.isEmpty(this)) {
            // Rounds half up to two decimals before formatting, e.g. "100" over 3 hours gives
            // 33.33. An hour of 0 or non-numeric text throws and yields "0".
            price = NumberFormatter.formatDecimal(
                BigDecimal(this).divide(BigDecimal(hour), 2, RoundingMode.HALF_UP).toDouble(), 2
            )
        }
        price
    } catch (e: Exception) {
        "0"
    }
}
