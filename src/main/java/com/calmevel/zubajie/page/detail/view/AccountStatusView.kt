/*
 * Shows an account's rental state as a rounded, shadowed button. configBean turns the bean's
 * rentStatus code into a Status. Assigning state runs its setter, which calls updateUI to redraw
 * the background, title colour and text, cloud icon and subtitle. For Renting and
 * UnderMaintenance, updateUI starts a one-second CountDownTimer toward rentEndTime or coolTime;
 * each tick rewrites the subtitle and the end calls onCountDownFinishHandler. A click reports the
 * current state through onClickCallBack, and setOnOrderClickListener sets both callbacks together.
 */
package com.calmevel.zubajie.page.detail.view

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.calmevel.lszh.R
import com.calmevel.zhwmodule.extension.toTimeUnit
import com.calmevel.zubajie.databinding.ViewAccountStatusBinding
import com.calmevel.zubajie.page.detail.bean.AccountDetailBean
import com.lihang.ShadowLayout
import com.vallario.expand.dp

/**
 * 文件描述：账号状态视图
 */
class AccountStatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
    defStyleAttr: Int = 0
) : ShadowLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated without attaching to this layout; the init block then adds its root as a child.
     */
    private val viewBinding: ViewAccountStatusBinding by lazy {
        ViewAccountStatusBinding.inflate(LayoutInflater.from(context), this, false)
    }
    /**
     * Kept so updateUI can read rentEndTime or coolTime when it builds a countdown.
     */
    private var mBean: AccountDetailBean? = null
    /**
     * Holds the running timer, so a new repaint can cancel it and only one timer writes the
     * subtitle.
     */
    var countDown: CountDownTimer? = null
    /**
     * Only codes -1, 0, 1 and 7 change state; any other code leaves the previous status and its
     * look in place. Setting the same status again still repaints and restarts the countdown from
     * the new bean.
     */
    fun configBean(bean: AccountDetailBean) {
        mBean = bean
        when (bean.rentStatus) {
            -1 -> {
                state = Status.OffShelves
            }

            0 -> {
                state = if (bean.isCloudGame) Status.RentCloud else Status.Rent
            }

            1 -> {
                state = Status.Renting
            }

            7 -> {
                state = Status.UnderMaintenance
            }
        }
    }

    /**
     * Before any configBean call this returns Rent, but the initializer does not run the setter,
     * so updateUI has not yet drawn that status.
     */
    fun getStatus(): Status = state

    enum class Status {
        Rent, //立即租用
        RentCloud,//立即租用(含云游戏)
        Renting,//租用中
        OffShelves,//已下架
        UnderMaintenance,//维护中
    }

    /**
     * Every assignment stores the value and then redraws, so changing state is the only path into
     * updateUI.
     */
    private var state: Status = Status.Rent
        set(value) {
            field = value
            updateUI(field)
        }

    var onClickCallBack: ((Status) -> Unit)? = null
    private fun updateUI(state: Status) {
        // Cancelled before any branch runs, so a status without a countdown never keeps a timer
        // from an earlier status.
        countDown?.cancel()
        countDown = null
        when (state) {
            Status.Rent -> {
                setLayoutBackground(
                    ContextCompat.getColor(
                        context,
                        R.color.primaryColor
                    )
                )
                viewBinding.tvTitle.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.textColorPrimary
                    )
                )
                viewBinding.tvTitle.text = "立即租用"
                viewBinding.imgCloud.visibility = GONE
                viewBinding.tvSubtitle.visibility = GONE
            }

            Status.RentCloud -> {
                setLayoutBackground(
                    ContextCompat.getColor(
                        context,
                        R.color.c_007AFF
                    )
                )
                viewBinding.tvTitle.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.white
                    )
                )

                viewBinding.tvTitle.text = "立即租用"
                viewBinding.imgCloud.visibility = VISIBLE
                viewBinding.tvSubtitle.visibility = GONE
            }

            Status.Renting -> {
                setLayoutBackground(
                    ContextCompat.getColor(
                        context,
                        R.color.color_F5F5F5
                    )
                )
                viewBinding.tvTitle.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.black_30
                    )
                )
                viewBinding.tvSubtitle.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.black_30
                    )
                )
                viewBinding.tvTitle.text = "租用中"
                viewBinding.imgCloud.visibility = GONE
                // If rentEndTime is null, the subtitle keeps its previous visibility and no timer
                // starts.
                mBean?.rentEndTime?.let {
                    // Compared with System.currentTimeMillis, so the value is read as epoch
                    // milliseconds, with 5000 ms added. Example: an end time 60000 ms from now
                    // gives 65000, so the first tick shows about 65 seconds as formatted by
                    // toTimeUnit.
                    val untilFinished = it.toLong() - System.currentTimeMillis() + 5000
                    if (untilFinished <= 0) {
                        viewBinding.tvSubtitle.visibility = GONE
                        // Returns from updateUI entirely, so countDown stays null.
                        return
                    }
                    viewBinding.tvSubtitle.visibility = VISIBLE
                    // Ticks every 1000 ms. onFinish reads onCountDownFinishHandler when it fires,
                    // so the handler in place at that moment is called, which lets the caller
                    // refresh the status.
                    countDown = object : CountDownTimer(
                        untilFinished,
                        1000
                    ) {
                        override fun onFinish() {
                            onCountDownFinishHandler?.invoke()
                        }

                        override fun onTick(millisUntilFinished: Long) {
                            viewBinding.tvSubtitle.text =
                                "预计 ${millisUntilFinished.toTimeUnit()} 后可租"
                        }
                    }.start()
                }
            }

            Status.OffShelves -> {
                setLayoutBackground(
                    ContextCompat.getColor(
                        context,
                        R.color.color_F5F5F5
                    )
                )
                viewBinding.tvTitle.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.black_30
                    )
                )
                viewBinding.tvSubtitle.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.black_30
                    )
                )
                viewBinding.tvTitle.text = "已下架"
                viewBinding.imgCloud.visibility = GONE
                viewBinding.tvSubtitle.visibility = GONE
            }

            Status.UnderMaintenance -> {
                setLayoutBackground(
                    ContextCompat.getColor(
                        context,
                        R.color.color_F5F5F5
                    )
                )
                viewBinding.tvTitle.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.black_30
                    )
                )
                viewBinding.tvSubtitle.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.black_30
                    )
                )
                viewBinding.tvTitle.text = "维护中"
                viewBinding.imgCloud.visibility = GONE
                // Same countdown as Renting, but measured to coolTime and showing the same
                // subtitle text.
                mBean?.coolTime?.let {
                    val untilFinished = it.toLong() - System.currentTimeMillis() + 5000
                    if (untilFinished <= 0) {
                        viewBinding.tvSubtitle.visibility = GONE
                        return
                    }
                    viewBinding.tvSubtitle.visibility = VISIBLE
                    countDown = object : CountDownTimer(
                        untilFinished,
                        1000
                    ) {
                        override fun onFinish() {
                            onCountDownFinishHandler?.invoke()
                        }

                        override fun onTick(millisUntilFinished: Long) {
                            viewBinding.tvSubtitle.text =
                                "预计 ${millisUntilFinished.toTimeUnit()} 后可租"
                        }
                    }.start()

                }
            }
        }
    }

    init {
        addView(viewBinding.root)
        // Rounds the button's corners by 24 dp.
        setCornerRadius(24.dp)
        // Passes the state at click time, so the callback always gets the current status.
        setOnClickListener {
            onClickCallBack?.invoke(state)
        }
    }

    /**
     * Both properties are public, so each can also be set on its own; this sets the click and
     * countdown-end callbacks in one call.
     */
    fun setOnOrderClickListener(
        listener: ((Status) -> Unit),
        onCountDownFinish: (() -> Unit)
    ) {
        onClickCallBack = listener
        onCountDownFinishHandler = onCountDownFinish
    }

    var onCountDownFinishHandler: (() -> Unit)? = null
}
