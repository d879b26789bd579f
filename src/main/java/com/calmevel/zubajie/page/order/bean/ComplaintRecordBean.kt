/*
 * Holds one complaint filed on an order, with its content, status and service reply; every field
 * may be null.
 */
package com.calmevel.zubajie.page.order.bean

/**
 * Images, type and all times are kept as plain strings.
 */
data class ComplaintRecordBean(
    var complaintContent: String?,
    var complaintImages: String?,
    var complaintStatus: Int?,
    var complaintStatusName: String?,
    var complaintTitle: String?,
    var complaintType: String?,
    var createTime: String?,
    var orderNo: String?,
    var serviceMsg: String?,
    var serviceResult: String?,
    var serviceTime: String?
)
