/*
 * Shows a bottom-sheet popup with an icon, a title, an HTML description and up to two buttons. It
 * is built on XPopup's BottomPopupView. showDialog sets up an XPopup.Builder with the dismissal
 * flags, attaches this view and calls show(), which raises the shared dialogIsShow flag; the
 * dismiss override lowers it. onCreate binds the layout views, fills their text, hides the cancel
 * button when it has no label and applies one of two colour schemes chosen by styleModel. Both
 * buttons go through onClick, which closes the popup before running the matching callback.
 */
package com.calmevel.common.dialog

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.TextView
import app.sdk.init.LayoutIds
import com.blankj.utilcode.util.ToastUtils
import com.calmevel.lszh.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.vallario.expand.getDp
import com.vallario.expand.getResColor
import com.calmevel.zhwmodule.extension.toHtml
import com.vallario.widget.button.AppButton
import com.vallario.widget.image.NetworkImageView

class AppIconDialog(
  context: Context,
  val title: String? = "",
  val desc: String? = "",
  val icon: String? = "",
  val okBtnStr: String? = "确认",
  val cancelBtnStr: String? = "取消",
  val outTouchDismiss: Boolean = true,//默认开启点击外部区域关闭弹窗
  val outBackDismiss: Boolean = true,//默认开启点击返回键关闭弹窗
  val descIsCenter: Boolean = true,// true 居中对齐
  val styleModel: String = "1", //主题样式 "1" 主色主题 "2" 橙色主题
  val cancelBtnClick: (() -> Unit)? = null,
  val okBtnClick: (() -> Unit)? = null,
) : BottomPopupView(context), View.OnClickListener {

  companion object {
    /**
     * One flag for the whole class, not one per dialog: show sets it true and dismiss sets it
     * false.
     */
    var dialogIsShow = false
  }

  private var iconImageView: NetworkImageView? = null
  private var titleView: TextView? = null
  private var descView: TextView? = null
  private var cancelBtn: AppButton? = null
  private var okBtn: AppButton? = null

  override fun getImplLayoutId(): Int = LayoutIds.dialog_app_icon
  override fun dismiss() {
    super.dismiss()
    dialogIsShow = false
  }

  override fun onClick(v: View) {
    when (v.id) {
      R.id.okBtn -> {
        // The callback runs inside dismissWith, so it fires after the popup closes, not right
        // away.
        dismissWith {
          okBtnClick?.invoke()
        }
      }
      R.id.cancelBtn -> {
        // Elvis binds tighter than ==, so a null label becomes an empty string and never matches;
        // the toast shows only for this exact label.
        if (("立即退款" == cancelBtnStr ?: "")) {
          ToastUtils.showShort("已提交退款，请稍等查看退款结果")
        }
        dismissWith {
          cancelBtnClick?.invoke()
        }
      }
    }
  }

  override fun onCreate() {
    super.onCreate()
    iconImageView = findViewById(R.id.iconImageView)
    titleView = findViewById(R.id.titleView)
    descView = findViewById(R.id.descView)
    cancelBtn = findViewById(R.id.cancelBtn)
    okBtn = findViewById(R.id.okBtn)

    // A null or empty title, including the default "", falls back to the fixed heading.
    titleView?.text = if (!TextUtils.isEmpty(title)) title else "温馨提示"

    if (descIsCenter) {
      descView?.gravity = Gravity.CENTER
    } else {
      descView?.gravity = Gravity.START
    }

    // A null desc is turned into an empty string before toHtml is applied.
    descView?.text = (desc ?: "").toHtml()
    okBtn?.text = okBtnStr ?: ""
    cancelBtn?.text = cancelBtnStr ?: ""
    okBtn?.setOnClickListener(this)
    cancelBtn?.setOnClickListener(this)
    // The cancel button is set to GONE, taking no space, when its label is null or empty. The OK
    // button stays visible even with an empty label.
    cancelBtn?.visibility = if (!TextUtils.isEmpty(cancelBtnStr)) View.VISIBLE else View.GONE
    iconImageView?.load(icon)

    // Any styleModel other than "1" or "2" leaves the layout's own colours. Style "1" sets the
    // cancel border width to 0, and style "2" sets a 1dp orange border.
    if (styleModel == "1") {
      okBtn?.setViewBackgroundColorRes(R.color.primaryColor)
      okBtn?.setTextColor(getResColor(this.context, R.color.textColorPrimary))
      cancelBtn?.setTextColor(getResColor(this.context, R.color.textColorSecondary))
      cancelBtn?.setBackgroundColor(getResColor(this.context, R.color.color_F5F5F5))
      cancelBtn?.setBorderColor(getResColor(this.context, R.color.color_F5F5F5))
      cancelBtn?.setBorderWidth(0F)
    } else if (styleModel == "2") {
      okBtn?.setViewBackgroundColorRes(R.color.c_FF8A00)
      okBtn?.setTextColor(getResColor(this.context, R.color.white))
      cancelBtn?.setTextColor(getResColor(this.context, R.color.c_FF8A00))
      cancelBtn?.setBackgroundColor(getResColor(this.context, R.color.white))
      cancelBtn?.setBorderWidth(getDp(1f))
      cancelBtn?.setBorderColor(getResColor(this.context, R.color.c_FF8A00))
    }
  }

  override fun show(): BasePopupView {
    dialogIsShow = true
    return super.show()
  }

  /**
   * asCustom must bind this view to the builder's settings before show() runs. Returning this lets
   * the caller keep the dialog instance.
   */
  fun showDialog(): AppIconDialog {
    XPopup.Builder(context).run {
      isDestroyOnDismiss(true)
      dismissOnTouchOutside(outTouchDismiss)
      dismissOnBackPressed(outBackDismiss)
      hasShadowBg(false)
      isDarkTheme(false)
      asCustom(this@AppIconDialog)
    }
    show()
    return this
  }

}
