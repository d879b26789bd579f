/*
 * Shares one default MMKV store whose keys never expire automatically.
 */
package com.calmevel.common.utils

import com.tencent.mmkv.MMKV

object MKUtils {
    private val mmkv = MMKV.defaultMMKV().apply {
        enableAutoKeyExpire(MMKV.ExpireNever)
    }

    val MK: MMKV
        get() = mmkv
}
