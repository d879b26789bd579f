/*
 * Gives a BaseLoadingModel the loading widget layout and writes the message into its loadingMsg
 * text view when a root view exists. It returns false for both dismiss checks, so outside touches
 * and cancel do not dismiss it.
 */
package com.calmevel.zhwmodule.utils

import android.view.View
import android.widget.TextView
import app.resources.Id
import app.resources.LayoutIds
import com.vallario.base.imp.BaseLoadingModel

class ActivityLoadingImp : BaseLoadingModel {
    override val layoutResId: Int
        get() = LayoutIds.view_loading_widget

    override fun updateUIData(rootView: View?, msg: String) {
        rootView?.findViewById<TextView>(Id.loadingMsg)?.text = msg
    }

    override fun isTouchOutsideDismiss(): Boolean {
        return false
    }

    override fun isCancelableDismiss(): Boolean {
        return false
    }
}
