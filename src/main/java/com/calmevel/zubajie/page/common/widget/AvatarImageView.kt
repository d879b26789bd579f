/*
 * Frame that hosts an inflated avatar layout and loads a circle-cropped image into it through
 * GlideManager, or sets a drawable resource.
 */
package com.calmevel.zubajie.page.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import com.calmevel.lszh.R
import com.calmevel.zubajie.databinding.ViewAvatarLayoutBinding
import com.calmevel.zubajie.page.common.widget.utils.GlideManager

class AvatarImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    private val viewBinding by lazy {
        // Inflated without attaching, then added once in init.
        ViewAvatarLayoutBinding.inflate(LayoutInflater.from(context), this, false)
    }

    init {
        addView(viewBinding.root)
    }

    /**
     * A null url leaves the current image untouched; otherwise loads a circle image with the
     * placeholder drawable.
     */
    fun setAvatar(url: String?) {
        url?.let {
            GlideManager.loadCircleImage(it, viewBinding.imgAvatar, R.drawable.ic_placeholder)
        }
    }

    fun setImageResource(@DrawableRes resId: Int) {
        viewBinding.imgAvatar.setImageResource(resId)
    }
}
