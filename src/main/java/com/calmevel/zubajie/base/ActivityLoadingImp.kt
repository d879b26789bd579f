/*
 * Supplies the loading widget's layout and writes each message into its loadingMsg text view; the
 * widget can't be dismissed by touching outside or by cancelling.
 */
package com.calmevel.zubajie.base

import android.view.View
import android.widget.TextView

import com.calmevel.lszh.R
import com.vallario.base.imp.BaseLoadingModel

class ActivityLoadingImp : BaseLoadingModel {
    override fun getLayoutResId() = R.layout.view_loading_widget

    override fun updateUIData(rootView: View?, msg: String) {
        rootView
            ?.findViewById<TextView>(R.id.loadingMsg)
            ?.setText(msg)
    }

    override fun isTouchOutsideDismiss(): Boolean = false

    override fun isCancelableDismiss(): Boolean = false
}
