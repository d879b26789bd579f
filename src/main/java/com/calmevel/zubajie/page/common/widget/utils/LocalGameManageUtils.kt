package com.calmevel.zubajie.page.common.widget.utils

import OooO.OooO0o0.OooO00o.OooO0Oo.o00000O
import OooO.OooO0o0.OooO00o.OooO0Oo.oo000o
import com.google.gson.reflect.TypeToken

object LocalGameManageUtils {

    /**
     * All packages share one JSON map, keyed by package name, stored under this single key.
     */
    private const val sp_virtual_last_open_time = "sp_virtual_last_open_time"

    /**
     * Returns 0 when nothing is stored yet or the package has no entry; a stored string that
     * parses to null throws NullPointerException.
     */
    fun getVirtualLastOpenTime(packageName: String): Long {
        val jsonStr = o00000O.OooO0oo(sp_virtual_last_open_time, "")

        if (jsonStr.isNotEmpty()) {
            val map: HashMap<String, Long> = oo000o.OooO0o0(jsonStr, object : TypeToken<HashMap<String, Long>>() {}.type)
                ?: throw NullPointerException("null cannot be cast to non-null type java.util.HashMap<kotlin.String, kotlin.Long>{ kotlin.collections.TypeAliasesKt.HashMap<kotlin.String, kotlin.Long> }")
            return map[packageName] ?: 0L
        }
        return 0L
    }

    /**
     * Replaces any earlier time for the package and writes the whole map back.
     */
    fun saveVirtualLastOpenTime(packageName: String, lastOpenTime: Long) {
        val jsonStr = o00000O.OooO0oo(sp_virtual_last_open_time, "")
        if (jsonStr.isEmpty()) {
            val map: HashMap<String, Long> = HashMap()
            map[packageName] = lastOpenTime
            o00000O.OooOO0o(sp_virtual_last_open_time, oo000o.OooO(map))
        } else {
            val map: HashMap<String, Long> = oo000o.OooO0o0(jsonStr, object : TypeToken<HashMap<String, Long>>() {}.type)
                ?: throw NullPointerException("null cannot be cast to non-null type java.util.HashMap<kotlin.String, kotlin.Long>{ kotlin.collections.TypeAliasesKt.HashMap<kotlin.String, kotlin.Long> }")
            map[packageName] = lastOpenTime
            o00000O.OooOO0o(sp_virtual_last_open_time, oo000o.OooO(map))
        }
    }

}
