/*
 * Wraps one mutable, nullable code string that starts as null.
 */
package com.calmevel.zubajie.page.user.bean

data class WxBindBus(
    var code: String? = null,
)
