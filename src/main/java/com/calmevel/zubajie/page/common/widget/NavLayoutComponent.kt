/*
 * Custom navigation bar that inflates ComponentNavLayoutBinding into this FrameLayout and reads
 * its XML attributes once, at construction. The attributes set the title, back icon visibility,
 * bar and status-strip background, right text color, and an optional right icon and right title.
 * Runtime setters can later replace the title, the right text and the click handlers.
 */
package com.calmevel.zubajie.page.common.widget

import app.ui.popup.helper.DisplayUtils
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.calmevel.lszh.R
import com.calmevel.zubajie.R.styleable
import com.calmevel.zubajie.databinding.ComponentNavLayoutBinding
import com.calmevel.zubajie.extension.isVisibility

class NavLayoutComponent @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {
    /**
     * Inflated without attaching to this layout, so init must addView the root before anything is
     * shown.
     */
    private val viewBinding: ComponentNavLayoutBinding by lazy {
        ComponentNavLayoutBinding.inflate(LayoutInflater.from(context), this, false)
    }
    /**
     * Stays null until setRightClickListener is called; until then right taps do nothing.
     */
    private var rightListener: (() -> Unit)? = null

    init {
        addView(viewBinding.root)
        // Default left action casts the context to an Activity and triggers its back handling;
        // setLeftClickListener replaces it.
        viewBinding.viewLeft.setOnClickListener {
            (context as Activity).onBackPressed()
        }

        // Registered once here and reads rightListener on each tap, so a handler set at any later
        // time takes effect without re-registering.
        viewBinding.viewRight.setOnClickListener {
            rightListener?.invoke()
        }
        initAttrs(attributeSet)
    }

    private fun initAttrs(attributeSet: AttributeSet?) {
        val typedArray =
            context.obtainStyledAttributes(attributeSet, styleable.NavLayoutComponent)

        try {
            val navTitle =
                typedArray.getString(styleable.NavLayoutComponent_nav_title)
            navTitle?.let {
                viewBinding.tvTitle.setText(it)
            }
            // Defaults to true, so the back icon stays visible unless the XML sets nav_itemVisible
            // to false.
            val itemVisible =
                typedArray.getBoolean(styleable.NavLayoutComponent_nav_itemVisible, true)
            viewBinding.ivBack.setVisibility(if (itemVisible) View.VISIBLE else View.GONE)

            // One color fills both the status strip and the title container, so they always match;
            // c_back_FFFFFF is used when nav_bg is absent.
            val navBG =
                typedArray.getColor(
                    styleable.NavLayoutComponent_nav_bg,
                    DisplayUtils.getColor(context, R.color.c_back_FFFFFF)
                )
            viewBinding.viewStateBar.setBackgroundColor(navBG)
            viewBinding.titleContain.setBackgroundColor(navBG)

            val rightColor =
                typedArray.getColor(
                    styleable.NavLayoutComponent_rightColor,
                    DisplayUtils.getColor(context, R.color.textColorSubTitle)
                )

            viewBinding.tvRight.setTextColor(rightColor)

            val rightIcon =
                typedArray.getResourceId(styleable.NavLayoutComponent_rightIcon, 0)

            // Resource id 0 means no rightIcon was given, so the image view is hidden instead of
            // loading an invalid resource.
            if (rightIcon == 0) {
                viewBinding.imgRightIcon.setVisibility(View.GONE)
            } else {
                viewBinding.imgRightIcon.setVisibility(View.VISIBLE)
                viewBinding.imgRightIcon.setImageResource(rightIcon)
            }


            val statusBarVisible = typedArray.getBoolean(
                styleable.NavLayoutComponent_nav_statusBarVisible,
                true
            )
            viewBinding.viewStateBar.isVisibility(statusBarVisible)

            val rightTitle =
                typedArray.getString(styleable.NavLayoutComponent_rightTitle)
            // A null or empty rightTitle leaves tvRight as the layout defines it; unlike
            // setRightTitle, this path never hides it.
            rightTitle?.let {
                if (rightTitle.isNotEmpty()) {
                    viewBinding.tvRight.setText(it)
                    viewBinding.tvRight.setVisibility(View.VISIBLE)
                }
            }
        } finally {
            // Recycling in finally returns the TypedArray even if applying an attribute throws.
            typedArray.recycle()
        }

    }


    /**
     * Replaces the default back action; passing null removes the left click handling.
     */
    fun setLeftClickListener(leftClickListener: OnClickListener?) {
        viewBinding.viewLeft.setOnClickListener(leftClickListener)
    }

    fun setRightClickListener(listener: () -> Unit) {
        rightListener = listener
    }

    /**
     * An empty string hides the right text, e.g. setRightTitle("") makes tvRight GONE.
     */
    fun setRightTitle(rightTitle: String) {
        if (rightTitle.isNotEmpty()) {
            viewBinding.tvRight.setText(rightTitle)
            viewBinding.tvRight.setVisibility(View.VISIBLE)
        } else {
            viewBinding.tvRight.setVisibility(View.GONE)
        }
    }

    /**
     * A null title is ignored, keeping whatever text is already shown.
     */
    fun setTitle(title: String?) {
        title?.let {
            viewBinding.tvTitle.setText(title)
        }
    }
}
