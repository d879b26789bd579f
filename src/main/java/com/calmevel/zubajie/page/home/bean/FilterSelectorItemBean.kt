/*
 * Tree node for filter options: each node may nest child items and hero skin props, and carries a
 * min/max range plus flags.
 */
package com.calmevel.zubajie.page.home.bean

data class FilterSelectorItemBean(
    var name: String?,
    var items: List<FilterSelectorItemBean>?,
    var propId: String?,
    var propImg: String?,
    var min: String?,
    var max: String?,
    var isSelected: Boolean = false,
    var heroSkins: List<PropItem>?,
    var isDismiss: Boolean = false,
    //是否显示 更多
    var hasMore: Boolean = false,

    var quality: Int? = 0,
    var incline: Int? = 0,
    var type: String? = ""
) {
    /**
     * Declared outside the constructor, so bgColor is left out of equals, hashCode, copy and
     * toString.
     */
    var bgColor: String? = null

}
