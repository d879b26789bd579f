/*
 * Price label built from three text views: the currency mark, the amount and an optional trailing
 * string, all in one color. Text sizes, the color and the trailing text are read from the
 * PriceRmbGemView styleable once, in the constructor. After that, the config overloads change only
 * the amount, and getPrice parses the amount back into a number.
 */
package com.calmevel.zubajie.page.user.widget

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.StyleableRes
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import com.calmevel.common.expand.toPrice
import com.calmevel.lszh.R
import com.calmevel.zubajie.databinding.ViewPriceRmbGemBinding
import com.vallario.expand.getDp

class PriceRmbGemView : FrameLayout {

    private val viewBinding: ViewPriceRmbGemBinding by lazy {
        ViewPriceRmbGemBinding.inflate(
            LayoutInflater.from(context),
            this,
            false
        )
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)
    constructor(context: Context, attributeSet: AttributeSet?, style: Int) : super(
        context,
        attributeSet,
        style
    ) {
        // Reading the lazy binding inflates the layout, so the views exist and are attached before
        // any attribute is applied.
        addView(viewBinding.root)

        val obtainStyledAttributes =
            context.obtainStyledAttributes(attributeSet, com.calmevel.zubajie.R.styleable.PriceRmbGemView)

        // 设置字体大小
        viewBinding.tvAppendStr.setTextSizeFromArray(
            obtainStyledAttributes,
            7,
            11f.getDp()
        )
        // The currency mark reads index 7, the same index as the trailing string, so the two
        // always share one size.
        viewBinding.tvRmbIcon.setTextSizeFromArray(
            obtainStyledAttributes,
            7,
            11f.getDp()
        )
        // The amount takes its own size from index 8, with a larger default of 18f.getDp().
        viewBinding.tvRmbPrice.setTextSizeFromArray(
            obtainStyledAttributes,
            8,
            18f.getDp()
        )

        // Index 1 colors all three views; when it is unset, R.color.c_ff3022 is used.
        val colorPrice = obtainStyledAttributes.getColor(
            1,
            ContextCompat.getColor(context, R.color.c_ff3022)
        )
        viewBinding.tvRmbIcon.setTextColor(colorPrice)
        viewBinding.tvRmbPrice.setTextColor(colorPrice)
        viewBinding.tvAppendStr.setTextColor(colorPrice)

        // Attribute 0 supplies the text of tvAppendStr: unset or empty hides tvAppendStr.
        val appendStr = obtainStyledAttributes.getString(0)
        viewBinding.tvAppendStr.text = appendStr
        viewBinding.tvAppendStr.isGone = appendStr.isNullOrEmpty()

        // The typed array is recycled only after every attribute read above.
        obtainStyledAttributes.recycle()
    }

    /**
     * The size is applied in raw pixels because getDimension already resolves units to pixels; a
     * null receiver does nothing.
     */
    private fun TextView?.setTextSizeFromArray(
        array: TypedArray,
        @StyleableRes resId: Int,
        default: Float
    ) {
        this?.apply {
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                array.getDimension(resId, default)
            )
        }
    }

    fun config(price: Float?) {
        price?.let {
            // A null price keeps the old text; otherwise the float's string form is formatted by
            // toPrice.
            viewBinding.tvRmbPrice.text = it.toString().toPrice()
        }
    }

    fun config(price: String?) {
        price?.let {
            // The string is shown exactly as given, without toPrice formatting.
            viewBinding.tvRmbPrice.text = it
        }
    }

    /**
     * Reads back whatever text is shown; String.toFloat throws NumberFormatException if that text
     * is not a number.
     */
    fun getPrice() = viewBinding.tvRmbPrice.text.toString().toFloat()
}
