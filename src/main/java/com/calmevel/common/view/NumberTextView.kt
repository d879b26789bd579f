/*
 * A text view that draws its text in a font loaded from the app's assets.
 */
package com.calmevel.common.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class NumberTextView : AppCompatTextView {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        // The font is not loaded in the layout editor preview.
        if (!isInEditMode) {
            val typeface = Typeface.createFromAsset(context.assets, "fonts/gotham_medium.otf")
            if (typeface != null) {
                setTypeface(typeface)
            }
        }
    }
}
