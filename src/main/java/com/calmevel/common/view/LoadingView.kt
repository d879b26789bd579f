/*
 * Shows a modal loading dialog with a text message. The constructor inflates the layout and builds
 * the dialog at once, so dismiss, isShow and setMsg work right after construction. show then sizes
 * the window to its content, centres it and displays it. The same dialog instance is reused across
 * show and dismiss calls.
 */
package com.calmevel.common.view

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.sdk.init.LayoutIds
import com.calmevel.lszh.R


class LoadingView {
    private val mContext: Context
    private lateinit var dialog: Dialog
    private lateinit var msgView: TextView

    private var isBack: Boolean = true
    private var isOutside: Boolean
    private var msg: String? = "正在加载..."

    constructor(
        context: Context,
        msg: String? = "正在加载...",
        isOutside: Boolean = false,
        isBack: Boolean = true
    ) {
        this.mContext = context
        this.msg = msg
        this.isOutside = isOutside
        this.isBack = isBack
        createLoadingView()
    }

    private fun createLoadingView() {
        val layoutview = View.inflate(mContext, LayoutIds.view_loading_widget, null)
        msgView = layoutview.findViewById(R.id.loadingMsg)
        msgView.text = msg

        dialog = Dialog(mContext, R.style.loading)
        // Back-key and outside-touch cancelling follow the constructor flags. With the defaults,
        // the back key closes the dialog and outside taps do not.
        dialog.setCancelable(isBack)
        dialog.setCanceledOnTouchOutside(isOutside)
        dialog.setContentView(
            layoutview, LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )
        )
    }

    fun dismiss() {
        if (dialog.isShowing)
            dialog.dismiss()
    }


    fun isShow(): Boolean {
        return dialog.isShowing
    }

    /**
     * Returns this so calls can chain, as in LoadingView(ctx).setMsg(text).show().
     */
    fun setMsg(msg: String?): LoadingView {
        this.msgView.text = msg
        return this
    }

    fun show(): Dialog {
        val win = dialog.window
        val lp = win?.attributes
        // Window attributes are reapplied on every show, before dialog.show. When the dialog has
        // no window, these steps are skipped and the dialog is shown as is.
        lp?.width = ViewGroup.LayoutParams.WRAP_CONTENT
        lp?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        win?.setGravity(Gravity.CENTER)
        win?.attributes = lp
        dialog.show()
        return dialog
    }
}
