/*
 * Shows a bottom-sheet dialog for buying a membership plan: the user picks a payment method, can
 * apply a diamond balance against the price, then pays. The companion's showDialog fetches the
 * plan's payment options and opens the dialog with them. onCreate binds the views and builds the
 * payment-method list through loadPayType, which runs again whenever the deduction switch changes.
 * The pay button leads to openVip, which either finishes at once or hands off to Alipay or the
 * WeChat channel. Every success path ends in paySucceed.
 */
package com.calmevel.zubajie.page.home.widget

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.calmevel.common.expand.toTwoPrice
import com.calmevel.lszh.R
import com.calmevel.pay.UnionPay
import com.calmevel.pay.listener.PayResultListener
import com.calmevel.zubajie.page.home.adapter.OpenVipPayTypeAdapter
import com.calmevel.zubajie.page.login.UserManager
import com.calmevel.zubajie.page.common.api.MainApiService
import com.calmevel.zubajie.page.order.bean.PaySuccessEvent
import com.calmevel.zubajie.page.user.bean.OpenVipPayType
import com.calmevel.zubajie.page.user.bean.OpenVipPayTypeBean
import com.calmevel.zubajie.page.user.widget.PriceRmbGemView
import com.calmevel.zubajie.page.wallet.bean.PayResult
import com.google.gson.JsonObject
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.vallario.expand.safeGet
import com.vallario.network.request.ApiRequest
import com.vallario.widget.button.AppButton
import org.greenrobot.eventbus.EventBus

class OpenVipPayDialog(
    context: Context,
    val data: OpenVipPayTypeBean
) : BottomPopupView(context), View.OnClickListener,
    CompoundButton.OnCheckedChangeListener {

    private var closeBtn: ImageView? = null
    private var money: PriceRmbGemView? = null
    private var deductionLayout: LinearLayout? = null
    private var deductionDesc: TextView? = null
    private var deductionPriceView: TextView? = null
    private var switchBtn: SwitchCompat? = null
    private var recyclerView: RecyclerView? = null
    private var payBtn: AppButton? = null

    /**
     * Index of the chosen row in the payment list; -1 until loadPayType or a row click sets it,
     * and kept across list rebuilds.
     */
    private var selectPosition = -1
    /**
     * Stays 0 until WeChat is picked; openVip's result handler only starts the WeChat channel when
     * this equals 8.
     */
    private var currentWxPayType = 0
    private val adapter: OpenVipPayTypeAdapter by lazy {
        OpenVipPayTypeAdapter()
    }

    val apiService = ApiRequest.getDefaultApiService(MainApiService::class.java)

    companion object {
        @JvmStatic
        fun showDialog(context: Context, memberConfigId: Long) {
            // Returns silently when logged out, so no request is made and no dialog appears.
            if (!UserManager.isLogin()) return
            ApiRequest.safeApiRequest {
                setApi {
                    ApiRequest.getDefaultApiService(MainApiService::class.java)
                        .openVipPayType(memberConfigId)
                }
                onSuccess {
                    // The response does not carry the plan id, so it is copied onto the bean;
                    // openVip later sends data.memberConfigId to the server.
                    it.memberConfigId = memberConfigId
                    val builder = XPopup.Builder(context)
                    builder.isDarkTheme(true)
                    builder.autoFocusEditText(false)
                    builder.autoOpenSoftInput(false)
                    val view: BasePopupView = OpenVipPayDialog(context, it)
                    builder.asCustom(view)
                    view.show()
                }
            }
        }
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_open_vip_pay

    override fun onCreate() {
        super.onCreate()
        closeBtn = findViewById(R.id.closeBtn)
        money = findViewById(R.id.money)
        deductionLayout = findViewById(R.id.deductionLayout)
        deductionDesc = findViewById(R.id.deductionDesc)
        switchBtn = findViewById(R.id.switchBtn)
        recyclerView = findViewById(R.id.recyclerView)
        deductionPriceView = findViewById(R.id.deductionPrice)
        payBtn = findViewById(R.id.payBtn)
        closeBtn?.setOnClickListener(this)
        payBtn?.setOnClickListener(this)
        recyclerView?.layoutManager = LinearLayoutManager(context)
        recyclerView?.adapter = adapter
        // A null realPrice is shown as "0.0" before two-decimal formatting.
        money?.config("${data.realPrice ?: "0.0"}".toTwoPrice())
        // The listener is attached before isChecked is set below, so setting the switch can
        // trigger onCheckedChanged and an extra loadPayType if the state changes.
        switchBtn?.setOnCheckedChangeListener(this)
        adapter.setOnItemClickListener { _, _, position ->
            val provider = adapter.data[position] as OpenVipPayType
            // Rows of type -1 ignore taps and leave the current selection as it is.
            if (provider.type == -1) return@setOnItemClickListener

            adapter.data.forEachIndexed { index, any ->
                val openVipPayType = any as OpenVipPayType
                if (index != position) {
                    openVipPayType.isCheck = false
                    adapter.notifyItemChanged(index, "updateCheck")
                }
            }
            // Other rows are cleared even when the tapped row is disabled, so tapping a disabled
            // row leaves nothing selected.
            if (provider.isDisable) return@setOnItemClickListener
            // Toggles rather than sets, so tapping the checked row unchecks it; the pay button
            // then finds no selection and shows a toast.
            provider.isCheck = !provider.isCheck
            selectPosition = position
            adapter.notifyItemChanged(position, "updateCheck")
        }

        var deductionText: Number? = null
        // With full deduction the whole real price is shown as the deduction, otherwise the
        // diamond balance; for example, a balance of 3.5 shows "-¥3.5".
        deductionText = if (data.isFullDeduction()) {
            data.realPrice as Number?
        } else {
            data.diamondBalance
        }
        deductionPriceView?.text = "-¥$deductionText"

        // A null balance counts as 0, so the deduction row is shown and the switch turned on only
        // when the balance is positive.
        val visible = (data.diamondBalance ?: 0F) > 0F
        deductionLayout?.visibility = if (visible) View.VISIBLE else View.GONE
        switchBtn?.isChecked = visible
        loadPayType()
    }

    private fun loadPayType() {
        val newList = ArrayList<OpenVipPayType>()
        // Only codes 1 (WeChat) and 2 (Alipay) add rows. The selection step still runs for every
        // code, so unknown codes add nothing but still reapply the check mark.
        data.paymentType?.forEach {
            when (it) {
                1 -> {
                    newList.add(
                        OpenVipPayType(
                            it.toInt(),
                            R.drawable.ic_small_wx_pay,
                            "微信",
                            "",
                            false,
                            false
                        )
                    )
                }

                2 -> {
                    newList.add(
                        OpenVipPayType(
                            it.toInt(),
                            R.drawable.ic_ali_pay,
                            "支付宝",
                            "",
                            false,
                            false
                        )
                    )
                }
            }

            // Runs inside the loop. With codes [2, 1] on the first call, Alipay is checked after
            // the first pass and selectPosition becomes 0. On a later rebuild with selectPosition
            // 1, the row is only found after the second code is added.
            if (selectPosition == -1) {
                safeGet(newList, 0)?.isCheck = true
                selectPosition = 0
            } else safeGet(newList, selectPosition)?.isCheck = true
        }
        adapter.setList(newList)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.closeBtn -> {
                dismiss()
            }

            R.id.payBtn -> {
                //禁用的项
                val disableList = adapter.data.filter {
                    (it as OpenVipPayType).isDisable
                }
                // True when every row is disabled, and also when the list is empty, since 0 == 0.
                var isFullDeduction = disableList.size == adapter.data.size
                //选中项
                val checkList = adapter.data.filter { (it as OpenVipPayType).isCheck }
                val selectPayType = safeGet(checkList, 0)
                // A selection is required unless all rows are disabled.
                if (!isFullDeduction && selectPayType == null) {
                    ToastUtils.showShort("请选择一种支付方式")
                    return
                }

                //已经全额抵扣了
                selectPayType?.let {
                    // With full deduction and the switch on, the selected method is skipped and
                    // control falls through to openVip(20).
                    if (data.isFullDeduction() && switchBtn?.isChecked == true) {
                        return@let
                    }
                    if (it.type == 1) {
                        //微信支付
                        currentWxPayType = data.currentWxPayType
                        openVip(data.currentWxPayType)
                    } else {
                        openVip(it.type)
                    }
                    return
                }

                openVip(20)
            }
        }
    }

    private fun openVip(paymentType: Int) {
        val params = JsonObject()
        params.addProperty("memberConfigId", data.memberConfigId)
        params.addProperty("paymentType", paymentType)
        // Sends the switch state; this is null if the switch view was not found.
        params.addProperty("deductionDiamond", switchBtn?.isChecked)
        ApiRequest.safeApiRequest {
            setApi {
                apiService.openVip(params)
            }

            onSuccess {
                // Statuses 0 and 3 finish at once without a third-party payment step.
                when (it.paymentStatus) {
                    0 -> {
                        paySucceed()
                    }

                    3 -> {
                        paySucceed()
                    }

                    else -> {
                        it.payParam?.let { payParam ->
                            if (!TextUtils.isEmpty(payParam.aliPay)) {
                                checkAliPayStatus(payParam.aliPay)
                            }
                            // An Alipay string and WeChat parameters are checked separately, so
                            // both can start if the server returns both.
                            if (payParam.wxPay != null && currentWxPayType == 8) {
                                UnionPay.wechatPay(
                                    context,
                                    payParam.wxPay?.payment ?: "",
                                    object : PayResultListener {
                                        override fun onPayResult(
                                            isPaySucceed: Boolean,
                                            msg: String
                                        ) {
                                            // A failed WeChat result only shows its message; the
                                            // dialog stays open so the user can retry.
                                            if (!TextUtils.isEmpty(msg)) {
                                                ToastUtils.showShort(msg)
                                            }
                                            when (isPaySucceed) {
                                                true -> {
                                                    paySucceed()
                                                }
                                                else -> {}
                                            }
                                        }
                                    })
                            }
                        }
                    }
                }
            }

            onFailed { msg, code ->
            }
        }
    }

    private fun paySucceed() {
        // Posted to the UI thread because the Alipay path calls it from an IO pool thread.
        ThreadUtils.runOnUiThread {
            ToastUtils.showShort("支付成功")
            EventBus.getDefault().post(PaySuccessEvent())
            dismiss()
        }
    }

    private fun payFailure() {
        ThreadUtils.runOnUiThread {
            ToastUtils.showShort("支付失败")
            dismiss()
        }
    }

    private fun checkAliPayStatus(params: String?) {
        // PayTask needs an Activity; if there is no top activity, nothing happens and the dialog
        // stays open.
        ActivityUtils.getTopActivity()?.let {
            ThreadUtils.getIoPool().execute {
                val payTask = PayTask(it)
                // payV2 blocks until the Alipay flow returns, which is why it runs on the IO pool.
                val result: Map<String, String> = payTask.payV2(params, true)
                val payResult = PayResult(result)
                // Only resultStatus "9000" is treated as success; any other status, including a
                // user cancel, shows the failure toast and closes the dialog.
                if (TextUtils.equals(payResult.resultStatus, "9000")) {
                    paySucceed()
                } else {
                    payFailure()
                }
            }
        }
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // INVISIBLE rather than GONE keeps the row's layout from shifting when the switch is
        // toggled.
        deductionPriceView?.visibility = if (isChecked) View.VISIBLE else View.INVISIBLE
        // Rebuilds the list, resetting check marks from selectPosition.
        loadPayType()
    }
}
