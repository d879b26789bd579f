/*
 * Shows a bottom popup where the user picks one rental option from an hourly price list and a
 * long-term price list, then passes the chosen item to a callback. onCreate binds the views, wires
 * the lists and buttons, then fills both adapters from the stored AccountDetailBean through
 * initData. setData stores the bean and refills the lists. The selection is the isDefault flag on
 * the price items themselves, which both adapters read and every click rewrites.
 */
package com.calmevel.zubajie.page.detail.dialog

import com.blankj.utilcode.util.ClickUtils
import com.lxj.xpopup.XPopup

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ToastUtils
import com.calmevel.lszh.R
import com.calmevel.qugame.extension.initLinear
import com.calmevel.zubajie.page.detail.adapter.HourRentItemAdapter
import com.calmevel.zubajie.page.detail.adapter.LongRentItemAdapter
import com.calmevel.zubajie.page.detail.bean.AccountDetailBean
import com.calmevel.zubajie.page.detail.bean.LongRentPrice
import com.calmevel.zubajie.page.detail.bean.ShortRentPrice
import com.lxj.xpopup.core.BottomPopupView
import com.vallario.expand.getDp
import com.vallario.widget.button.AppButton

class RentTimeLengthSelectDialog(context: Context) : BottomPopupView(context), View.OnClickListener {

    /**
     * The adapters are lazy, so setData can fill them before onCreate has run. The layouts are
     * still null then, so their visibility changes are skipped, and onCreate calls initData again.
     */
    private val hourAdapter by lazy { HourRentItemAdapter() }
    private val longAdapter by lazy { LongRentItemAdapter() }
    private var onSelectTimeLengthCallback: OnSelectTimeLengthCallback? = null
    private var data: AccountDetailBean? = null
    private var closeBtn: ImageView? = null
    private var hourRentLayout: LinearLayout? = null
    private var longRentLayout: LinearLayout? = null
    private var okBtn: AppButton? = null
    private var hourRentData: RecyclerView? = null
    private var longRentData: RecyclerView? = null

    /**
     * Resets the flag on every item in both lists. The items belong to the bean, so the cleared
     * flags stay on the data after the popup closes.
     */
    private fun clearSelect() {
        for (mutableData in hourAdapter.data) {
            mutableData.isDefault = false
        }
        for (mutableData in longAdapter.data) {
            mutableData.isDefault = false
        }
    }

    private fun initData() {
        data?.run {
            tradeAccountPriceVo?.run {
                // Model 0 = hourly rent, 2 = long-term rent, -1 = both
                hourRentLayout?.isVisible = accountModel == 0 || accountModel == -1
                longRentLayout?.isVisible = accountModel == 2 || accountModel == -1
                shortRentPriceVo?.run {
                    shortRentPrices?.let {
                        setHourRentData(it)
                    }
                }

                longRentPriceVo?.run {
                    longRentPrices?.let {
                        // The first long-term item is pre-flagged only when the hourly list is
                        // missing or empty. For example, with three unflagged hourly prices and
                        // two unflagged long prices, only hourly[0] ends up selected.
                        val size = tradeAccountPriceVo?.shortRentPriceVo?.shortRentPrices?.size
                            ?: 0
                        if (size <= 0) {
                            val longDefaultList = it.filter { item -> item.isDefault == true }
                            if (longDefaultList.isEmpty() && it.isNotEmpty()) {
                                it[0].isDefault = true
                            }
                        }
                        setLongRentData(it)
                    }
                }
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.okBtn -> {
                var selectModel = -1
                var selectObj: Any? = null
                val selectHourRent = hourAdapter.data.filter { it.isDefault == true }
                val selectLongRent = longAdapter.data.filter { it.isDefault == true }

                // Both lists can hold a flagged item if the bean arrived with defaults in each.
                // Clicks never leave more than one, but initData does not clear flags, so the
                // toast shows only when nothing at all is flagged.
                if (selectHourRent.isEmpty() && selectLongRent.isEmpty()) {
                    ToastUtils.showShort("请选择一个选项")
                    return
                } else {
                    // The hourly choice wins over the long-term one when both are flagged, which
                    // sets model 0.
                    if (selectHourRent.isNotEmpty()) {
                        selectModel = 0
                        selectObj = selectHourRent[0]
                    } else if (selectLongRent.isNotEmpty()) {
                        selectModel = 2
                        selectObj = selectLongRent[0]
                    }
                }

                // The callback runs from dismissWith, so the caller gets the result only once the
                // popup is being dismissed.
                dismissWith {
                    selectObj?.run {
                        onSelectTimeLengthCallback?.onSelectTime(selectModel, this)
                    }
                }
            }

            R.id.closeBtn -> {
                dismiss()
            }
        }
    }

    private fun initRecyclerView() {
        longRentData?.run {
            initLinear(longAdapter,8.getDp())
        }
        hourRentData?.run {
            initLinear(hourAdapter, 8.getDp())
        }
        // Both adapters are refreshed because clearSelect changed the flags in both lists, not
        // only in the one that was tapped.
        hourAdapter.setOnItemClickListener { adapter, view, position ->
            clearSelect()
            hourAdapter.data[position].isDefault = true
            hourAdapter.notifyDataSetChanged()
            longAdapter.notifyDataSetChanged()
        }

        longAdapter.setOnItemClickListener { adapter, view, position ->
            clearSelect()
            longAdapter.data[position].isDefault = true
            longAdapter.notifyDataSetChanged()
            hourAdapter.notifyDataSetChanged()
        }
    }

    private fun setHourRentData(rents: List<ShortRentPrice>) {
        val hourNowList = rents.filter { it.isDefault == true }
        // If no hourly item is flagged, the first one is flagged so the popup opens with a
        // selection.
        if (hourNowList.isEmpty() && rents.isNotEmpty()) {
            rents[0].isDefault = true
        }
        // Setting an empty list before adding replaces the old rows, so calling setData again does
        // not append duplicates.
        hourAdapter.setNewInstance(mutableListOf())
        hourAdapter.addData(rents)
    }

    private fun setLongRentData(rents: List<LongRentPrice>) {
        longAdapter.setNewInstance(mutableListOf())
        longAdapter.addData(rents)
    }

    override fun onCreate() {
        super.onCreate()
        closeBtn = findViewById(R.id.closeBtn)
        hourRentLayout = findViewById(R.id.hourRentLayout)
        longRentLayout = findViewById(R.id.longRentLayout)
        okBtn = findViewById(R.id.okBtn)
        hourRentData = findViewById(R.id.hourRentData)
        longRentData = findViewById(R.id.longRentData)
        okBtn?.setOnClickListener(this)
        closeBtn?.setOnClickListener(this)
        closeBtn?.run {
            // Enlarges the close icon's touch area by 5dp without changing its drawn size.
            ClickUtils.expandClickArea(this, 5.getDp())
        }
        initRecyclerView()
        initData()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_rent_time_length_select
    }

    fun setData(data: AccountDetailBean) {
        this.data = data
        initData()
    }

    fun setOnSelectTimeLengthCallback(l: OnSelectTimeLengthCallback) {
        this.onSelectTimeLengthCallback = l
    }

    fun showDialog() {
        // Passes this view to XPopup.Builder.asCustom before show(). The builder's return value is
        // ignored.
        XPopup.Builder(context).asCustom(this)
        show()
    }

    /**
     * model is 0 with a ShortRentPrice or 2 with a LongRentPrice, matching how onClick fills
     * selectModel and selectObj.
     */
    interface OnSelectTimeLengthCallback {
        fun onSelectTime(model: Int, data: Any)
    }
}
