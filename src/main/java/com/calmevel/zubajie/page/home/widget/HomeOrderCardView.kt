/*
 * Shows a vertical, endlessly looping stack of order cards that moves to the next card on a timer.
 * config copies the orders into mOrderCardData, and both the adapter and the page transformer read
 * that same list. Then config starts an Rx interval that ticks on the main thread every 5 seconds,
 * but only while mAutoFlash and the view's own visibility allow it. Detaching clears the timer,
 * and attaching restarts it when there is data. When a card's countdown ends, the adapter's
 * callback forwards to onOrderEndCallHandler.
 */
package com.calmevel.zubajie.page.home.widget

import app.ui.popup.helper.SpanText
import app.ui.popup.helper.DisplayUtils
import lib.common.base.pager.setCurrentItem
import app.ui.popup.helper.onFastClick

import cn.iwgang.countdownview.DynamicConfig

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.schedulers.IoScheduler

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.annotation.RequiresApi
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.calmevel.lszh.R
import com.calmevel.zubajie.databinding.ItemviewHomeOrderCardBinding
import com.calmevel.zubajie.extension.safeGet
import com.calmevel.zubajie.page.detail.activity.AccountDetailActivity
import com.calmevel.zubajie.page.order.ConfirmOrderActivity
import com.calmevel.zubajie.page.order.OrderDetailActivity
import com.calmevel.zubajie.page.order.bean.OrderDetailBean
import com.vallario.expand.dp

import java.util.concurrent.TimeUnit

import kotlin.math.min

class HomeOrderCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Only ever pre-incremented by the timer, and config does not reset it. The adapter's modulo
     * maps it back onto the data, so the page number can grow without bound.
     */
    private var mCurrentCardIndex: Int = 0

    /**
     * The adapter receives this same instance, so config refills it in place instead of replacing
     * it. This lets the adapter and transformer see new data without being rebuilt.
     */
    private var mOrderCardData: ArrayList<OrderDetailBean> = arrayListOf()

    private val disposeBag = CompositeDisposable()

    private lateinit var mHomeOrderCardAdapter: HomeOrderCardAdapter

    private val viewPager: ViewPager2 = ViewPager2(context)

    /**
     * Gates the timer ticks. It is kept in step with visibility by onVisibilityChanged.
     */
    private var mAutoFlash: Boolean = false

    init {
        mAutoFlash = true
        addView(
            viewPager, LayoutParams(
                LayoutParams.MATCH_PARENT, 112.dp
            )
        )
        viewPager.orientation = ViewPager2.ORIENTATION_VERTICAL

        // The lambda reads onOrderEndCallHandler when a countdown ends, not at construction, so a
        // handler assigned later is still called.
        mHomeOrderCardAdapter = HomeOrderCardAdapter(context, mOrderCardData) {
            onOrderEndCallHandler?.invoke()
        }
        viewPager.adapter = mHomeOrderCardAdapter

        viewPager.setPageTransformer(MyViewPagerTransformer(false))
    }


    // Advances to the next card every 5 seconds while the view is shown
    private fun startInterval() {
        // Disposes any earlier subscription but leaves the bag usable, so repeated config or
        // attach calls never run two timers at once.
        disposeBag.clear()
        disposeBag.add(
            Observable.interval(5, 5, TimeUnit.SECONDS)
                .subscribeOn(IoScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    if (mAutoFlash && this@HomeOrderCardView.isVisible) {
                        if (mOrderCardData.size > 1) {
                            // Pre-increment: with index 0 the first tick shows page 1. With 3
                            // cards, page 4 shows card 4 % 3 = 1.
                            viewPager.setCurrentItem(++mCurrentCardIndex, 400)
                        } else if (mOrderCardData.firstOrNull()?.orderStatus != 1) {
                            // With one card there is nothing to page to, so the tick rebinds the
                            // card instead, unless it is running a countdown.
                            mHomeOrderCardAdapter.notifyDataSetChanged()
                        }
                    }
                })
    }


    fun config(orderCardData: List<OrderDetailBean>?) {
        // One less than the card count, so that 3 cards give min(2, 2) = 2. One card gives 0, and
        // null or empty gives -1, and both are raised to 1. The limit therefore stays at 1 or 2.
        val originCount = (orderCardData?.size ?: 0) - 1
        mOrderCardData.clear()
        mOrderCardData.addAll(orderCardData ?: arrayListOf())
        viewPager.offscreenPageLimit = min(originCount.coerceAtLeast(1), 2)
        viewPager.setPageTransformer(MyViewPagerTransformer(false))
        if (viewPager.isFakeDragging || viewPager.beginFakeDrag()) {
            viewPager.fakeDragBy(0f)
            viewPager.endFakeDrag()
        }
        mHomeOrderCardAdapter.notifyDataSetChanged()

        startInterval()
    }

    /**
     * This also fires when an ancestor's visibility changes. Hiding a parent pauses the ticks, and
     * showing it resumes them.
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        mAutoFlash = visibility == View.VISIBLE
    }

    /**
     * The timer needs data to page through, so it is restarted here only when config has already
     * supplied cards.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (mOrderCardData.isNotEmpty()) {
            startInterval()
        }
    }

    /**
     * Stops the interval so it no longer touches the pager after the view leaves the window.
     */
    override fun onDetachedFromWindow() {
        disposeBag.clear()
        super.onDetachedFromWindow()
    }

    inner class MyViewPagerTransformer(val isHome: Boolean = false) : ViewPager2.PageTransformer {
        @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
        override fun transformPage(page: View, position: Float) {
            // Position 0 is the current page, and positive values are the pages after it. Pages at
            // or before 0, or a lone card, are drawn flat. translationZ = -position raises the
            // outgoing page above the current one.
            if (position <= 0 || mOrderCardData.size == 1) {
                page.translationY = 0f
                page.isEnabled = true
                page.translationZ = (-position)
                page.scaleX = 1f
                page.scaleY = 1f
            } else if (position <= 3) {
                page.isEnabled = false
                page.pivotX = page.width / 2f
                page.pivotY = page.height / 2f
                page.scaleX = 1f - position * 0.045f
                page.scaleY = 1f - position * 0.078f
                page.translationY = -page.height * position
                page.translationZ = (-position)
            }

            // Both places that build this transformer pass false, so the radius-12 backgrounds are
            // the ones used here.
            page.setBackgroundResource(
                if (isHome) {
                    when {
                        position < 1 -> R.drawable.radius_16_solid_ffffff
                        position < 2 -> R.drawable.radius_16_solid_dddddd
                        else -> R.drawable.radius_16_solid_cbcbcb
                    }
                } else {
                    when {
                        position < 1 -> R.drawable.radius_12_solid_f8f8f8
                        position < 2 -> R.drawable.radius_12_solid_f1f1f1
                        else -> R.drawable.radius_12_solid_e9e9e9
                    }
                }
            )
        }
    }


    class HomeOrderCardAdapter(
        var context: Context,
        var data: ArrayList<OrderDetailBean>,
        private val endCallBack: () -> Unit
    ) :
        RecyclerView.Adapter<HomeOrderCardAdapter.HomeOrderCardViewHolder>() {
        class HomeOrderCardViewHolder(val viewBinding: ItemviewHomeOrderCardBinding) :
            RecyclerView.ViewHolder(viewBinding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeOrderCardViewHolder {
            val viewBinding = ItemviewHomeOrderCardBinding.inflate(
                LayoutInflater.from(context), parent, false
            )
            return HomeOrderCardViewHolder(viewBinding)
        }

        // Endless paging; positions wrap around the data
        override fun getItemCount(): Int {
            // Reports an effectively endless count so paging never reaches an end. An empty list
            // reports 0, which keeps the modulo in onBindViewHolder from dividing by zero.
            return if (data.isEmpty()) 0 else Int.MAX_VALUE
        }

        override fun onBindViewHolder(holder: HomeOrderCardViewHolder, position: Int) {
            val bean = data.safeGet(position % data.size) ?: return
            val viewBinding = holder.viewBinding

            // Holders are recycled, so any countdown left from a previous card is stopped.
            // Otherwise it could keep running or fire the end listener for the wrong card.
            viewBinding.cvLastTime.stop()
            // Status 1 shows a countdown from expireMilliSecond in place of the price. Every other
            // status shows the price line.
            if (bean.orderStatus == 1) {
                viewBinding.tvPrice.visibility = View.GONE
                viewBinding.slLastTime.visibility = View.VISIBLE
                viewBinding.cvLastTime.visibility = View.VISIBLE
                viewBinding.cvLastTime.start(bean.expireMilliSecond)
                viewBinding.cvLastTime.dynamicShow(
                    DynamicConfig.Builder().setShowHour(true).build()
                )
                // When the countdown ends, the card calls endCallBack, which reaches the view's
                // onOrderEndCallHandler.
                viewBinding.cvLastTime.setOnCountdownEndListener {
                    endCallBack.invoke()
                }

                viewBinding.tvHint.text = "查看订单"

                viewBinding.slOrderDetail.setLayoutBackground(
                    DisplayUtils.getColor(
                        R.color.c_ff9446
                    )
                )
                viewBinding.slStatus.setLayoutBackground(DisplayUtils.getColor(R.color.c_00dc9a_16))
                viewBinding.tvStatusName.setTextColor(
                    DisplayUtils.getColor(
                        R.color.c_00c1b6
                    )
                )

            } else {
                viewBinding.tvPrice.visibility = View.VISIBLE
                viewBinding.slLastTime.visibility = View.GONE
                viewBinding.cvLastTime.visibility = View.GONE

                // Builds the text "gameName ¥price/小时" in two colours, with the price drawn at 1.2
                // times size. A null name or price becomes empty text.
                val priceAddSpan = SpanText.of("${bean.gameName ?: ""} ")
                    .setTextColor(DisplayUtils.getColor(R.color.c_back_171B1F_80)).enableSpaced()
                    .setText("¥").enableSpaced().setTextColor(DisplayUtils.getColor(R.color.c_ff3022))
                    .setText(bean.accountRealPriceHour ?: "").setTextSize(1.2f)
                    .setTextColor(DisplayUtils.getColor(R.color.c_ff3022)).enableSpaced()
                    .setText("/小时")
                viewBinding.tvPrice.text = priceAddSpan.build()
                viewBinding.tvHint.text = "再来一单"

                viewBinding.slOrderDetail.setLayoutBackground(
                    DisplayUtils.getColor(
                        R.color.c_F8C737
                    )
                )
                viewBinding.slStatus.setLayoutBackground(DisplayUtils.getColor(R.color.c_298CFF_12))
                viewBinding.tvStatusName.setTextColor(
                    DisplayUtils.getColor(
                        R.color.c_298CFF
                    )
                )
            }
            viewBinding.tvTitle.text = bean.accountTitle
            viewBinding.tvStatusName.text = bean.orderStatusName

            // Routing: status 1 opens the order detail by orderNo. Otherwise, rentStatus 0 goes to
            // order confirmation for the account, and any other value opens the account detail.
            // Null ids are passed as empty strings.
            viewBinding.slOrderDetail.onFastClick(500) {
                if (bean.orderStatus == 1) {
                    OrderDetailActivity.startActivity(context, bean.orderNo ?: "")
                } else if (bean.rentStatus == 0) {
                    ConfirmOrderActivity.startActivity(context, bean.accountId ?: "", false)
                } else {
                    AccountDetailActivity.show(context, bean.accountId ?: "")
                }
            }

            // A tap anywhere on the card body opens the order detail, whatever the status.
            viewBinding.flContent.setOnClickListener {
                OrderDetailActivity.startActivity(context, bean.orderNo ?: "")
            }
        }
    }

    /**
     * Called when any bound card's countdown reaches zero. The view leaves it null until a caller
     * sets it.
     */
    var onOrderEndCallHandler: (() -> Unit)? = null
}
