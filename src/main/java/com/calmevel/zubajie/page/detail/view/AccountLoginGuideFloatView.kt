/*
 * A floating login prompt that inflates its layout and passes its two taps to callbacks. Tapping
 * imgGuide runs confirmHandler, and tapping imgClose runs closeHandler.
 */
package com.calmevel.zubajie.page.detail.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.calmevel.zubajie.databinding.ViewAccountLoginGuideBinding

class AccountLoginGuideFloatView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val viewBinding: ViewAccountLoginGuideBinding by lazy {
        ViewAccountLoginGuideBinding.inflate(LayoutInflater.from(context), this, false)
    }

    /**
     * Both handlers start as null, so taps are ignored until the host assigns them.
     */
    var closeHandler: (() -> Unit)? = null
    var confirmHandler: (() -> Unit)? = null

    init {
        addView(viewBinding.root)
        viewBinding.imgGuide.setOnClickListener {
            confirmHandler?.invoke()
        }
        viewBinding.imgClose.setOnClickListener {
            closeHandler?.invoke()
        }
    }

}
