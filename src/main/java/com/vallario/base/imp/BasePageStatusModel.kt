/*
 * Keeps a map from integer status codes to page status objects; adding an existing code replaces
 * the earlier object.
 */
package com.vallario.base.imp

import com.vallario.base.status.BasePageStatus

import java.util.HashMap

/**
 * 页面状态
 */
abstract class BasePageStatusModel {

    internal val pageStatusData = HashMap<Int, BasePageStatus>()

    fun addPageStatus(status: Int, pageStatus: BasePageStatus) {
        pageStatusData[status] = pageStatus
    }

    abstract fun getAnimationDuration(): Long
    abstract fun initPageStatus()
}
