// Stand-in for EasyFloat (not served). Called members only, doing the real work: with(context)
// builds a float window that show() adds through the WindowManager as an application overlay,
// kept by tag; dismiss/hide/show/isShow/getFloatView act on it by tag. Floats can be dragged
// (and then go to the nearer side with AUTO_SIDE); a BACKGROUND float is visible only while the
// app is in the background. No animations.
package com.lzf.easyfloat

import android.app.Activity
import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.WindowManager
import android.widget.FrameLayout
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern
import com.lzf.easyfloat.interfaces.FloatCallbacks
import com.lzf.easyfloat.interfaces.OnFloatAnimator
import kotlin.math.abs

class EasyFloat {

    class Builder internal constructor(private val context: Context) {
        private var layout: View? = null
        private var widthMatch = false
        private var heightMatch = false
        private var dragEnable = true
        private var showPattern = ShowPattern.ALL_TIME
        private var sidePattern: SidePattern? = null
        private var gravity = Gravity.TOP or Gravity.START
        private var x = 0
        private var y = 0
        private var tag: String? = null
        private val callbacks = FloatCallbacks()

        fun setLayout(view: View) = apply { layout = view }
        fun setMatchParent(widthMatch: Boolean = false, heightMatch: Boolean = false) =
            apply { this.widthMatch = widthMatch; this.heightMatch = heightMatch }
        fun setAnimator(animator: OnFloatAnimator?) = this
        fun setDragEnable(dragEnable: Boolean) = apply { this.dragEnable = dragEnable }
        fun setShowPattern(showPattern: ShowPattern) = apply { this.showPattern = showPattern }
        fun setSidePattern(sidePattern: SidePattern) = apply { this.sidePattern = sidePattern }
        fun setGravity(gravity: Int, offsetX: Int = 0, offsetY: Int = 0) =
            apply { this.gravity = gravity; x = offsetX; y = offsetY }
        fun setLocation(x: Int, y: Int) = apply { gravity = Gravity.TOP or Gravity.START; this.x = x; this.y = y }
        fun setTag(floatTag: String?) = apply { tag = floatTag }
        fun registerCallback(builder: FloatCallbacks.Builder.() -> Unit) = apply { callbacks.Builder().builder() }

        fun show() {
            val key = tag ?: DEFAULT_TAG
            val view = layout
            when {
                view == null -> callbacks.created?.invoke(false, "No layout", null)
                floats.containsKey(key) -> callbacks.created?.invoke(false, "Tag exists: $key", null)
                else -> try {
                    val float = FloatWindow(context.applicationContext, view, this)
                    floats[key] = float
                    float.add()
                    callbacks.created?.invoke(true, null, view)
                } catch (e: RuntimeException) {
                    floats.remove(key)
                    callbacks.created?.invoke(false, e.message, null)
                }
            }
        }

        internal fun params() = WindowManager.LayoutParams().apply {
            type = if (Build.VERSION.SDK_INT >= 26) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            else @Suppress("DEPRECATION") WindowManager.LayoutParams.TYPE_PHONE
            format = PixelFormat.TRANSLUCENT
            flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
            width = if (widthMatch) WindowManager.LayoutParams.MATCH_PARENT else WindowManager.LayoutParams.WRAP_CONTENT
            height = if (heightMatch) WindowManager.LayoutParams.MATCH_PARENT else WindowManager.LayoutParams.WRAP_CONTENT
            gravity = this@Builder.gravity
            x = this@Builder.x
            y = this@Builder.y
        }

        internal val drag get() = dragEnable
        internal val side get() = sidePattern
        internal val pattern get() = showPattern
        internal val onDismiss get() = callbacks.dismissed
    }

    /** One float: its layout in a frame that handles dragging, in the WindowManager. */
    private class FloatWindow(context: Context, val layout: View, val config: Builder) : FrameLayout(context) {
        private val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        private val params = config.params()
        private val slop = ViewConfiguration.get(context).scaledTouchSlop
        private var downX = 0f
        private var downY = 0f
        private var dragging = false
        var hiddenByCaller = false
        private val appStatus = object : Utils.OnAppStatusChangedListener {
            override fun onForeground(activity: Activity?) = applyVisibility()
            override fun onBackground(activity: Activity?) = applyVisibility()
        }

        fun add() {
            (layout.parent as? android.view.ViewGroup)?.removeView(layout)
            addView(layout)
            windowManager.addView(this, params)
            if (config.pattern == ShowPattern.BACKGROUND) AppUtils.registerAppStatusChangedListener(appStatus)
            applyVisibility()
        }

        fun remove() {
            AppUtils.unregisterAppStatusChangedListener(appStatus)
            if (isAttachedToWindow) windowManager.removeViewImmediate(this)
        }

        fun applyVisibility() {
            val allowed = config.pattern != ShowPattern.BACKGROUND || !AppUtils.isAppForeground()
            visibility = if (allowed && !hiddenByCaller) View.VISIBLE else View.GONE
        }

        override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
            if (!config.drag) return false
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> { downX = event.rawX; downY = event.rawY; dragging = false }
                MotionEvent.ACTION_MOVE -> dragging = dragging ||
                    abs(event.rawX - downX) > slop || abs(event.rawY - downY) > slop
            }
            return dragging
        }

        override fun onTouchEvent(event: MotionEvent): Boolean {
            if (!config.drag) return super.onTouchEvent(event)
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> { downX = event.rawX; downY = event.rawY }
                MotionEvent.ACTION_MOVE -> {
                    if (params.gravity != (Gravity.TOP or Gravity.START)) {
                        val location = IntArray(2)
                        getLocationOnScreen(location)
                        params.gravity = Gravity.TOP or Gravity.START
                        params.x = location[0]
                        params.y = location[1]
                    }
                    params.x += (event.rawX - downX).toInt()
                    params.y += (event.rawY - downY).toInt()
                    downX = event.rawX
                    downY = event.rawY
                    windowManager.updateViewLayout(this, params)
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    if (config.side == SidePattern.AUTO_SIDE) {
                        val screenWidth = resources.displayMetrics.widthPixels
                        params.x = if (params.x + width / 2 < screenWidth / 2) 0 else screenWidth - width
                        windowManager.updateViewLayout(this, params)
                    }
                    dragging = false
                }
            }
            return true
        }
    }

    companion object {
        private const val DEFAULT_TAG = "default"
        private val floats = LinkedHashMap<String, FloatWindow>()

        @JvmStatic
        fun with(context: Context) = Builder(context)

        /** Removes the float; force would skip an exit animation, and there is none here. */
        @JvmStatic
        @JvmOverloads
        fun dismiss(tag: String? = null, force: Boolean = false) {
            val float = floats.remove(tag ?: DEFAULT_TAG) ?: return
            float.remove()
            float.config.onDismiss?.invoke()
        }

        @JvmStatic
        @JvmOverloads
        fun hide(tag: String? = null) {
            floats[tag ?: DEFAULT_TAG]?.apply { hiddenByCaller = true; applyVisibility() }
        }

        @JvmStatic
        @JvmOverloads
        fun show(tag: String? = null) {
            floats[tag ?: DEFAULT_TAG]?.apply { hiddenByCaller = false; applyVisibility() }
        }

        @JvmStatic
        @JvmOverloads
        fun isShow(tag: String? = null): Boolean = floats[tag ?: DEFAULT_TAG]?.visibility == View.VISIBLE

        @JvmStatic
        @JvmOverloads
        fun getFloatView(tag: String? = null): View? = floats[tag ?: DEFAULT_TAG]?.layout
    }
}
