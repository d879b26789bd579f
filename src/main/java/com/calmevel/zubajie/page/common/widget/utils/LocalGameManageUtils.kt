/*
 * Persists a last-open timestamp for each package as one JSON object under a single
 * SharedPreferences key, read and written through SPStaticUtils and Gson. Each save reads the
 * whole map, changes one entry and writes the whole map back.
 */
package com.calmevel.zubajie.page.common.widget.utils

import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken

object LocalGameManageUtils {

    /**
     * Key whose value is the JSON map from package name to timestamp.
     */
    private const val sp_virtual_last_open_time = "sp_virtual_last_open_time"

    fun getVirtualLastOpenTime(packageName: String): Long {
        val jsonStr = SPStaticUtils.getString(sp_virtual_last_open_time, "")

        // An empty string means nothing was ever saved. Packages missing from a saved map also
        // yield 0L.
        if (jsonStr.isNotEmpty()) {
            val map: HashMap<String, Long> = GsonUtils.fromJson(jsonStr, object : TypeToken<HashMap<String, Long>>() {}.type)
                ?: throw NullPointerException("null cannot be cast to non-null type java.util.HashMap<kotlin.String, kotlin.Long>{ kotlin.collections.TypeAliasesKt.HashMap<kotlin.String, kotlin.Long> }")
            return map[packageName] ?: 0L
        }
        return 0L
    }

    fun saveVirtualLastOpenTime(packageName: String, lastOpenTime: Long) {
        val jsonStr = SPStaticUtils.getString(sp_virtual_last_open_time, "")
        // The first save starts a fresh map, so saving "a" with 5 stores {"a":5}.
        if (jsonStr.isEmpty()) {
            val map: HashMap<String, Long> = HashMap()
            map[packageName] = lastOpenTime
            SPStaticUtils.put(sp_virtual_last_open_time, GsonUtils.toJson(map))
        } else {
            val map: HashMap<String, Long> = GsonUtils.fromJson(jsonStr, object : TypeToken<HashMap<String, Long>>() {}.type)
                ?: throw NullPointerException("null cannot be cast to non-null type java.util.HashMap<kotlin.String, kotlin.Long>{ kotlin.collections.TypeAliasesKt.HashMap<kotlin.String, kotlin.Long> }")
            // Overwrites any existing entry for the package and keeps the others, so {"a":5} plus
            // ("b", 7) becomes {"a":5,"b":7}.
            map[packageName] = lastOpenTime
            SPStaticUtils.put(sp_virtual_last_open_time, GsonUtils.toJson(map))
        }
    }

}
