/*
 * A rounded overlay that loads batches of broadcast messages from the server and shows them one at
 * a time, fading each in and out, with every step timed through a main-looper Handler. requestData
 * fills the queue and posts CODE_NEXT_DATA. showNextData takes one message, fades it in and posts
 * CODE_HIDE_VIEW after viewShowTime. The hide step fades out and posts the next message after
 * viewShowIntervalTime, and an empty queue triggers another request. initData starts the cycle;
 * pauseLooper and continueLooper stop and resume it, and release drops every pending step.
 */
package com.calmevel.zubajie.page.home.widget

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.animation.addListener
import com.bumptech.glide.Glide
import com.calmevel.lszh.R
import com.calmevel.router.RouterManage
import com.calmevel.zubajie.databinding.ViewUserBehaviorInfoBinding
import com.calmevel.zubajie.extension.isDestroyed
import com.calmevel.zubajie.page.common.api.MainApiService
import com.calmevel.zubajie.page.home.bean.BroadcastMessageVo
import com.calmevel.zubajie.page.home.bean.UserBehaviorInfoBean
import com.vallario.expand.getDp
import com.vallario.expand.getResColor
import com.vallario.network.request.ApiRequest
import com.vallario.widget.layout.RoundFrameLayout
import java.util.concurrent.ConcurrentLinkedQueue

class UserBehaviorInfoView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    RoundFrameLayout(context, attributeSet) {

    /**
     * Set only by initData; until then pauseLooper and continueLooper do nothing.
     */
    private var isInit = false
    private val viewBinding by lazy { ViewUserBehaviorInfoBinding.inflate(LayoutInflater.from(context)) }
    private val behaviorData = ConcurrentLinkedQueue<BroadcastMessageVo>()
    /**
     * Counts non-empty batches received; while it is 0, the first show waits firstShowTime instead
     * of starting at once. refreshData resets it.
     */
    private var pageNumber = 0
    private var currentStatus = Status.LOOPER
    private var currentBehaviorData: BroadcastMessageVo? = null
    /**
     * Times in milliseconds; each successful response overwrites them, falling back to 5000, 3000
     * and 3000 when the server leaves a field null.
     */
    private var firstShowTime = 10 * 1000L
    private var viewShowTime = 1000 * 5L
    private var viewShowIntervalTime = 1000 * 5L
    private var viewMaxWidth = getDp(214)

    enum class Status { LOOPER, PAUSE }

    private val apiService: MainApiService by lazy {
        ApiRequest.getDefaultApiService(
            MainApiService::class.java
        )
    }

    @SuppressLint("HandlerLeak")
    private val mainHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                // Dropped while paused; continueLooper posts a fresh one when the loop resumes.
                CODE_NEXT_DATA -> if (currentStatus != Status.PAUSE) {
                    showNextData()
                }
                // pauseLooper does not remove this code, so a pending hide still fades out and
                // posts CODE_NEXT_DATA, which the pause check above then ignores.
                CODE_HIDE_VIEW -> {
                    viewAnim(false)
                    sendMessageDelayed(CODE_NEXT_DATA, viewShowIntervalTime)
                }
                CODE_REQUEST_DATA -> requestData()
            }
        }
    }

    /**
     * Both are sent with every request; an entrance of 0 stops requestData before any call is
     * made.
     */
    var dataId: String? = ""
    var entrance: Int? = 0

    companion object {
        const val CODE_NEXT_DATA = 1001
        const val CODE_HIDE_VIEW = 1003
        const val CODE_REQUEST_DATA = 1004
    }

    init {
        addView(viewBinding.root)

        setRadius(getDp(16f))
        setViewBackgroundColor(getResColor(context, R.color.black_65))
        setViewVisibility(GONE)

        setOnClickListener {
            currentBehaviorData?.run {
                if (!TextUtils.isEmpty(route)) {
                    RouterManage.executeRouter(context, route)
                }
            }
        }
    }

    // Visibility is controlled internally through setViewVisibility
    override fun setVisibility(visibility: Int) = Unit

    private fun removeAllMessage() {
        mainHandler.removeCallbacksAndMessages(null)
    }

    private fun removeMessage() {
        mainHandler.removeMessages(CODE_NEXT_DATA)
        mainHandler.removeMessages(CODE_REQUEST_DATA)
    }

    private fun requestData() {
        if (entrance == 0) return
        ApiRequest.safeApiRequest<UserBehaviorInfoBean> {
            api = { apiService.userBehaviorBroadcast(dataId ?: "", entrance ?: 0) }
            onSuccess {
                // Unshown messages from the previous batch are discarded, so a response replaces
                // the queue rather than appending to it.
                behaviorData.clear()
                firstShowTime = it.openMill ?: 5 * 1000L
                viewShowIntervalTime = it.checkMill ?: 3 * 1000L
                viewShowTime = it.showMill ?: 3 * 1000L
                // For example, a first batch with openMill 8000 shows its first message after 8 s,
                // while later batches start at once; an empty batch retries after checkMill.
                if ((it.broadcastMessageVos?.size ?: 0) > 0) {
                    behaviorData.addAll(it.broadcastMessageVos ?: emptyList())
                    if (pageNumber == 0) {
                        sendMessageDelayed(CODE_NEXT_DATA, firstShowTime)
                    } else {
                        sendMessage(CODE_NEXT_DATA)
                    }
                    pageNumber++
                } else {
                    sendMessageDelayed(CODE_REQUEST_DATA, viewShowIntervalTime)
                }
            }
        }
    }

    private fun requestNextData() {
        requestData()
    }

    /**
     * Both senders skip posting when a message with the same code is already queued, so repeated
     * triggers never stack duplicate timers.
     */
    private fun sendMessage(code: Int) {
        if (!mainHandler.hasMessages(code)) {
            mainHandler.sendEmptyMessage(code)
        }
    }

    private fun sendMessageDelayed(code: Int, delayMillis: Long) {
        if (!mainHandler.hasMessages(code)) {
            mainHandler.sendEmptyMessageDelayed(code, delayMillis)
        }
    }

    private fun setViewVisibility(visibility: Int) {
        super.setVisibility(visibility)
    }

    private fun showNextData() {
        // Returning here schedules nothing, so the cycle ends for good.
        if (context.isDestroyed()) return

        currentBehaviorData = behaviorData.poll()

        // Queue exhausted: fetch the next batch
        if (currentBehaviorData != null) {
            viewBinding.desc.text = currentBehaviorData?.message ?: ""
            viewBinding.userIcon.load(currentBehaviorData?.icon ?: "")
            if (currentBehaviorData?.vipIcon.isNullOrEmpty()) {
                viewBinding.vipIcon.visibility = GONE
            } else {
                viewBinding.vipIcon.visibility = VISIBLE
                Glide.with(context).load(currentBehaviorData?.vipIcon ?: "")
                    .into(viewBinding.vipIcon)
            }
            // The view must be made visible first, because the fade-out left it GONE.
            setViewVisibility(VISIBLE)
            viewAnim(true)
            sendMessageDelayed(CODE_HIDE_VIEW, viewShowTime)
        } else {
            requestNextData()
        }
    }

    /**
     * 避免不必要操作
     */
    private fun viewAnim(isShow: Boolean, end: (() -> Unit)? = null) {
        // When alpha is already at its target, neither the end callback nor the switch to GONE
        // runs.
        if (isShow && alpha == 1f || !isShow && alpha == 0f) return
        val showAnim = ObjectAnimator.ofFloat(
            this,
            "alpha",
            if (isShow) 0f else 1f,
            if (isShow) 1f else 0f
        )
        showAnim.duration = 300
        // Hiding only after the fade-out finishes keeps the 300 ms fade visible.
        showAnim.addListener(onEnd = {
            end?.invoke()
            if (!isShow) setViewVisibility(GONE)
        })
        showAnim.start()
    }

    fun continueLooper() {
        if (!isInit) return
        if (currentStatus == Status.LOOPER) return
        currentStatus = Status.LOOPER
        // Clears every pending step, including a queued hide, so the loop restarts cleanly with a
        // single next-message timer.
        removeAllMessage()
        sendMessageDelayed(CODE_NEXT_DATA, viewShowIntervalTime)
    }

    /**
     * The ids are updated on every call, but the first request and the arrow setup happen only
     * once. Entrance 1 or 3 shows the arrow.
     */
    fun initData(dataId: String?, entrance: Int) {
        this.dataId = dataId ?: ""
        this.entrance = entrance
        if (isInit) return
        requestNextData()
        isInit = true
        setArrowsIsShow(entrance == 1 || entrance == 3)
    }

    /**
     * Hides at once without a fade and cancels pending next-message and request steps.
     */
    fun pauseLooper() {
        if (!isInit) return
        currentStatus = Status.PAUSE
        setViewVisibility(GONE)
        removeMessage()
    }

    /**
     * Fetches a new batch whatever the pause state. Because pageNumber is reset, that batch waits
     * firstShowTime before its first message.
     */
    fun refreshData() {
        pageNumber = 0
        removeAllMessage()
        viewAnim(false)
        requestData()
    }

    /**
     * Does the same as removeAllMessage; the status and the queue are left unchanged.
     */
    fun release() {
        mainHandler.removeCallbacksAndMessages(null)
    }

    fun setArrowsIsShow(isShow: Boolean) {
        viewBinding.arrows.visibility = if (isShow) VISIBLE else GONE
    }

    fun setTextColor(color: Int) {
        viewBinding.desc.setTextColor(color)
    }
}
