/*
 * Shows a centered confirm dialog built from constructor arguments: a title, an HTML description,
 * and optional OK and cancel buttons with callbacks. onCreate binds the views, and initData
 * applies the arguments to them. showDialog sets outside-tap and back-key dismissal from the
 * constructor flags before showing.
 */
package com.calmevel.common.dialog

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.sdk.init.LayoutIds
import app.sdk.init.R
import ui.util.HtmlUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.vallario.widget.button.AppButton

class AppCenterDialog(
        context: Context,
        val title: String? = "",
        val desc: String? = "",
        val okBtnStr: String? = "确认",
        val cancelBtnStr: String? = "取消",
        val outTouchDismiss: Boolean = true,
        val outBackDismiss: Boolean = true,
        val descIsCenter:Boolean = true,
        val dismissCallback: (() -> Unit)? = null,
        val cancelBtnClick: (() -> Unit)? = null,
        val okBtnClick: (() -> Unit)? = null
) : CenterPopupView(context), View.OnClickListener {

    private lateinit var titleText: TextView
    private lateinit var contentText: TextView
    private lateinit var cancelBtn: AppButton
    private lateinit var okBtn: AppButton
    private lateinit var buttonLayout:LinearLayout
    private lateinit var btnSpace:View

    override fun onCreate() {
        super.onCreate()
        titleText = findViewById(R.id.title)
        contentText = findViewById(R.id.content)
        cancelBtn = findViewById(R.id.cancelBtn)
        okBtn = findViewById(R.id.okBtn)
        buttonLayout = findViewById(R.id.buttonLayout)
        btnSpace = findViewById(R.id.btnSpace)
        initData()
    }

    private fun initData() {
        // A null or empty title falls back to a fixed default heading.
        titleText.text = if (!TextUtils.isEmpty(title)) {
            title
        } else {
            "温馨提示"
        }
        if(descIsCenter){
            contentText.gravity = Gravity.CENTER
        }else{
            contentText.gravity = Gravity.LEFT
        }
        // A null description is passed on as an empty string.
        HtmlUtils.setHtmlText(desc.orEmpty(), contentText)
        okBtn.text = okBtnStr.orEmpty()
        cancelBtn.text = cancelBtnStr.orEmpty()
        okBtn.setOnClickListener(this)
        cancelBtn.setOnClickListener(this)
        // A button is hidden when its label is null or empty, so passing an empty cancelBtnStr
        // gives a single-button dialog.
        cancelBtn.visibility = if (!TextUtils.isEmpty(cancelBtnStr)) View.VISIBLE else View.GONE
        okBtn.visibility = if (!TextUtils.isEmpty(okBtnStr)) View.VISIBLE else View.GONE
        cancelBtn.visibility = if (!TextUtils.isEmpty(cancelBtnStr)) View.VISIBLE else View.GONE
        // The spacer between the buttons appears only when both are visible; with only OK shown,
        // the spacer is gone but the row stays.
        val parVisibility = okBtn.visibility == View.VISIBLE && cancelBtn.visibility == View.VISIBLE
        btnSpace.visibility = if(parVisibility) View.VISIBLE else View.GONE
        // The whole button row is hidden when neither label is set.
        buttonLayout.visibility = if(okBtn.visibility == View.VISIBLE || cancelBtn.visibility == View.VISIBLE) View.VISIBLE else View.GONE
    }

    override fun getImplLayoutId(): Int {
        return LayoutIds.dialog_app_center
    }

    /**
     * Each button closes the dialog before running its callback, so the callback runs after
     * dismiss has been called.
     */
    override fun onClick(p0: View) {
        when(p0.id){
            R.id.okBtn ->{
                dismiss()
                okBtnClick?.invoke()
            }
            R.id.cancelBtn ->{
                dismiss()
                cancelBtnClick?.invoke()
            }
        }
    }

    fun showDialog() {
        val builder = XPopup.Builder(context)
        builder.isDestroyOnDismiss(true)
        // Outside-tap and back-key dismissal follow the constructor flags, both on by default.
        builder.dismissOnTouchOutside(outTouchDismiss)
        builder.dismissOnBackPressed(outBackDismiss)
        builder.animationDuration(XPopup.getAnimationDuration())
        builder.asCustom(this)
        show()
    }
}
