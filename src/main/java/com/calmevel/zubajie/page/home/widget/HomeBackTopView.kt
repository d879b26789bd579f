/*
 * Provides a 40dp back-to-top button that slides in from the right once its list has scrolled far
 * enough down. setRecyclerView must be called first: it stores the list and tracks the scroll
 * distance that drives show and hide. A click smooth-scrolls the list to position 0. Only when an
 * AppBarLayout has also been set does a one-shot listener wait for the scroll to stop, then expand
 * the app bar and invoke onBackTopCallback.
 */
package com.calmevel.zubajie.page.home.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.calmevel.lszh.R
import com.google.android.material.appbar.AppBarLayout
import com.vallario.expand.dp

class HomeBackTopView(context: Context, attributeSet: AttributeSet?) :
    AppCompatImageView(context, attributeSet) {

    private var appBarLayout: AppBarLayout? = null
    private var recyclerView: RecyclerView? = null
    var onBackTopCallback: (() -> Unit)? = null


    constructor(context: Context) : this(context, null)

    init {

        layoutParams = ViewGroup.LayoutParams(
            40.dp,
            40.dp,
        )
        setImageResource(R.drawable.icon_back_top)
        isClickable = true

        setOnClickListener {
            recyclerView?.smoothScrollToPosition(0)
            if (appBarLayout != null) {
                recyclerView?.addOnScrollListener(scrollListener)
            }
        }
    }

    private fun hide() {
        // Returning early stops repeated scroll events from restarting the slide-out animation.
        if (visibility == GONE) return
        visibility = GONE
        // Slides from its place to one parent width to the right, played after the view is already
        // set to GONE.
        val animation = TranslateAnimation(
            Animation.RELATIVE_TO_PARENT,
            0f,
            Animation.RELATIVE_TO_PARENT,
            1f,
            Animation.RELATIVE_TO_PARENT,
            0f,
            Animation.RELATIVE_TO_PARENT,
            0f
        )
        animation.duration = 600
        startAnimation(animation)
    }

    internal fun removeOnScrollListener() {
        recyclerView?.removeOnScrollListener(scrollListener)
    }

    /**
     * Removes itself at the first idle state, so each click triggers the callback and the app bar
     * expansion at most once.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                onBackTopCallback?.invoke()
                appBarLayout?.setExpanded(true, true)
                removeOnScrollListener()
            }
        }
    }

    private fun show() {
        if (visibility == VISIBLE) return
        visibility = VISIBLE
        val animation = TranslateAnimation(
            Animation.RELATIVE_TO_PARENT,
            1f,
            Animation.RELATIVE_TO_PARENT,
            0f,
            Animation.RELATIVE_TO_PARENT,
            0f,
            Animation.RELATIVE_TO_PARENT,
            0f
        )
        animation.duration = 600
        startAnimation(animation)
    }

    fun setAppBarLayout(layout: AppBarLayout) {
        appBarLayout = layout
    }

    fun setRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Running sum of dy in pixels since this listener was added, and each setRecyclerView
            // call adds another such listener; for example, scrolling down 150 then up 60 leaves
            // 90, which hides the button.
            var distance = 0
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                distance += dy
                if (distance > 100) show() else hide()
            }
        })
    }
}
