/*
 * Lays out a row of label tags and shrinks their text until the row fits the view's own width.
 * setData rebuilds one TextView per label, each hidden but still taking space. After layout,
 * autoChangeSize adds up the text, padding and margin widths, lowers the text size by stepSize and
 * measures again, until the row fits or minTextSize is reached. checkPass then shows all tags.
 * passId is bumped on each setData, so passes queued for an older label list stop.
 */
package com.calmevel.zubajie.page.home.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.Layout
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.view.children
import com.calmevel.zubajie.page.detail.bean.Label
import com.vallario.expand.dp
import com.vallario.expand.toColor

class HomeTagView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    LinearLayout(context, attributeSet) {

    var currentContentWidth = 0f
    var minTextSize = 4f
    var maxTextSize = 11f
    var currentTextSize = maxTextSize
    var stepSize = 0.5f
    private var passId = 0

    val debugText = StringBuilder()

    private fun addTextView(data: Label, isLast: Boolean) {
        val tag = TextView(context).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, maxTextSize)
            text = data.content
            if (data.hasBorder == 1) {
                background = data.color?.toColor()?.let { getBorderDrawable(it) }
                setPadding(2.dp, 1.dp, 2.dp, 1.dp)
            } else {
                setPadding(0, 0, 0, 0)
            }
            data.color?.let { setTextColor(it.toColor()) }
            maxLines = 1
            // Invisible rather than gone, so it still takes layout width while sizes are tried and
            // the shrinking steps are not shown.
            visibility = View.INVISIBLE
        }
        var lp = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Only the last tag lacks the 6 dp right margin, and this margin is counted in the
        // measured row width.
        if (isLast) lp.setMargins(0, 0, 0, 0)
        else lp.setMargins(0, 0, 6.dp, 0)
        addView(tag, lp)
    }

    private fun autoChangeSize() {
        // Captured before posting. If setData runs before this pass executes, the ids differ, and
        // the stale pass returns without touching the new tags. A recursive call from the same
        // list reads the same id and continues.
        val id = passId
        post {
            if (id != passId) return@post
            currentContentWidth = 0f
            children.forEach {
                // padding
                val paddingH = it.paddingLeft + it.paddingRight
                // margin
                val marginH = ((it.layoutParams as? MarginLayoutParams)?.leftMargin ?: 0) +
                        ((it.layoutParams as? MarginLayoutParams)?.rightMargin ?: 0)
                // text
                currentContentWidth += (it as TextView).getTextWidth() + paddingH + marginH
            }
            if (currentContentWidth > width) {
                // With the defaults 11, 4 and 0.5, at most 14 shrink steps run (11 down to 4), and
                // the tags are then shown even if they still overflow.
                if (currentTextSize <= minTextSize) {
                    checkPass()
                    return@post
                }
                currentTextSize -= stepSize
                children.forEach { (it as TextView).textSize = currentTextSize }
                autoChangeSize()
            } else {
                checkPass()
            }
        }
    }

    private fun checkPass() {
        children.forEach { (it as TextView).visibility = VISIBLE }
    }

    private fun getBorderDrawable(@ColorInt color: Int): Drawable {
        return GradientDrawable().apply {
            cornerRadius = 2f.dp
            setStroke(1.dp, color)
        }
    }

    private fun TextView.getTextWidth(): Float = Layout.getDesiredWidth(
        text.toString(), 0, text.length, paint
    )

    fun setData(tag: List<Label>?) {
        currentTextSize = maxTextSize
        passId++
        removeAllViews()
        debugText.clear()
        tag?.forEachIndexed { index, label ->
            debugText.append(label.content)
            addTextView(label, index == tag.size - 1)
        }
        autoChangeSize()
    }
}
