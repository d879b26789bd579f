/*
 * Date-range filter choices for the collection pages; dateAll, id 0, is the starting filter and
 * the first entry of list.
 */
package com.calmevel.zubajie.page.home

import androidx.annotation.Keep

@Keep
class CollectFilterDate(name: String, id: Int) : FilterTypeSealed(name, id) {
    companion object {
        val dateAll = CollectFilterDate("全部日期", 0)

        val list = listOf(
            dateAll,
            CollectFilterDate("今天", 1),
            CollectFilterDate("昨天", 2),
            CollectFilterDate("近7天", 3),
            CollectFilterDate("7天前", 4)
        )
    }
}
