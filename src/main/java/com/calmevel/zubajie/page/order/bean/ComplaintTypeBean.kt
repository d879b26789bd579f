/*
 * Describes one complaint type; isSelected defaults to false, while the other fields have no
 * default.
 */
package com.calmevel.zubajie.page.order.bean

data class ComplaintTypeBean(
    var complaintTitle: String?,
    var complaintType: Int?,
    var isSelected: Boolean = false,
    var requirePhoto: Int?
)
