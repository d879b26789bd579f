/*
 * Shows a paged list of gem wallet bill entries for one month and one income filter, loaded
 * through UserCenterViewModel. The month (mDate) and the filter (mIncomeType) are shared state.
 * The month picker's confirm button and the filter grid's item clicks both update that state and
 * call refreshNetData, which resets paging and requests page zero. Load more advances the page and
 * requests again. The LiveData observer passes successful pages to the base class's refresh
 * handling and rolls the page back when a request fails.
 */
package com.calmevel.zubajie.page.wallet

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.ui.popup.helper.DateFormatUtils
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.calmevel.lszh.R
import com.calmevel.zubajie.base.BaseActivity
import com.calmevel.zubajie.databinding.ActivityWalletDetailBinding
import com.calmevel.zubajie.extension.nullAsFalse
import com.calmevel.zubajie.page.common.widget.EmptyCommonView
import com.calmevel.zubajie.page.common.widget.SelectArrowButton
import com.calmevel.zubajie.page.user.adapter.DiamondDetailListAdapter
import com.calmevel.zubajie.page.user.bean.GemIncomeType
import com.calmevel.zubajie.page.user.viewModel.UserCenterViewModel
import com.calmevel.zubajie.page.wallet.adapter.GemDetailSelectAdapter
import com.calmevel.zubajie.page.wallet.bean.GemListDetailBean
import java.util.Calendar
import java.util.Date

/**
 * 钱包的收支明细
 */
class WalletDetailActivity : BaseActivity() {

    companion object {

        /**
         * Starts the screen with no extras; all of its state is set up in initialize.
         */
        fun startActivity(context: Context) {
            val intent = Intent(context, WalletDetailActivity::class.java)
            context.startActivity(intent)
        }

    }


    /**
     * Returns the lazily inflated binding, so the first call here is the one that creates it.
     */
    override fun getViewBinding(): ViewBinding {
        return binding
    }

    private val binding by lazy {
        ActivityWalletDetailBinding.inflate(
            layoutInflater
        )
    }
    private val mUserViewModel: UserCenterViewModel
            by lazy { ViewModelProvider(this)[UserCenterViewModel::class.java] }


    lateinit var pvTime: TimePickerView

    /**
     * The adapter is backed by mData itself, so the list shows whatever the success handler puts
     * into mData; an empty list shows the gem empty view.
     */
    private val diamondDetailListAdapter: DiamondDetailListAdapter by lazy {
        DiamondDetailListAdapter(mData).apply {
            setEmptyView(EmptyCommonView(this@WalletDetailActivity.context).setUI(EmptyCommonView.Type.GEM))
        }
    }

    private val selectListAdapter: GemDetailSelectAdapter by lazy {
        // Fixed order of filter options; the clicked grid position indexes straight into this
        // list.
        val data = mutableListOf(GemIncomeType.ALL, GemIncomeType.INCOME, GemIncomeType.EXPEND)
        GemDetailSelectAdapter(data).apply {
            setOnItemClickListener { adapter, view, position ->
                showPartSelectAnimation(false)
                // The button shows the enum constant's name, such as ALL, and the new filter
                // reloads the list from page zero.
                binding.partButton.text = data[position].name
                mIncomeType = data[position]
                refreshNetData()
            }
        }
    }

    /**
     * Set only by the picker callback, so it stays null until the wheels first return a date.
     */
    private var selectDate: Date? = null


    val mData = arrayListOf<GemListDetailBean>()

    /**
     * Month sent to the server in yyyy-MM form. It is assigned in initDate, so reading it before
     * then throws.
     */
    lateinit var mDate: String

    var mIncomeType = GemIncomeType.ALL


    /**
     * Order matters here. initDate sets mDate and builds pvTime before initVm wires the month
     * button to pvTime, and before refreshNetData reads mDate.
     */
    override fun initialize() {
        initDate()
        initVm()
        initRefresh()
        refreshNetData()
    }


    /**
     * Sends the current month, filter and page; the results arrive later through
     * userGemWalletBillLD.
     */
    private fun getListDataFromNet() {
        mUserViewModel.getGemWalletBill(mDate, mIncomeType, mPageNum, mPagerSize)
    }


    private fun initDate() {
        // The default is the current month. The button shows only the two-digit month followed by
        // 月.
        mDate = DateFormatUtils.formatDate("yyyy-MM",Date())
        binding.monthButton.text = DateFormatUtils.formatDate("MM月",Date())
        //时间选择器
        val earliestMonth: Calendar = Calendar.getInstance()
        val now: Calendar = Calendar.getInstance()
        // Calendar months count from 0, so this is January 1, 2019, the earliest month the picker
        // offers. `now` stays at the current time and serves as both the upper bound and the
        // initially shown date.
        earliestMonth.set(2019, 0, 1)
        // The builder's callback only records the chosen date; the reload happens in the custom
        // confirm button below.
        val pvTimeBuilder =
            TimePickerBuilder(
                context
            ) { date: Date, v: View? ->
                selectDate = date
            }
                .setLayoutRes(R.layout.layout_time_picker_custom) { v: View ->
                    val tvConfirm: TextView = v.findViewById(R.id.tvConfirm)
                    val tvCancel: TextView = v.findViewById(R.id.tvCancel)
                    tvConfirm.setOnClickListener {
                        // returnData hands the wheel's date to the builder callback, which sets
                        // selectDate, so it must run before the formatting lines below read
                        // selectDate.
                        pvTime.returnData()
                        mDate = DateFormatUtils.formatDate("yyyy-MM",selectDate)
                        refreshNetData()
                        binding.monthButton.text = DateFormatUtils.formatDate("MM月",selectDate)
                        pvTime.dismiss()
                    }

                    tvCancel.setOnClickListener { pvTime.dismiss() }
                }
                .setTextColorCenter(-0xe3dfd4)
                .setTextColorOut(-0x5c5a57)
                .setContentTextSize(16)
                .setLineSpacingMultiplier(2.5f)
                .setType(booleanArrayOf(true, true, false, false, false, false))
                .setContentTextSize(16)
                .setOutSideCancelable(true)
                .isCyclic(false)
                .setDate(now)
                .setRangDate(earliestMonth, now)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .isDialog(false)
        pvTime = pvTimeBuilder.build()
        // Restores the arrow however the picker closes, including a tap outside it, because
        // opening the picker sets the arrow UP.
        pvTime.setOnDismissListener {
            binding.monthButton.setArrow(SelectArrowButton.ArrowDirection.DOWN)
        }
    }

    private fun initRefresh() {
        // Pull to refresh restarts paging with the current month and filter.
        mRefreshLayout?.setOnRefreshListener {
            refreshNetData()
        }
        mRefreshLayout?.setOnLoadMoreListener {
            // The page advances before the request is sent; the observer undoes this if the
            // request fails.
            mPageNum++
            getListDataFromNet()
        }
    }

    private fun initVm() {
        binding.recycleView.apply {
            adapter = diamondDetailListAdapter
            layoutManager = LinearLayoutManager(context)
        }
        binding.recycleSelect.apply {
            adapter = selectListAdapter
            // Five columns, so the three options fit in a single row.
            layoutManager = GridLayoutManager(context, 5)
        }

        binding.clSelect.setOnClickListener {
            showPartSelectAnimation(false)
        }

        binding.monthButton.setOnClickListener {
            binding.monthButton.setArrow(SelectArrowButton.ArrowDirection.UP)
            pvTime.show()

        }

        binding.partButton.setOnClickListener {
            // INVISIBLE marks the closed state, which showPartSelectAnimation sets, so each click
            // toggles the panel.
            if (binding.clSelect.visibility == View.INVISIBLE) {
                showPartSelectAnimation(true)
            } else {
                showPartSelectAnimation(false)
            }
        }

        mUserViewModel.userGemWalletBillLD.observe(this) {
            if (it?.isSuccess.nullAsFalse()) {
                it?.data?.run { handleRefreshLayoutWhenResponseSuccess(diamondDetailListAdapter,mData, this) }
            } else {
                // Undoes the load-more increment without going below zero, so a retry asks for the
                // same page; for example, a failure on page 2 goes back to 1.
                if (mPageNum > 0) {
                    mPageNum--
                }
                handleRefreshLayoutWhenResponseError()
            }
        }
    }

    private fun refreshNetData() {
        mPageNum = 0
        // Clears any earlier end-of-list state so load more works again for the new month or
        // filter.
        mRefreshLayout?.setNoMoreData(false)
        getListDataFromNet()
    }

    private fun showPartSelectAnimation(show: Boolean) {
        if (show) {
            binding.clSelect.visibility = View.VISIBLE
            binding.partButton.setArrow(SelectArrowButton.ArrowDirection.UP)
            // Slides the option list down from one full height above its place while the backdrop
            // fades in; the hide branch reverses both movements.
            animatePart(
                -binding.recycleSelect.height.toFloat(),
                0f,
                0f,
                1f
            )
        } else {
            binding.clSelect.visibility = View.INVISIBLE
            binding.partButton.setArrow(SelectArrowButton.ArrowDirection.DOWN)
            animatePart(
                0f,
                -binding.recycleSelect.height.toFloat(),
                1f,
                0f
            )
        }
    }

    /**
     * Runs two 250 ms animations side by side: a vertical slide on recycleSelect and a fade on
     * clSelect. The offsets are in pixels because every value uses ABSOLUTE.
     */
    private fun animatePart(
        startFromY: Float,
        endToY: Float,
        fromAlpha: Float,
        toAlpha: Float
    ) {
        val tran = TranslateAnimation(
            Animation.ABSOLUTE,
            0f,
            Animation.ABSOLUTE,
            0f,
            Animation.ABSOLUTE,
            startFromY,
            Animation.ABSOLUTE,
            endToY
        )
        // fillAfter holds the end frame until onAnimationEnd calls clearAnimation, after which the
        // view shows its normal layout state again.
        tran.fillAfter = true
        tran.repeatCount = 0
        tran.duration = 250
        tran.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                binding.recycleSelect.clearAnimation()
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        })
        binding.recycleSelect.animation = tran
        // Attaching the animation and then calling startNow starts it at once, and both animations
        // begin together.
        tran.startNow()
        val anim = AlphaAnimation(fromAlpha, toAlpha)
        anim.duration = 250
        anim.fillAfter = true
        anim.repeatCount = 0
        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                binding.clSelect.clearAnimation()
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        })
        binding.clSelect.animation = anim
        anim.startNow()
    }

}
