/*
 * Converts millisecond durations into countdown strings in several layouts, and epoch milliseconds
 * into a date-time string. Each duration formatter divides by 1000 first, so partial seconds are
 * dropped. It then splits into hours, minutes and seconds by integer division, and some formatters
 * fold hours into days. Padding comes from the imported addZero or from the local coverNumber
 * overloads.
 */
package com.calmevel.zhwmodule.extension

import com.vallario.expand.addZero

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
时间单位工具类
 */

/**
 * 租号详情页的时间处理时间
 * 1 天 08 时
 * 08 : 20 : 23
 */
fun Long.toHireDetailRentCountdownTime(): String {
    val timer = StringBuffer("")
    // Example: 115223000 ms gives 115223 s, hour 32, minute 0, second 23 and day 1. The output
    // shows 1 day and the 8 leftover hours, with minutes and seconds dropped. Under one day it
    // shows hour : min : sec with a trailing space.
    var time = (this / 1000).toInt()
    val second = time % 3600 % 60
    val min = time % 3600 / 60
    val hour = time / 3600
    val day = if (hour > 0) (hour / 24) else 0
    if (day > 0) {
        timer.append(day.toString() + " 天 ")
        timer.append((hour - day * 24).addZero() + " 时")
    } else {
        timer.append(
            hour.addZero() + " : " +
                    min.addZero() + " : " + second.addZero() + " "
        )
    }
    return timer.toString()
}

// 200000 -> "03:20"
fun Long.toMinutesTimer(): String {
    val day = this / 1000
    // Hours are discarded by % 60. For example, 3723000 ms is 3723 s, minute 2, second 3, giving
    // "02:03".
    val minute = day / 60 % 60
    val second = day % 60
    val minuteStr = String.format("%02d", minute)
    val secondStr = String.format("%02d", second)
    return "$minuteStr:$secondStr"
}

// 200000 -> "03分20秒"
fun Long.toMinutesTimerUnit(): String {
    val day = this / 1000
    // Same split as toMinutesTimer, so anything past an hour is dropped here too.
    val minute = day / 60 % 60
    val second = day % 60
    val minuteStr = String.format("%02d", minute)
    val secondStr = String.format("%02d", second)
    return "${minuteStr}分${secondStr}秒"
}

// 200000 -> "00:03:20"
fun Long.toTimeUnit(): String {
    var time = (this / 1000).toInt()
    val second = time % 3600 % 60
    val min = time % 3600 / 60
    // Hours are not wrapped into days, so 90000000 ms gives hour 25 and "25:00:00".
    val hour = time / 3600
    val timerStr = StringBuffer()
        .append(coverNumber(hour)).append(":")
        .append(coverNumber(min)).append(":")
        .append(coverNumber(second))
        .toString()
    return timerStr
}

// 3000 -> "03"
fun Long.toTimeSecondUnit(): String {
    var time = (this / 1000)
    // There is no modulo, so 60 s or more prints in full, and 75000 ms gives "75".
    return coverNumber(time)
}


fun Long.toLimitTime(): String {
    val timer = StringBuffer("还剩")
    var time = (this / 1000).toInt()
    val second = time % 3600 % 60
    val min = time % 3600 / 60
    val hour = time / 3600
    // From one full day on, the day count is printed and hour keeps only the remainder. For
    // example, 90061000 ms is day 1, then hour 1, min 1, sec 1.
    val day = if (hour > 0) (hour / 24) else 0
    if (day > 0) {
        timer.append(day.toString() + "天")
        timer.append(" " + (hour - day * 24).addZero() + ":" + min.addZero() + ":" + second.addZero())
    } else {
        timer.append(" " + hour.addZero() + ":" + min.addZero() + ":" + second.addZero())
    }
    return timer.toString()
}

/**
 * 时间戳 毫秒-->小时+分钟+秒
 */
fun Long.toRentCountdownTime(): String {
    val timer = StringBuffer("")
    var time = (this / 1000).toInt()
    val second = time % 3600 % 60
    val min = time % 3600 / 60
    val hour = time / 3600
    val day = if (hour > 0) (hour / 24) else 0
    // With a day or more, seconds are omitted and day, hour and minute markers are used. Below a
    // day, the output is colon-separated and includes seconds.
    if (day > 0) {
        timer.append(day.toString() + "天")
        timer.append((hour - day * 24).addZero() + "时" + min.addZero() + "分")
    } else {
        timer.append(
            hour.addZero() + ":" +
                    min.addZero() + ":" + second.addZero()
        )
    }
    return timer.toString()
}

/**
 * 毫秒 --> X时X分X秒（不足一小时时省略小时）
 */
fun Long.toHourMinutesTimerUnit(): String {
    var time = (this / 1000).toInt()
    val sec = time % 3600 % 60
    val min = time % 3600 / 60
    val hour = time / 3600
    val timer = StringBuffer()
    // Hours appear only when nonzero, are not folded into days, and nothing is padded. So 61000 ms
    // gives "1分1秒" and 3661000 ms gives "1时1分1秒".
    if (hour > 0) {
        timer.append(hour).append("时")
    }
    return timer.append(min).append("分")
        .append(sec).append("秒").toString()
}

fun Long.toDate(): String {
    // A new formatter per call keeps SimpleDateFormat, which is not thread-safe, unshared. It
    // formats in the device's default time zone.
    val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
    val date = Date(this)
    return formatter.format(date)
}

fun coverNumber(value: Int): String {
    // Values below 10 get a leading zero, so 5 becomes "05", while 123 stays "123".
    if (value < 10) {
        return "0$value"
    }
    return value.toString()
}

fun coverNumber(value: Long): String {
    if (value < 10L) {
        return "0$value"
    }
    return value.toString()
}

external fun Long?.toFormatDate1(): String

/** Seconds as a rent countdown (its native library is not in the tree). */
fun Long?.secondsToRentCountdownTime(): String = ((this ?: 0L) * 1000).toRentCountdownTime()
