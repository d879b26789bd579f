/*
 * Shows the face-verification state of an order. setStatus matches an integer code against
 * FaceStatus and fills in the title and description for that state. A code other than 1, 2 or 3
 * matches no branch and leaves the previous text in place.
 */
package com.calmevel.zubajie.page.order.widget

import app.ui.popup.helper.SpanText
import app.ui.popup.helper.DisplayUtils
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.calmevel.lszh.R
import com.calmevel.zubajie.databinding.ViewOrderFaceStatusBinding

class OrderFaceStatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val viewBinding by lazy {
        // The view is inflated with attachToRoot false and added in init, so its root is attached
        // to this FrameLayout exactly once.
        ViewOrderFaceStatusBinding.inflate(LayoutInflater.from(context), this, false)
    }

    init {
        addView(viewBinding.root)
    }

    fun setStatus(status: Int) {
        when (status) {
            FaceStatus.FaceOverTime.status -> {
                viewBinding.tvTitle.setText(FaceStatus.FaceOverTime.desc)
                viewBinding.tvDesc.text = "号主超时未解除人脸验证，您可以尝试重新呼叫号主，或直接申请退款。"
            }
            FaceStatus.Facing.status -> {
                viewBinding.apply {
                    tvTitle.setText(FaceStatus.Facing.desc)
                    tvDesc.text =
                        "正在等待号主协助，如号主超时未解除，您可尝试重新呼叫号主，或直接申请退款。"
                }
            }
            FaceStatus.FaceDismiss.status -> {
                viewBinding.apply {
                    tvTitle.setText(FaceStatus.FaceDismiss.desc)
                    // The description is built as several SpanText parts, with a color from
                    // R.color.c_ff3022 set between them, so tvDesc gets a styled CharSequence
                    // rather than plain text.
                    val spanBuilder = SpanText.of("号主已完成登录验证，请点击")
                    spanBuilder.setText("「启动游戏」")
                    spanBuilder.setTextColor(DisplayUtils.getColor(context, R.color.c_ff3022))
                    spanBuilder.setText("按钮重新上号。")
                    tvDesc.text = spanBuilder.build()
                }
            }
        }
    }

    /**
     * status is the integer that setStatus compares against, and desc is the title shown for that
     * state.
     */
    enum class FaceStatus(var desc: String, var status: Int) {
        FaceOverTime("号主验证超时", 1),
        Facing("触发登录验证", 2),
        FaceDismiss("登录验证已解除", 3),
    }

}
