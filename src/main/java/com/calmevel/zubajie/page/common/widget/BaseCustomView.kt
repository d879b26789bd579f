/*
 * Base frame for custom views, offering a shared inflater and a way to route clicks on child
 * views, by id, to one overridable onViewClick.
 */
package com.calmevel.zubajie.page.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

abstract class BaseCustomView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : FrameLayout(context, attributeSet) {
    val layoutInflater: LayoutInflater by lazy {
        LayoutInflater.from(context)
    }

    init {
        // Called with no ids here, so no listeners are set until a subclass calls it.
        addViewClicks()
    }

    fun addViewClicks(vararg ids: Int) {
        try {
            for (i in ids) {
                findViewById<View>(i)?.setOnClickListener { v -> onViewClick(v) }
            }
        } catch (e: Exception) {
            throw Exception("设置点击事件出错啦 error:$e")
        }
    }

    open fun onViewClick(view: View) = Unit
}
