/*
 * Sort filter choices for the collection pages: sortDefault (id 0) first, then low-price-first (1)
 * and high-price-first (2) orders.
 */
package com.calmevel.zubajie.page.home

import androidx.annotation.Keep

@Keep
class CollectFilterSort(name: String, id: Int) : FilterTypeSealed(name, id) {
    companion object {
        val sortDefault = CollectFilterSort("综合排序", 0)

        val sortLowPricePriority = CollectFilterSort("低价优先", 1)
        val sortHighPricePriority = CollectFilterSort("高价优先", 2)

        val list = listOf(
            sortDefault,
            sortLowPricePriority,
            sortHighPricePriority
        )
    }
}
