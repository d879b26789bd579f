/*
 * Extension helpers that set a view's background, size and margins, forward ViewPager2 page
 * selections and one-shot layout passes to lambdas, reset an AppBarLayout's scroll offset and
 * animate a background color. Each helper reads the view's current layoutParams or background,
 * changes it and writes it back so the view takes the change. None of them keeps state of its own.
 */
package com.calmevel.zubajie.extension

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.appbar.AppBarLayout

/**
 * 渐变
 */
fun View?.addLinearGradient(radius: Float = 0f, vararg color: Int) {
    // The vararg colors are passed as an IntArray and spread top to bottom in the given order. A
    // null receiver still builds the drawable but sets nothing.
    val gradientDrawable =
        GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, color)
    gradientDrawable.shape = GradientDrawable.RECTANGLE
    gradientDrawable.cornerRadius = radius
    this?.background = gradientDrawable
}

/**
 * Only onPageSelected is forwarded. The callback object is not returned, so the caller cannot
 * unregister it.
 */
fun ViewPager2.addOnPageChangeCallback(callback:(position:Int) -> Unit) {
    registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            callback(position)
        }
    })
}

fun View.addRound(radius: Float) {
    val drawable = GradientDrawable()
    drawable.cornerRadius = radius
    this.background = drawable
}

fun View?.addViewLayoutCallback(
  callback: () -> Unit
) {
    this?.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            callback.invoke()
            // Removing the listener on the first pass makes this fire once per call; the callback
            // runs before removal, so if it throws, the listener stays registered.
            this@addViewLayoutCallback?.viewTreeObserver?.removeOnGlobalLayoutListener(
                this
            )
        }
    })
}

/**
 * 设置AppBarLayout回到顶部
 */
fun AppBarLayout.backTop() {
    // The cast throws unless the AppBarLayout's params come from a CoordinatorLayout parent.
    val layoutParams: CoordinatorLayout.LayoutParams =
        layoutParams as CoordinatorLayout.LayoutParams
    // 拿到Behavior
    val behavior = layoutParams.behavior
    if (behavior is AppBarLayout.Behavior) {
        // 拉回开始位置.
        if (behavior.topAndBottomOffset != 0){
            behavior.topAndBottomOffset = 0
        }
    }
}

fun View.homeSize(width:Int, height:Int, top:Int =0 , bottom:Int =0) {
    // If the view has no params yet, new plain ViewGroup.LayoutParams are built, so setMargin
    // below finds nothing to change on them.
    val layoutParams = layoutParams ?: ViewGroup.LayoutParams(width, height)
    layoutParams.height = height
    layoutParams.width = width
    // A zero height clears all margins so a hidden view leaves no gap; homeSize(100, 0, 16, 16)
    // ends with top and bottom margins of 0, not 16.
    if(height ==0){
        setMargin(0,0,0,0)
    }else{
        setMargin(0,top,0,bottom)
    }
    this.layoutParams = layoutParams
}

fun View.setMargin(left:Int = 0, top:Int = 0 , right: Int = 0,bottom:Int = 0) {
    val mParams = this.layoutParams
    // Plain ViewGroup.LayoutParams or null params make this call a no-op.
    if (mParams is ViewGroup.MarginLayoutParams) {
        mParams.setMargins(left, top, right, bottom)
        this.layoutParams = mParams
    }
}

fun View?.setWidthAndHeight(w: Int, h: Int) {
    val layoutParams = this?.layoutParams
    if (layoutParams != null) {
        layoutParams.width = w
        layoutParams.height = h
        this?.layoutParams = layoutParams
    } else this?.layoutParams = ViewGroup.LayoutParams(w, h)
}

fun View.size(width:Int, height:Int) {
    val layoutParams = layoutParams ?: ViewGroup.LayoutParams(width, height)
    layoutParams.height = height
    layoutParams.width = width
    this.layoutParams = layoutParams
}

/**
 * 背景颜色渐变
 */
fun View.transitionColor(startColor:Int, endColor:Int) {
    // The property name resolves to setBackgroundColor. ArgbEvaluator blends each channel
    // separately, so red to blue passes through purple over the fixed 4000 ms.
    val colorChange = ObjectAnimator.ofInt(
        this,
        "backgroundColor",
        startColor,
        endColor
    )// 后面两个参数为颜色范围
    colorChange.duration = 4000
    colorChange.setEvaluator(ArgbEvaluator())  //颜色的渐变效果表达式
    colorChange.start()
}

/**
 * 更新view宽高
 * @param width 宽,默认0
 * @param height 高,默认0
 */
fun View.updateWidthHeight(width:Int = 0, height:Int = 0) {
    // Does nothing when the view has no params. With the default arguments, both dimensions become
    // 0.
    layoutParams?.let {
        it.width = width
        it.height = height
        layoutParams = it
    }
}
