/*
 * Context helpers that resolve a color resource and report whether a context is a finishing or
 * destroyed Activity.
 */
package com.calmevel.zubajie.extension

import android.app.Activity
import android.content.Context
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

fun Context.getAppColor(@ColorRes color: Int): Int = ContextCompat.getColor(this, color)

fun Context?.isDestroyed(): Boolean {
    return if (this is Activity) {
        isFinishing || isDestroyed
    } else false
}
