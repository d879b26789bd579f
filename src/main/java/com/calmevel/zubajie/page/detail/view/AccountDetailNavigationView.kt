/*
 * A navigation bar for the account detail page that inflates its own layout and passes taps to a
 * callback the caller supplies. Both back icons run the same backHandler. alphaTransition fades
 * only the clPlaceholder area.
 */
package com.calmevel.zubajie.page.detail.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.annotation.AttrRes

import com.calmevel.zubajie.databinding.ViewAccountDetailNaviBinding

class AccountDetailNavigationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The layout is inflated with attachToParent false so that init can add it explicitly. The
     * first access, in init, does the inflation.
     */
    private val viewBinding: ViewAccountDetailNaviBinding by lazy {
        ViewAccountDetailNaviBinding.inflate(
            LayoutInflater.from(context),
            this,
            false
        )
    }

    var alphaTransition: Float = 0f
        set(value) {
            // The equality check skips the view update when the same alpha is set again.
            if (field != value) {
                field = value
                updateAlpha(value)
            }
        }

    /**
     * This is null by default, so back taps do nothing until a caller assigns it.
     */
    var backHandler: (() -> Unit)? = null

    init {

        addView(viewBinding.root)

        viewBinding.ivBack.setOnClickListener {
            backHandler?.invoke()
        }
        viewBinding.ivNaviBack.setOnClickListener {
            backHandler?.invoke()
        }
    }

    private fun updateAlpha(alpha: Float) {
        viewBinding.clPlaceholder.alpha = alpha
    }
}
