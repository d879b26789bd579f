/*
 * Describes one prop with its image, filter items and two flags that default to false.
 */
package com.calmevel.zubajie.page.home.bean

data class PropItem(var name: String?, var propImg: String?, var items: List<FilterSelectorItemBean>?, var isDismiss: Boolean = false, var isSelected: Boolean = false)
