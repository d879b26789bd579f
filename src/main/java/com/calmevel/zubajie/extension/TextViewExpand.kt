/*
 * TextView helpers for underlining, keyword highlighting, bold text and animated numeric text.
 * stringToHighLight turns each keyword into a case-insensitive regex. It colors every match with a
 * span in a builder over the original text.
 */
package com.calmevel.zubajie.extension

import com.blankj.utilcode.util.ColorUtils
import android.animation.ValueAnimator
import android.graphics.Paint
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import com.calmevel.common.expand.toPrice
import java.util.regex.Pattern

/**
 * @Description: 添加下划线
 */
fun TextView.addUnderline() {
    // Adds underline while keeping the other paint flags.
    paint.flags = paint.flags or Paint.UNDERLINE_TEXT_FLAG
}


/*字符串高亮*/
fun TextView.stringToHighLight(text: String, keyWord: String, isCut: Boolean = false, color: Int) {
    val spannableString = SpannableStringBuilder(text)

    try {
        var list = mutableListOf<String>()
        // With isCut each character is highlighted on its own, so 'ab' colors every a and every b,
        // not only the pair.
        if (isCut) {
            for (i in keyWord.indices) {
                list.add(keyWord.substring(i, i + 1))
            }
        } else {
            list = arrayListOf(keyWord)
        }
        for (j in list.indices) {
            var tempStr = ""
            // Characters other than letters and digits are escaped, so the keyword is matched
            // literally; any failure is caught below.
            if (list[j].any { !it.isLetterOrDigit() && !it.isSurrogate() }) {
                // For example, the keyword 'a.b' becomes a\.b, so the dot no longer matches any
                // character.
                val charArray: CharArray = list[j].toCharArray()
                for (c in charArray) {
                    if (!c.isLetterOrDigit() && !c.isSurrogate())
                        tempStr += ("\\$c")
                    else {
                        tempStr += c
                    }
                }
                list[j] = tempStr
            }
            val pattern = Pattern.compile("(?i)${list[j]}")
            val matcher = pattern.matcher(text)
            while (matcher.find()) {
                spannableString.setSpan(ForegroundColorSpan(ColorUtils.getColor(color)), matcher.start(), matcher.end(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            // Spans accumulate in one builder, so the text set after the last keyword carries the
            // matches of all keywords.
            this.text = spannableString
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }

}

/*设置字体是否为粗体*/
fun TextView.setBold(bold: Boolean) {
    // defaultFromStyle uses the default font family, so any custom typeface set before is
    // replaced.
    typeface = Typeface.defaultFromStyle(if (bold) Typeface.BOLD else {
        Typeface.NORMAL
    })
}

/*数字值动画  支持 小数和整数 返回保留两位小数的值*/
fun TextView.animValue(current: Float, target: Float, duration: Long = 500L) {
    val valueAnimator = ValueAnimator.ofFloat(current, target)
    // Every frame rewrites the text with the current value formatted by toPrice.
    valueAnimator.addUpdateListener {
        text = ((it.animatedValue as Float).toPrice())
    }
    valueAnimator.duration = duration
    valueAnimator.start()
}
