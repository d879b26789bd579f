/*
 * Switches a FrameLayout between its content view at index 0 and one status view at index 1,
 * picked by integer code from the map in the library config. switchStatus removes the previous
 * status view, builds the new one, applies tips and retry text, hides the content and fades the
 * status in. switchSucceedStatus removes the status and fades the content back in. The retry
 * listener is bound to the button when the status view is built, so setRetryClickListener must run
 * before switchStatus.
 */
package com.vallario.base.status

import android.animation.ValueAnimator
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.vallario.base.BaseLibrary

import java.util.HashMap

class PageStatusContainer @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null
) : FrameLayout(context, attributeSet), View.OnClickListener {

    /**
     * The same map object as the configured model, so later additions are seen; without a config
     * it stays empty and switchStatus only removes the current status view.
     */
    private val pageStatusData =
        BaseLibrary.getConfig()?.pageStatusModelImp?.pageStatusData ?: HashMap()

    private var onRetryClickListener: OnClickListener? = null

    private var contentView: View? = null

    private var statusView: View? = null

    var pageStatus: BasePageStatus? = null
        private set

    fun setRetryClickListener(click: OnClickListener) {
        onRetryClickListener = click
    }

    fun setContentView(content: View) {
        contentView = content
        if (contentView?.parent != null) {
            (contentView?.parent as ViewGroup).removeView(contentView)
        }
        addView(contentView, 0)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Takes a content child declared in XML, unless setContentView already set one.
        if (contentView == null && childCount >= 1) {
            contentView = getChildAt(0)
        }
    }

    override fun onClick(v: View) {
        onRetryClickListener?.onClick(v)
    }

    /**
     * Starts transparent so executeAnimator can fade it in; index 1 places it above the content.
     */
    private fun addStatusView(child: View?) {
        statusView = child
        statusView?.alpha = 0f
        statusView?.let {
            if (it.parent != null) (it.parent as ViewGroup).removeView(it)
            addView(it, 1)
        }
    }

    private fun getStatusView(status: Int): View? {
        if (!pageStatusData.containsKey(status)) return null
        pageStatus = pageStatusData[status]
        val view = pageStatus?.createStatusView(context)
        pageStatus?.initData()
        pageStatus?.findViewById<View>(pageStatus?.getRetryButtonId())
            ?.setOnClickListener(onRetryClickListener)
        return view
    }

    /**
     * Detaches the retry listener before dropping the view; pageStatus is cleared only when a
     * status view was present.
     */
    private fun removeStatusView() {
        pageStatus?.getRetryButtonId()?.let { statusView?.findViewById<View>(it)?.setOnClickListener(null) }
        statusView?.let {
            removeView(it)
            statusView = null
            pageStatus = null
        }
    }

    private fun executeAnimator(view: View) {
        view.clearAnimation()
        ValueAnimator.ofFloat(0f, 1f).apply {
            // Falls back to 300 ms when there is no config or no model.
            duration = BaseLibrary.getConfig()?.run {
                this.pageStatusModelImp?.getAnimationDuration() ?: 300L
            } ?: 300L

            addUpdateListener {
                view.alpha = it.animatedValue as Float
            }
        }.start()
    }

    fun switchStatus(status: Int, tips: String? = "", retryBtn: String? = "") {
        removeStatusView()
        val statusView = getStatusView(status)
        updateTips(tips)
        updateRetryBtnText(retryBtn)
        statusView?.let {
            contentView?.visibility = View.GONE
            addStatusView(it)
            executeAnimator(it)
        }
    }

    fun switchSucceedStatus() {
        // Already visible content skips both the removal and the fade.
        if (contentView?.visibility == View.VISIBLE) return
        removeStatusView()
        contentView?.visibility = View.VISIBLE
        contentView?.let { executeAnimator(it) }
    }

    fun updateRetryBtnText(text: String?) {
        // Null or empty text is ignored, so the "" default in switchStatus keeps the layout's own
        // text.
        if (!TextUtils.isEmpty(text)) {
            pageStatus?.updateRetryButtonText(text)
        }
    }

    fun updateTips(tips: String?) {
        if (!TextUtils.isEmpty(tips)) {
            pageStatus?.updateTips(tips)
        }
    }

}
