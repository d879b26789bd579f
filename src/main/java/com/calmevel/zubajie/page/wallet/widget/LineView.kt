/*
 * Draws a horizontal divider filled with one color resource, whose measured height ignores the
 * parent's height spec.
 */
package com.calmevel.zubajie.page.wallet.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.calmevel.lszh.R
import com.vallario.expand.dp

class LineView : View {
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        setBackgroundColor(
            ContextCompat.getColor(
                context,
                R.color.c_E8E8E8
            )
        )
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Width is the spec size as offered; height is 0.5 passed through the dp extension, then
        // truncated by toInt.
        setMeasuredDimension(
            View.MeasureSpec.getSize(widthMeasureSpec),
            0.5f.dp.toInt()
        )
    }
}
