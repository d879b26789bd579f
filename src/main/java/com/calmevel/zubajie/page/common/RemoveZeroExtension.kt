/*
 * Formats a number or numeric string by dropping trailing fractional zeros and a bare trailing
 * dot, so 3.50 becomes 3.5 and 3.0 becomes 3.
 */
package com.calmevel.zubajie.page.common

// 去除小数后面的0和小数点
fun Float?.removeLastZero(): String {
    return toString().run {
        // The dot check keeps whole numbers such as 100 from losing their zeros, and a null
        // receiver comes back as "null".
        if (contains('.')) {
            trimEnd('0').trimEnd('.')
        } else {
            this
        }
    }
}

// 去除小数后面的0和小数点
fun String?.removeLastZero(): String {
    return toString().run {
        if (contains('.')) {
            trimEnd('0').trimEnd('.')
        } else {
            this
        }
    }
}
