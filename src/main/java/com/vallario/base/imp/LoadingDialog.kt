package com.vallario.base.imp

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.vallario.base.BaseLibrary
import com.vallario.base.R

/**
 * The loading dialog of activities and fragments: the configured loading model, else the default
 * layout.
 */
class LoadingDialog(context: Context) : Dialog(context, R.style.loading) {

    private val model = BaseLibrary.getConfig()?.loadingModelImp

    private val rootView: View = LayoutInflater.from(context)
        .inflate(model?.getLayoutResId() ?: R.layout.view_default_loading_widget, null)

    init {
        setContentView(rootView)
        setCanceledOnTouchOutside(model?.isTouchOutsideDismiss() ?: false)
        setCancelable(model?.isCancelableDismiss() ?: false)
    }

    fun show(msg: String) {
        if (model != null) {
            model.updateUIData(rootView, msg)
        } else {
            rootView.findViewById<TextView>(R.id.loadingMsg)?.text = msg
        }
        if (!isShowing) show()
    }
}
