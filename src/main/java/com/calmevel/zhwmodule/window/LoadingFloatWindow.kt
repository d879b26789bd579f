/*
 * A floating view with no logic of its own: construction only inflates the loading layout into
 * itself, and the companion holds its TAG string.
 */
package com.calmevel.zhwmodule.window

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import app.resources.LayoutIds

class LoadingFloatWindow @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    FrameLayout(context, attributeSet) {

    init {
        View.inflate(context, LayoutIds.module_zhw_float_loading, this)
    }

    companion object {
        const val TAG = "Loading"
    }
}
