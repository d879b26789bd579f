/*
 * Placeholder view for empty lists and load failures, configured by a Type that supplies the icon,
 * the message and optional button text. setUI fills the inflated layout in place and returns the
 * view for chaining. A single stored callback is fired either by the hint text (for Error) or by
 * the button text view.
 */
package com.calmevel.zubajie.page.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import app.ui.popup.helper.DisplayUtils
import app.ui.popup.helper.SpanText
import com.calmevel.lszh.R
import com.calmevel.zubajie.databinding.EmptyViewCommonBinding
import com.vallario.expand.getDp

class EmptyCommonView(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val viewBinding by lazy {
        EmptyViewCommonBinding.inflate(
            LayoutInflater.from(context), this, false
        )
    }

    init {
        addView(viewBinding.root)
    }

    /**
     * Does not register a View click listener; it stores a lambda that the hint or button view
     * invokes at click time, so it may be set before or after setUI.
     */
    fun setOnClickListener(click: () -> Unit): EmptyCommonView {
        callBack = click
        return this
    }

    private var callBack: (() -> Unit)? = null

    fun setUI(type: Type): EmptyCommonView {
        viewBinding.imgIcon.setImageDrawable(DisplayUtils.getDrawable(type.icon))
        when (type) {
            Type.Error -> {
                // The reload phrase is appended after the prompt in the primary color, and the
                // whole hint becomes the clickable retry target.
                SpanText.of("您的网络可能存在异常，请点击 ").run {
                    setText("重新加载")
                    setTextColor(DisplayUtils.getColor(R.color.primaryColor))
                    viewBinding.tvHint.text = build()
                }
                // Assumes tvHint's parent is a LinearLayout; the cast throws otherwise.
                val layoutParams = viewBinding.tvHint.layoutParams as LinearLayout.LayoutParams
                layoutParams.setMargins(0, getDp(32), 0, 0)
                viewBinding.tvHint.layoutParams = layoutParams
                viewBinding.tvTitle.visibility = View.GONE
                viewBinding.tvHint.setOnClickListener { callBack?.invoke() }
            }

            else -> {
                // This branch does not reset the margin or the hint click listener set for Error,
                // so those remain if setUI is later called with another type.
                viewBinding.tvHint.text = type.title
                // Only CouponJump, Order, Collect, FootPoint and InvitationRecord carry button
                // text, so only they show tvTitle.
                if (type.button != null) {
                    viewBinding.tvTitle.visibility = View.VISIBLE
                    viewBinding.tvTitle.text = type.button
                    viewBinding.tvTitle.setOnClickListener {
                        callBack?.invoke()
                    }
                } else {
                    viewBinding.tvTitle.visibility = View.GONE
                }
            }
        }
        return this
    }

    /**
     * Every entry uses the same icon; they differ only in their text, and Error has neither title
     * nor button because setUI builds its text itself.
     */
    enum class Type(
        @DrawableRes
        val icon: Int,
        val title: String? = null,
        val button: String? = null
    ) {
        // 搜索.. 没数据
        Search(icon = R.drawable.ic_empty, title = "没有找到您想要的，换个词试试吧~"),
        List(icon = R.drawable.ic_empty, title = "暂无数据"),

        Home(icon = R.drawable.ic_empty, title = "没有找到您想要的账号～"),

        Message(icon = R.drawable.ic_empty, title = "当前还没有消息哦~"),

        GEM(icon = R.drawable.ic_empty, title = "当前还没有记录哦~"),

        Coupon(icon = R.drawable.ic_empty, title = "当前没有可用红包哦~"),

        CouponJump(icon = R.drawable.ic_empty, title = "当前没有可用红包哦~", button = "邀请好友领红包"),

        Order(icon = R.drawable.ic_empty, title = "当前还没有订单数据哦~", button = "去逛逛"),

        Collect(icon = R.drawable.ic_empty, title = "当前还没有记录哦~", button = "去逛逛"),

        FootPoint(icon = R.drawable.ic_empty, title = "当前还没有记录哦~", button = "去逛逛"),

        InvitationRecord(icon = R.drawable.ic_empty, title = "当前还没有邀请记录哦~", button = "去邀请"),

        Punish(icon = R.drawable.ic_empty, title = "当前没有违规记录哦，继续保持～"),


        // 错误
        Error(icon = R.drawable.ic_empty),
    }
}
