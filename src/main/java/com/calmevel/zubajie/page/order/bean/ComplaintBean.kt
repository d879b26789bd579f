/*
 * Groups complaint types under one named, described category; the list may be null.
 */
package com.calmevel.zubajie.page.order.bean

data class ComplaintBean(
    var categoryName: String?,
    var categoryDesc: String?,
    var complaintTypeList: MutableList<ComplaintTypeBean>?
)
