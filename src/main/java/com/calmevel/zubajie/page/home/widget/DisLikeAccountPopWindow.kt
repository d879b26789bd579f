/*
 * Shows a dislike popup placed at a given view's screen position and sized by Style. Tapping the
 * dislike row records a trace for the account, shows a toast, runs dislikeCallback and closes the
 * popup; tapping the close icon or the content frame only closes it.
 */
package com.calmevel.zubajie.page.home.widget

import com.lxj.xpopup.XPopup
import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.calmevel.lszh.R
import com.calmevel.zubajie.databinding.PopWindowDislikeAccountBinding
import com.calmevel.zubajie.page.home.bean.GameAccountBean
import com.calmevel.zubajie.trace.TraceManager
import com.calmevel.zubajie.trace.bean.TraceBean
import com.lxj.xpopup.core.PositionPopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.vallario.expand.getDp

@SuppressLint("ViewConstructor")
class DisLikeAccountPopWindow(
    context: Context,
    var info: GameAccountBean,
    var style: Style,
    private var dislikeCallback: (() -> Unit)? = null
) : PositionPopupView(context) {

    /**
     * onCreate passes these sizes through getDp and truncates them to Int before setting them on
     * the content frame.
     */
    enum class Style(var width: Float, var height: Float) {
        首页卡片(168f, 226f),
        账号详情页(283f, 135f)
    }

    private val viewBinding by lazy { PopWindowDislikeAccountBinding.bind(popupImplView) }
    override fun getImplLayoutId(): Int = R.layout.pop_window_dislike_account

    override fun onCreate() {
        super.onCreate()
        viewBinding.flDislikeContent.layoutParams.width = style.width.getDp().toInt()
        viewBinding.flDislikeContent.layoutParams.height = style.height.getDp().toInt()
        viewBinding.flDislikeContent.setOnClickListener {
            dismiss()
        }
        viewBinding.rlAccountDislike.setOnClickListener {
            TraceManager.addTrace(
                TraceBean(
                    info.id,
                    TraceManager.TraceType.不喜欢.bhvType,
                    "",
                    info.trace
                )
            )
            ToastUtils.showShort("已收到您的反馈")
            // The callback runs before dismiss, while the popup is still showing; a null callback
            // is skipped.
            dislikeCallback?.invoke()
            dismiss()
        }
        viewBinding.imgCloseDislike.setOnClickListener {
            dismiss()
        }
    }


    fun showDialog(view: View) {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val builder = XPopup.Builder(context).apply {
            popupAnimation(PopupAnimation.NoAnimation)
            // The popup's offsets are the anchor view's top-left corner on screen; a view at (40,
            // 900) puts the popup at offset 40, 900.
            offsetX(location[0])
            offsetY(location[1])
            autoDismiss(false)
            hasShadowBg(false)
        }
        builder.asCustom(this)
        show()
    }

}
