/*
 * Builds a tip view from a layout that asks the user to allow the app's background pop-up
 * permission, shows it as a full-screen, non-draggable EasyFloat window, and dismisses it when OK
 * is tapped. The tag "BackgroundPopupTipsDialog" links showDialog to the dismiss call in onClick,
 * so both strings must stay equal or the window cannot be closed.
 */
package com.library.screenshot.dialog

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import com.blankj.utilcode.util.AppUtils
import com.calmevel.lszh.R
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.enums.ShowPattern
import com.vallario.widget.button.AppButton

class BackgroundPopupTipsDialog : FrameLayout, View.OnClickListener {
    var title: TextView? = null
    var content: TextView? = null
    var okBtn: AppButton? = null

    constructor(context: Context) : this(context, null)

    /**
     * Inflates straight into this FrameLayout, so the findViewById calls below locate the title,
     * content and okBtn views inside it.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflate(context, R.layout.lib_screenshot_dialog_backgroud_popup_tips, this)

        title = findViewById(R.id.title)
        content = findViewById(R.id.content)
        okBtn = findViewById(R.id.okBtn)

        title?.text = "温馨提示"
        content?.text = "点击截图后无响应，请先前往系统设置-应用权限管理，找到${AppUtils.getAppName()}-「后台弹窗」权限选择“允许”，再返回${AppUtils.getAppName()}重新截图上号"

        okBtn?.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.okBtn -> EasyFloat.dismiss("BackgroundPopupTipsDialog")
        }
    }

    fun showDialog() {
        EasyFloat.with(context)
            .setMatchParent(true, true)
            // 设置浮窗布局视图
            .setLayout(this)
            // 设置浮窗的出入动画，无需动画直接设置为null
            .setAnimator(null)
            // 设置浮窗是否可拖拽，默认可拖拽
            .setDragEnable(false)
            // 设置浮窗显示类型，默认只在当前Activity显示，可选一直显示、仅前台显示、仅后台显示
            .setShowPattern(ShowPattern.ALL_TIME)
            .setTag("BackgroundPopupTipsDialog")
            .show()
    }
}
