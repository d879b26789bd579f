/*
 * Base for one page state: subclasses give a layout and a retry button id, and createStatusView
 * inflates that layout and keeps the view so findViewById can search it later.
 */
package com.vallario.base.status

import android.content.Context
import android.view.LayoutInflater
import android.view.View

abstract class BasePageStatus {

    var statusView: View? = null

    abstract fun getPageStatusId(): Int

    abstract fun getLayoutResId(): Int

    abstract fun getRetryButtonId(): Int?

    abstract fun updateTips(tips: String?)

    open fun updateRetryButtonText(text: String?) {}

    abstract fun initData()

    fun createStatusView(context: Context): View? {
        val layoutResId = getLayoutResId()
        // A layout id of 0 returns null and leaves any earlier statusView unchanged.
        return if (layoutResId != 0) {
            statusView = LayoutInflater.from(context).inflate(layoutResId, null)
            statusView
        } else {
            null
        }
    }

    /**
     * Returns null when id is null, when nothing was inflated yet, or when the lookup throws.
     */
    fun <T : View> findViewById(id: Int? = null): T? {
        return try {
            id?.let { statusView?.findViewById<T>(it) }
        } catch (e: java.lang.Exception) {
            null
        }
    }

}
