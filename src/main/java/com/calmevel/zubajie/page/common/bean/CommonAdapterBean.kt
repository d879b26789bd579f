/*
 * Pairs an optional payload with a view type that a multi-type list adapter reads.
 */
package com.calmevel.zubajie.page.common.bean

import androidx.annotation.Keep
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * baseRecyclerView 适配器使用
 *
 */
@Keep
class CommonAdapterBean<T>(itemType: Int, var data: T?) : MultiItemEntity {
    /**
     * Mutable, so reassigning it later changes what itemType returns.
     */
    var type: Int = itemType

    override val itemType: Int
        get() = type
}
