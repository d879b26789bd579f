/*
 * Extension helpers for the video view and for plain views. The lookups turn any exception into a
 * printed stack trace and a null. The background helpers each build a new rounded GradientDrawable
 * that replaces the view's current background. findKeyWord colours one keyword in a string.
 */
package com.calmevel.cloud.game.expand

import android.graphics.drawable.GradientDrawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.calmevel.cloud.game.view.CloudGameView
import com.calmevel.lszh.R
import com.haima.hmcp.widgets.HmcpVideoView

fun <T : View> HmcpVideoView.getViewById(id: Int): T? {
    return try {
        findViewById<T>(id)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}


fun HmcpVideoView.getCloudGameView(): CloudGameView? {
    return try {
        findViewById<CloudGameView>(R.id.cloudGameCustomView)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

fun View.addBtnBackground(radius: Float) {
    // The fill defaults to the primaryColor resource.
    addBtnBackground(radius, R.color.primaryColor)
}

fun View.addBtnBackground(radius: Float, color: Int) {
    background = GradientDrawable().apply {
        // Here color is a colour resource id, resolved against the view's context.
        setColor(ContextCompat.getColor(this@addBtnBackground.context, color))
        cornerRadius = radius
    }
}

fun View.addBorder(radius: Float, color: Int, width: Int) {
    background = GradientDrawable().apply {
        cornerRadius = radius
        // No fill is set, so only the outline shows; width is in pixels.
        setStroke(width, ContextCompat.getColor(this@addBorder.context, color))
    }
}

fun View.getColor(color: Int) = ContextCompat.getColor(this.context, color)

/** This text with the first [keyWord] in it coloured [color] (a colour value). */
fun String.findKeyWord(keyWord: String, color: Int): CharSequence {
    val start = indexOf(keyWord)
    // An empty keyword would match at index 0, so it returns the plain text, as a miss does. For
    // example, "abcab" with "ab" colours only 0 to 2.
    if (keyWord.isEmpty() || start < 0) return this
    return SpannableString(this).apply {
        setSpan(ForegroundColorSpan(color), start, start + keyWord.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
