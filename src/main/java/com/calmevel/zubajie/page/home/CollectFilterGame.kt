/*
 * Game filter choices; list holds only gameAll, id -1, the starting game filter.
 */
package com.calmevel.zubajie.page.home

import androidx.annotation.Keep

@Keep
class CollectFilterGame(name: String, id: Int) : FilterTypeSealed(name, id) {
    companion object {
        val gameAll = CollectFilterGame("全部游戏", -1)

        val list = listOf(
            gameAll,
        )
    }

}
