/*
 * Filter plan with nullable id, name and selector, plus two flags defaulting false.
 */
package com.calmevel.zubajie.page.home.bean

data class FilterPlan(
    var isAdd: Boolean = false,
    var isSelected: Boolean = false,
    var id: Int?,
    var name: String?,
    var selector: String?
)
