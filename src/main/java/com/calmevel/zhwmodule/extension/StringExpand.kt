/*
 * Small String, List and Boolean extensions for launching one of two known games by package name,
 * joining lists, null defaults, HTML parsing and toasts. list2String relies on nullAsFalse, and
 * launchGame falls back to toasting the package name when it cannot launch.
 */
package com.calmevel.zhwmodule.extension

import android.content.Intent
import android.net.Uri
import android.text.Spanned

import androidx.core.text.HtmlCompat

import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.calmevel.common.game.GameEnum

fun String?.launchGame() {
    try {
        // Matching is by exact package name, and a match opens the app through a custom URL scheme
        // rather than a launch intent.
        if (this == GameEnum.和平精英.packageName) {
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("pubgmhd1106467070://"))
                // The start comes from the application context, not an Activity, so
                // FLAG_ACTIVITY_NEW_TASK is required.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                Utils.getApp().startActivity(intent)
            } catch (e: Exception) {
                try {
                    e.printStackTrace()
                    ToastUtils.showShort(this ?: "")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else if (this == GameEnum.王者荣耀.packageName) {
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("smoba://"))
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                Utils.getApp().startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
                ToastUtils.showShort(this ?: "")
            }
        } else {
            // Any other package only toasts its name, and a null receiver toasts an empty string.
            ToastUtils.showShort(this ?: "")
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}


fun List<String>.list2String(separator: String): String {
    // isEmpty() is never null, so nullAsFalse leaves it unchanged, and an empty list returns "".
    return if (isEmpty().nullAsFalse()) {
        ""
    } else {
        val stringBuilder = StringBuilder()
        var child: String
        for (index in 0 until size) {
            child = get(index) ?: ""
            stringBuilder.append(child).append(separator)
        }
        var result = ""
        if (stringBuilder.isNotEmpty()) {
            // Trimming and then dropping one character removes the trailing separator. With ",",
            // ["a","b"] becomes "a,b," and then "a,b". With ", ", "a, b, " trims to "a, b," and
            // then "a, b". A whitespace-only separator is removed by the trim alone. Leading
            // whitespace of the first element is also trimmed.
            val trimmed = stringBuilder.toString().trim()
            result = if (separator.isNotEmpty() && separator.isBlank()) trimmed else trimmed.substring(
                0,
                trimmed.length - 1
            )
        }
        return result
    }
}


@Suppress("SameParameterValue")
fun Boolean?.nullAsFalse(): Boolean {
    // A null Boolean is treated as false, so it reads as a plain condition.
    return this ?: false
}


fun String.toHtml(): Spanned {
    // Compact mode separates block elements with single line breaks instead of blank lines.
    return HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_COMPACT)
}

fun String.toast(isShortToast: Boolean = true) {
    // Short toast by default, and a long toast only when false is passed.
    if (isShortToast) {
        ToastUtils.showShort(this)
    } else {
        ToastUtils.showLong(this)
    }
}

fun String?.nullAsBlank(): String = this ?: ""
