/*
 * Describes one selector group: its names, several integer codes, the strings it contains and the
 * filter items it offers.
 */
package com.calmevel.zubajie.page.home.bean

/**
 * isGloryKing is the only non-nullable field, so every construction must supply it.
 */
data class GameSelectorItemBean(var contains: ArrayList<String>?,
                                var name: String?,
                                var propName: String?,
                                var multiple: Int?,
                                var type: Int?,
                                var rangeCustom: Int?,
                                var isGloryKing: Int,
                                var items: ArrayList<FilterSelectorItemBean>?)
