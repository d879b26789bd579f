/*
 * Hosts a game view under a draggable overlay, either a small floating ball or a banner that only
 * moves sideways; initView picks one from the config's user type. ViewDragHelper handles touches,
 * and its callback clamps drags and stores the dragged view's left and top in
 * currentLeft/currentTop. onLayout then puts the visible overlay back at those coordinates on
 * every layout. A released ball settles against its nearest edge, and a main-thread Handler later
 * runs delayed runnables that slide it half off that edge and change its image. Clicking the ball
 * brings it back in and toggles the settings panel; every slide moves only because computeScroll
 * keeps calling continueSettling.
 */
package com.calmevel.cloud.game.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.AnimationDrawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.ViewCompat
import androidx.customview.widget.ViewDragHelper
import com.calmevel.lszh.R
import com.calmevel.cloud.game.CloudGameSDK
import com.calmevel.cloud.game.bean.CloudGameConfigBean
import com.haima.hmcp.widgets.HmcpVideoView
import com.vallario.expand.dp
import kotlin.math.max
import kotlin.math.min

class FloatingBallView constructor(
    context: Context,
    gameView: View
) : FrameLayout(context, null) {
    /*-------------------------------------------枚举相关---------------------------------------------*/

    /*
    * 当前状态
    * */
    enum class ViewStatus {
        /**
         * Set by the delayed pack-up runnable once the ball is tucked half past an edge; a click
         * in this state first slides it back in.
         */
        收起状态,
        /**
         * Set after a release or an activation; a click in this state only restarts the pack-up
         * timer.
         */
        可点击状态,
        /**
         * Set while ViewDragHelper reports STATE_DRAGGING on the ball.
         */
        移动中状态
    }

    /*
    * 当前位置
    * */
    enum class ViewPosition {
        /**
         * The edge the ball last snapped to, chosen by getViewPosition; it decides both the slide
         * target and the edge image used when packing up.
         */
        上, 下, 左, 右
    }

    /*-----------------------------------------成员变量-----------------------------------------------*/

    private lateinit var childView: FloatBottomView
    /**
     * Shown instead of the ball when the user type is not the rental one; its drag is limited to
     * the horizontal axis.
     */
    private val gameTrusteeshipView: GameTrusteeshipView
    private val mCoverView: View
    /**
     * Runs the delayed pack-up and activation runnables; clearing it cancels any pending slide.
     */
    private val handler: FloatingBallHandler

    private var viewDragHelper: ViewDragHelper? = null
    /**
     * Last coordinates reported by the drag helper or set by initView; onLayout reads them, so
     * without them a relayout would put the overlay back at FrameLayout's top-left default.
     */
    private var currentTop: Int = 0
    private var currentLeft: Int = 0

    private var currentStatus: ViewStatus = ViewStatus.可点击状态
    /**
     * Defaults to 左, so the first pack-up queued by initView tucks the ball into the left edge.
     */
    private var currentPosition: ViewPosition = ViewPosition.左

    private val viewDragHelperCallback = object : ViewDragHelper.Callback() {

        // Keeps either overlay inside the padded width. Example: width 1080, no padding, ball 120
        // wide: a requested left of 1000 becomes 960, and -30 becomes 0. Any other child gets 0.
        override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int {
            var position = 0

            when (child) {
                childView -> {
                    val leftBound = paddingLeft
                    val rightBound: Int = (measuredWidth - childView.width - paddingRight)
                    position = min(max(left, leftBound), rightBound)
                }
                gameTrusteeshipView -> {
                    val leftBound = paddingLeft
                    val rightBound: Int = (measuredWidth - gameTrusteeshipView.width - paddingRight)
                    position = min(max(left, leftBound), rightBound)
                }
            }

            return position
        }

        // The ball is clamped inside the padded height the same way; the banner falls through with
        // 0, so its top stays pinned at 0 while dragging.
        override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int {
            var position = 0

            when (child) {
                childView -> {
                    val topBound = (paddingTop)
                    val bottomBound: Int = (measuredHeight - childView.height - paddingBottom)
                    position = min(max(top, topBound), bottomBound)
                }
                gameTrusteeshipView -> {

                }
            }
            return position
        }

        // ViewDragHelper checks these ranges when deciding whether a move has passed touch slop; a
        // range of 0 on an axis means movement along it never starts a drag.
        override fun getViewHorizontalDragRange(child: View): Int {
            var position = 0

            when (child) {
                childView -> {
                    position = (width - childView.width)
                }
                gameTrusteeshipView -> {
                    position = (width - gameTrusteeshipView.width)
                }
            }
            return position
        }

        // The banner gets 0 here, so vertical finger movement alone never starts a drag on it.
        override fun getViewVerticalDragRange(child: View): Int {
            var position = 0

            when (child) {
                childView -> {
                    position = height - childView.height
                }
                gameTrusteeshipView -> {

                }
            }
            return position
        }

        // The ball is GONE only while the banner is in use, and then the ball's status and image
        // are left alone. Entering a drag cancels any pending pack-up, so it cannot slide the ball
        // away under the finger.
        override fun onViewDragStateChanged(state: Int) {
            super.onViewDragStateChanged(state)
            if (childView.visibility == View.GONE) {
                return
            }
            if (state == ViewDragHelper.STATE_DRAGGING) {
                currentStatus = ViewStatus.移动中状态
                handler.removeCallbacksAndMessages(null)
                childView.dragStatus()
            }
        }

        // Fires for both overlays during drags and settles; storing left/top keeps onLayout in
        // step with where the helper moved the view.
        override fun onViewPositionChanged(changedView: View, left: Int, top: Int, dx: Int, dy: Int) {
            super.onViewPositionChanged(changedView, left, top, dx, dy)
            currentTop = top
            currentLeft = left
        }

        // Only the ball snaps to an edge; the banner stays wherever it was dropped.
        override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
            super.onViewReleased(releasedChild, xvel, yvel)
            if (releasedChild === childView) {
                val bottomY = height - childView.height
                val rightX = width - childView.width

                val nowLeft = childView.x.toInt()
                val nowTop = childView.y.toInt()

                // Only the coordinate facing the chosen edge changes; the other keeps its dropped
                // value.
                val position = getViewPosition(childView.x, childView.y)
                currentPosition = position
                when (position) {
                    ViewPosition.左 -> {
                        // settleCapturedViewAt only starts the slide; computeScroll advances it
                        // frame by frame.
                        viewDragHelper?.settleCapturedViewAt(0, nowTop)
                    }
                    ViewPosition.右 -> {
                        //右边
                        viewDragHelper?.settleCapturedViewAt(rightX, nowTop)
                    }
                    ViewPosition.上 -> {
                        //上边
                        viewDragHelper?.settleCapturedViewAt(nowLeft, 0)
                    }
                    ViewPosition.下 -> {
                        viewDragHelper?.settleCapturedViewAt(nowLeft, bottomY)
                    }
                }
                invalidate()

                // Queues the half-hide three seconds from now; a new drag before then cancels it
                // in onViewDragStateChanged.
                packUpOrActivateFloatView(false)
                currentStatus = ViewStatus.可点击状态
                childView.resetImage()
            }
        }

        // Only the two overlays can be captured; the game view and the cover view are refused.
        override fun tryCaptureView(child: View, pointerId: Int): Boolean {
            val isFloatView = child === childView
            val isTrusteeShipView = child === gameTrusteeshipView

            Log.i("===>>>", "floatView:$isFloatView authView:$isTrusteeShipView")
            return isFloatView || isTrusteeShipView
        }

        // mCoverView, added last, spans the whole view: look past it, so that the ball and the
        // banner are the views found under a touch.
        override fun getOrderedChildIndex(index: Int): Int =
            if (index > 0 && getChildAt(index) === mCoverView) index - 1 else index
    }

    init {
        // Sized 120x120 pixels and GONE until initView decides which overlay to show.
        childView = FloatBottomView(context).apply {
            layoutParams = LayoutParams(120, 120)
            isClickable = true
            visibility = GONE
            // When collapsed, pending runnables are cleared, then an immediate activation and a
            // three-second pack-up are posted, so the ball slides back in before it is tucked
            // again. Otherwise only the pack-up timer restarts. Either way the menu panel toggles.
            setOnClickListener {
                // Undoes the half-transparent look set when the ball was tucked away.
                alpha = 1f
                if (currentStatus == ViewStatus.收起状态) {
                    removeHandlerCallback()
                    packUpOrActivateFloatView(true)
                    packUpOrActivateFloatView(false)
                    resetImage()
                } else {
                    removeHandlerCallback()
                    packUpOrActivateFloatView(false)
                }
                showMenuDialog()
            }
        }
        gameTrusteeshipView = GameTrusteeshipView(context).apply {
            layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                42.dp
            )
            visibility = GONE
        }
        mCoverView = View(getContext()).apply {
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
            )
        }
        // Main looper, so the posted runnables run on the thread allowed to touch views.
        handler = FloatingBallHandler(Looper.getMainLooper())

        // Child order matters: the game view sits at the bottom, the two overlays above it, and
        // the cover view on top.
        addView(gameView)
        addView(childView)
        addView(gameTrusteeshipView)
        addView(mCoverView)

        viewDragHelper = ViewDragHelper.create(this, viewDragHelperCallback)
        initFloatView()

    }


    /**
     * Measures the distance from the ball's centre to each side of the padded area and returns the
     * closest side; on a tie, indexOf keeps the first in left, top, right, bottom order. Example:
     * 1080x1920, no padding, 120 ball at (900, 500): the centre is (960, 560), the distances are
     * 960, 560, 120 and 1360, so the result is 右.
     */
    private fun getViewPosition(x: Float, y: Float): ViewPosition {
        var position = ViewPosition.左
        val containerWidth = (measuredWidth - paddingLeft - paddingRight)
        val containerHeight = (measuredHeight - paddingTop - paddingBottom)
        val halfH = childView.height / 2
        val halfW = childView.width / 2
        val leftX = x + halfW
        val topY = y + halfH
        val bottomY = containerHeight - topY
        val rightX = containerWidth - leftX
        val sidePaddingArray = listOf(leftX, topY, rightX, bottomY)
        // minOrNull cannot return null here, because the list always holds four entries.
        val positionIndex = sidePaddingArray.indexOf(sidePaddingArray.minOrNull())
        when (positionIndex) {
            0 -> position = ViewPosition.左
            1 -> position = ViewPosition.上
            2 -> position = ViewPosition.右
            3 -> position = ViewPosition.下
        }
        return position

    }

    /**
     * Starts a slide toward currentLeft/currentTop, both still 0 when called from init; invalidate
     * lets computeScroll advance it.
     */
    private fun initFloatView() {
        viewDragHelper?.smoothSlideViewTo(childView, currentLeft, currentTop)
        invalidate()
    }

    /* isActivate -> true 激活状态 false 收起状态
    *
    * 激活时立即移到边缘，收起时在三秒后移到边缘并露出一半
    *
    *
    * */
    private fun packUpOrActivateFloatView(isActivate: Boolean) {
        // 3000 ms for the half-hide and no delay for activation; both go through the handler so
        // removeHandlerCallback can cancel them.
        var duration = 3000L
        if (isActivate) {
            duration = 0
        }
        // Sizes and the ball's position are read when the runnable runs, not when it is posted, so
        // any layout change in between is picked up.
        handler.postDelayed({
            val bottomY = height - childView.height
            val rightX = width - childView.width

            val nowLeft = childView.x.toInt()
            val nowTop = childView.y.toInt()

            val halfH = childView.height / 2
            val halfW = childView.width / 2

            when (currentPosition) {
                ViewPosition.左 -> {
                    // Left edge: 0 when activating, or -halfW when packing up so half the ball
                    // stays visible; with a 120-wide ball that is -60.
                    var newLeft = 0
                    if (!isActivate) {
                        newLeft = -halfW
                    }
                    viewDragHelper?.smoothSlideViewTo(childView, newLeft, nowTop)
                }
                ViewPosition.右 -> {
                    // Right edge: flush at rightX, or pushed out by half the ball's height; with
                    // the 120x120 params that equals half its width.
                    var newTop = rightX
                    if (!isActivate) {
                        newTop = rightX + halfH
                    }
                    viewDragHelper?.smoothSlideViewTo(childView, newTop, nowTop)
                }
                ViewPosition.上 -> {
                    //上边
                    var newTop = 0
                    // Top edge: -halfH leaves the lower half of the ball showing.
                    if (!isActivate) {
                        newTop = -halfH
                    }
                    viewDragHelper?.smoothSlideViewTo(childView, nowLeft, newTop)
                }
                ViewPosition.下 -> {
                    //下边
                    var newTop = bottomY
                    if (!isActivate) {
                        // Bottom edge: bottomY plus half the height pushes half the ball below the
                        // edge.
                        newTop += halfH
                    }
                    viewDragHelper?.smoothSlideViewTo(childView, nowLeft, newTop)
                }
                else -> {}
            }
            invalidate()
            // The status changes only when the runnable runs, so during the three-second wait the
            // ball still counts as 可点击状态.
            currentStatus = if (isActivate) {
                ViewStatus.可点击状态
            } else {
                ViewStatus.收起状态
            }
            // Only the pack-up path swaps in the edge image and dims the ball.
            if (!isActivate) {
                childView.packUpStatus(currentPosition)
                childView.alpha = 0.5f
            }
        }, duration)

    }

    /**
     * Each call moves the view one step of the current slide and asks for another frame until
     * settling ends.
     */
    override fun computeScroll() {
        if (viewDragHelper?.continueSettling(true) == true) {
            invalidate()
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // The drag helper decides whether to take the gesture from the children; a null event
        // falls back to the default.
        return if (ev != null) viewDragHelper?.shouldInterceptTouchEvent(ev) ?: false else super.onInterceptTouchEvent(ev)

    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Always returns true so this view keeps receiving the rest of the gesture; a null event
        // is consumed without being processed.
        viewDragHelper?.processTouchEvent(event ?: return true)
        return true
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // FrameLayout has already placed every child; only one overlay is moved: the ball when
        // visible, else the banner when visible, else the ball.
        val floatView = if (childView.visibility == View.VISIBLE) {
            childView
        } else {
            if (gameTrusteeshipView.visibility == View.VISIBLE) {
                gameTrusteeshipView
            } else {
                childView
            }
        }

        val newLeft: Int = currentLeft
        floatView.layout(
            newLeft,
            currentTop,
            newLeft + floatView.width,
            currentTop + floatView.height
        )
    }

    /*---------------------------------------------方法回调-----------------------------------------*/
    private lateinit var config: CloudGameConfigBean//配置
    /**
     * Looked up by id among this view's descendants; if it is not found, showMenuDialog does
     * nothing.
     */
    private var gameSettingPanelView: GameSettingPanelView? = null

    /*
    * 初始化视图
    * */
    fun initView(
        config: CloudGameConfigBean
    ) {
        this.config = config
        gameSettingPanelView = findViewById(R.id.gamePanelView)

        // Any user type other than the rental one shows the banner at the top, 16dp from the left;
        // the cast needs the videoView id to resolve to an HmcpVideoView.
        if (config.userType != CloudGameSDK.RENT_USER_TYPE) {//非租赁
            childView.visibility = View.GONE
            gameTrusteeshipView.visibility = View.VISIBLE

            currentTop = 0
            currentLeft = 16.dp

            val videoView = findViewById<View>(R.id.videoView)
            gameTrusteeshipView.initView(config,videoView as HmcpVideoView)
        } else {
            childView.visibility = View.VISIBLE
            gameTrusteeshipView.visibility = View.GONE
            // Queued before the coordinates below are set, which is harmless because the runnable
            // reads the ball's position only when it runs.
            packUpOrActivateFloatView(false)

            currentTop = 200
            currentLeft = 0
        }
    }

    /*
   * 切换菜单显示、隐藏
   * */
    fun showMenuDialog() {
        // With no panel found, both safe calls do nothing.
        if (gameSettingPanelView?.isShow() == true) {
            gameSettingPanelView?.hide()
        } else {
            gameSettingPanelView?.show()
        }
    }


    /*
    * 显示托管提示
    * */
    fun showTrusteeshipView(
        desc: String? = " 请登录您要出租的账号",
        btn: String? = "我已登录"
    ) {
        // The banner text is refreshed before it is shown; the defaults supply a login prompt and
        // a confirm label.
        gameTrusteeshipView.updateData(desc, btn)
        gameTrusteeshipView.show()
    }


    //生命周期
    fun onDestroy() {
    }

    /*--------------------------------------------内部类--------------------------------------------*/

    /*
    * 最小化悬浮球容器
    * */
    class FloatBottomView(context: Context) : FrameLayout(context, null) {
        /*
        * 原始图像
        * */
        private val defaultImage = AppCompatImageView(context).apply {
            // Sits under cloudImage; this is the image whose drawable changes with the ball's
            // state.
            setImageResource(R.drawable.lib_cloud_game_ic_anim_11)
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
            )
        }

        /*
        * 悬浮球
        * */
        private val cloudImage = AppCompatImageView(context).apply {
            // Shown only while dragging, through dragStatus; every other state shows the default
            // image.
            setImageResource(R.drawable.lib_cloud_game_ic_anim_11)
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
            )
        }

        /*
        * 显示悬浮球
        * */
        private fun showCloudImage(show: Boolean) {
            if (show) {
                cloudImage.visibility = VISIBLE
                defaultImage.visibility = View.INVISIBLE
            } else {
                cloudImage.visibility = View.INVISIBLE
                defaultImage.visibility = VISIBLE
            }
        }

        /*
        * 解决 使用按钮手势返回
        * */
        private fun updateGestureExclusion() {
            // System gesture exclusion exists from API 29 (Q); older versions have nothing to set.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                return
            }
            // The rect covers the whole view in its own coordinates, so swipes that start on the
            // ball are not taken as system gestures.
            val exclusionRect = Rect(0, 0, width, height)
            ViewCompat.setSystemGestureExclusionRects(this, arrayListOf(exclusionRect))
        }

        init {
            addView(defaultImage)
            addView(cloudImage)
            showCloudImage(false)
        }



        override fun onDraw(canvas: Canvas?) {
            super.onDraw(canvas)
            // Runs again on draw and on layout, so the excluded rect follows size changes.
            updateGestureExclusion()
        }

        override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
            super.onLayout(changed, left, top, right, bottom)

            updateGestureExclusion()
        }


        /* 收起来的状态👇-------*/

        fun packUpStatus(position: ViewPosition) {
            // Shows the default image with a drawable for the given edge and clears any background
            // animation.
            showCloudImage(false)
            defaultImage.setBackgroundResource(0)
            when (position) {
                ViewPosition.左 -> {
                    defaultImage.setImageResource(R.drawable.lib_cloud_game_ic_anim_left)
                }
                ViewPosition.右 -> {
                    defaultImage.setImageResource(R.drawable.lib_cloud_game_ic_anim_right)
                }
                ViewPosition.上 -> {
                    //上边
                    defaultImage.setImageResource(R.drawable.lib_cloud_game_ic_anim_top)
                }
                ViewPosition.下 -> {
                    defaultImage.setImageResource(R.drawable.lib_cloud_game_ic_anim_bottom)
                }
                else -> {}
            }

        }

        fun resetImage() {
            showCloudImage(false)
            defaultImage.setBackgroundResource(0)
            defaultImage.setImageResource(R.drawable.lib_cloud_game_ic_anim_11)
        }

        /*
        * 可点击状态 👇-------
        */
        fun clickableStatus(isAnim: Boolean) {
            showCloudImage(false)

            // Posted so it runs after the current frame: it clears the foreground image and
            // replays the background as a one-shot animation, stopping it first so it restarts
            // from the first frame.
            if (isAnim) {
                defaultImage.post {
                    defaultImage.setImageResource(0)
                    (defaultImage.background as AnimationDrawable).apply {
                        isOneShot = true
                        if (this.isRunning) {
                            this.stop()
                        }
                        this.start()
                    }
                }
            } else {
                defaultImage.setBackgroundResource(0)
                defaultImage.setImageResource(R.drawable.lib_cloud_game_ic_anim_11)
            }
        }

        /*
        * 拖动👇--------
        * */
        fun dragStatus() {
            showCloudImage(true)
        }
    }

    /*-----------------------------------------主线程Handler-----------------------------------------------*/
    @SuppressLint("HandlerLeak")
    private class FloatingBallHandler(looper: Looper) : Handler(looper)

    /**
     * Cancels every pending pack-up or activation runnable, including the one queued by initView.
     */
    fun removeHandlerCallback() {
        handler.removeCallbacksAndMessages(null)
    }


}
