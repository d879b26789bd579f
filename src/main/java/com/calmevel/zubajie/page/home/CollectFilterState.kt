/*
 * State filter choices: stateAll, id -100, is the starting filter, followed by stateUsable, id 0.
 */
package com.calmevel.zubajie.page.home

import androidx.annotation.Keep

@Keep
class CollectFilterState(name: String, id: Int) : FilterTypeSealed(name, id) {
    companion object {
        val stateAll = CollectFilterState("全部状态", -100)

        val stateUsable = CollectFilterState("仅可租用", 0)

        val list = listOf(
            stateAll,
            stateUsable,
        )
    }
}
