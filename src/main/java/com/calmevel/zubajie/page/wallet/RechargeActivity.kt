/*
 * Shows a wallet top-up screen: it loads the balance, diamond tiers and payment methods, lets the
 * user pick a tier or type a custom amount, and then pays through Alipay or WeChat. initialize
 * wires the UI and adapters, and then refreshGoodsVo asks WalletViewModel for data. The LiveData
 * observer in initVm fills mRechargeBean, the tier list and the payment list, and picks the
 * default selections. The submit button runs a coroutine on scope that checks real-name status,
 * works out the amount, requests a payment order and hands its payment string to the matching SDK
 * call. A successful payment, or a return from WeChat, refreshes the data.
 */
package com.calmevel.zubajie.page.wallet

import app.ui.popup.helper.DisplayUtils
import app.ui.popup.helper.SpanText
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.calmevel.common.dialog.AppCenterDialog
import com.calmevel.lszh.R
import com.calmevel.pay.UnionPay
import com.calmevel.pay.listener.PayResultListener
import com.calmevel.zubajie.MainApplication
import com.calmevel.zubajie.base.BaseActivity
import com.calmevel.zubajie.databinding.ActivityRechargeBinding
import com.calmevel.zubajie.extension.safeGet
import com.calmevel.zubajie.page.wallet.adapter.PayTypeAdapter
import com.calmevel.zubajie.page.wallet.adapter.RechargeTypeAdapter
import com.calmevel.zubajie.page.wallet.bean.DiamondGoodsVo
import com.calmevel.zubajie.page.wallet.bean.PayResult
import com.calmevel.zubajie.page.wallet.bean.PayTypeBean
import com.calmevel.zubajie.page.wallet.bean.RechargeBean
import com.calmevel.zubajie.page.wallet.widget.RechargeCustomMoneyInput
import android.graphics.drawable.Drawable
import com.fondesa.recyclerviewdivider.Divider
import com.fondesa.recyclerviewdivider.Grid
import com.fondesa.recyclerviewdivider.Orientation
import com.fondesa.recyclerviewdivider.dividerBuilder
import com.fondesa.recyclerviewdivider.size.SizeProvider
import com.vallario.expand.getDp
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import java.util.regex.Pattern

@SuppressLint("NotifyDataSetChanged")
class RechargeActivity : BaseActivity() {

    private val binding by lazy {
        ActivityRechargeBinding.inflate(layoutInflater)
    }

    override fun getViewBinding(): ViewBinding {
        return binding
    }

    var desc: String = ""
    private val mWalletViewModel by lazy {
        ViewModelProvider(this)[WalletViewModel::class.java]
    }

    private val scope = MainScope()


    companion object {
        // Mutable companion values used as constants. Code 2 stands for Alipay, and "huabei" and
        // unknown method names are mapped to it too.
        var RECHARGE_PLATFORM_ANDROID = 2
        var PAY_TYPE_ALI = 2
        var PAY_DESC_ALI = "ali"
        var PAT_DESC_WX = "wx"
        var PAT_DESC_HUABEI = "huabei"


        fun startActivity(context: Context, desc: String) {
            Intent(context, RechargeActivity::class.java).apply {
                putExtra("desc", desc)
            }.let {
                context.startActivity(it)
            }
        }
    }

    /**
     * The order matters: desc must be read before the observer in initVm can run
     * configDefaultRechargeLevel, and refreshGoodsVo comes last because it starts the fetch that
     * fills the screen.
     */
    override fun initialize() {
        initIntent()
        initUi()
        initListener()
        initRv()
        initVm()
        refreshGoodsVo()
    }

    private fun initIntent() {
        desc = intent.getStringExtra("desc") ?: ""
    }

    private fun initUi() {
        // LinkMovementMethod is required, or the clickable span built below would not react to
        // taps.
        binding.tvDesc.movementMethod = LinkMovementMethod.getInstance()
        binding.tvDesc.text = SpanText.of("温馨提示：").apply {
            setText("\n")
            setText("1. 如遇充值问题，请联系QQ：123456789")
            setText("\n")
            setText("2. 充值或有延迟，退款问题")
            setText("点这里")
            setTextColor(DisplayUtils.getColor(R.color.linkColor))
            setClickableSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    RechargeRecordActivity.startActivity(this@RechargeActivity)
                }

                // Keeps the link in linkColor and removes the default underline.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = DisplayUtils.getColor(R.color.linkColor)
                    ds.isUnderlineText = false
                }
            })
        }.build()
        binding.customMoneyInput.setInputChangeListener(object :
            RechargeCustomMoneyInput.OnInputChangeListener {
            // Typing an amount clears every tier selection, so the tier and the custom amount
            // never both count. Text ending in "." is ignored, so a half-typed decimal like "12."
            // leaves the selection unchanged.
            override fun onChange(data: String) {
                if (data.isNotEmpty()) {
                    val endTxt = data[data.length - 1].toString()
                    if (endTxt == ".") {
                        return
                    }
                    for (ele in mGoodsData) {
                        ele.isSelected = false
                    }
                    mRechargeTypeAdapter.notifyDataSetChanged()
                }
            }
        })
    }


    private fun initVm() {
        // A null event or null data is ignored. Otherwise the bean is cached, the balance and
        // input limit are set, and both lists are rebuilt with their defaults.
        mWalletViewModel.mDiamondGoodsLD.observe(this) {
            if (it != null) {
                it.data?.apply {
                    mRechargeBean = this
                    binding.tvBalance.text = balance ?: ""
                    binding.customMoneyInput.setMaxValue(this.getOnceMaxRmb_2())
                    configDefaultRechargeLevel(this)
                    configDefaultRechargeType(this)
                }
            }
        }
    }

    private var mRechargeBean: RechargeBean? = null

    /**
     * Picks the preselected tier in priority order: from desc, then the tier with isDefault == 1,
     * then the first tier. For example, desc "need 150" with tiers 60/120/300 selects 300, and
     * desc "need 400" falls back to the last tier, 300. An exception here, such as desc with no
     * digits, skips the desc step and uses the later fallbacks.
     */
    private fun configDefaultRechargeLevel(recharge: RechargeBean) {
        var defaultGoods: DiamondGoodsVo? = null
        try {
            if (desc.isNotEmpty()) {
                // First tier above the amount found in desc, otherwise the highest tier
                val diamond = patternDigit(desc)
                defaultGoods =
                    recharge.diamondGoodsVos?.firstOrNull { diamond < (it.goodsNum?.toFloat() ?: 0f) }
                if (defaultGoods == null) {
                    defaultGoods = recharge.diamondGoodsVos?.last()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // desc is cleared in finally, so later refreshes after a payment use the default tier
            // instead of the hint again.
            desc = ""
        }
        if (defaultGoods == null) {
            defaultGoods = recharge.diamondGoodsVos?.firstOrNull { it.isDefault == 1 }
        }
        if (defaultGoods == null) {
            defaultGoods = recharge.diamondGoodsVos.safeGet(0)
        }
        defaultGoods?.isSelected = true
        mRechargeTypeAdapter.replaceData(recharge.diamondGoodsVos ?: listOf())
    }


    /**
     * Restores the last chosen method from SharedPreferences. For example, if "wx" was saved, the
     * list contains "wx" and currentWxPayType is 5, then mCurrentPayType becomes 5 and the wx row
     * starts selected. Otherwise mCurrentPayType keeps its value, which is 2 at first, and the ali
     * row is marked.
     */
    private fun configDefaultRechargeType(recharge: RechargeBean) {
        val scheme = SPStaticUtils.getString("recharge_type", PAY_DESC_ALI)
        if (scheme == PAT_DESC_WX) {
            val types = recharge.payTypeList ?: listOf()
            val currentWxPayType = types.contains("wx")
            if (currentWxPayType) {
                mCurrentPayType = recharge.currentWxPayType ?: 8
            }
        }
        (recharge.payTypeList ?: listOf()).apply {
            mPayTypeAdapter.replaceData(this.map { v ->
                PayTypeBean(
                    v,
                    if (v == PAY_DESC_ALI) {
                        PAY_TYPE_ALI
                    } else if (v == PAT_DESC_HUABEI) {
                        PAY_TYPE_ALI
                    } else if (v == PAT_DESC_WX) {
                        mRechargeBean?.currentWxPayType ?: 8
                    } else {
                        PAY_TYPE_ALI
                    },
                    v == PAT_DESC_WX && mCurrentPayType == (recharge.currentWxPayType ?: 8) || v == PAY_DESC_ALI && mCurrentPayType == PAY_TYPE_ALI
                )
            })
        }
    }

    // Parses the last run of digits in the text
    private fun patternDigit(desc: String): Float {
        // Keeps only the last run of digits: "tier 2 needs 300" gives 300f. With no digits the
        // empty string's toFloat throws.
        val p = Pattern.compile("\\d+")
        val m = p.matcher(desc)
        var i: String = ""
        while (m.find()) {
            i = m.group()
        }
        return i.toFloat()
    }

    /**
     * Fetches goods for platform 2 and resets the custom amount, so a stale entry does not
     * override the tier the observer selects.
     */
    private fun refreshGoodsVo() {
        mWalletViewModel.getDiamondGoods(RECHARGE_PLATFORM_ANDROID)
        binding.customMoneyInput.setText("")
        binding.customMoneyInput.clearInputFocus()
    }

    private fun initListener() {
        binding.slCommitRecharge.setOnClickListener {
            // Runs on the main-thread scope. Every early return dismisses the loading dialog
            // first, so it never stays visible.
            scope.launch {
                mLoadingPopDialog.showDialog()
                if (!mWalletViewModel.isRealName()) {
                    mLoadingPopDialog.dismiss()
                    AppCenterDialog(
                        context = context,
                        title = "实名认证",
                        desc = "根据国家法律要求，请先完成实名认证后再使用此服务。信息仅用于身份验证，我们将严格保护您的信息安全。",
                        okBtnStr = "去实名",
                        cancelBtnStr = "稍后认证",
                        okBtnClick = {
                            mWalletViewModel.jumpToRealName(context)
                        }).showDialog()
                    return@launch
                }
                // A custom amount wins over the tier. It is checked against getOnceMaxRmb_2(), and
                // with no bean loaded the limit is 0. For example, entering 500 against a limit of
                // 300 shows a toast and stops.
                val currentMoney: Float = when {
                    binding.customMoneyInput.getText().isNotEmpty() -> {
                        if (binding.customMoneyInput.getText().toFloat() > (mRechargeBean?.getOnceMaxRmb_2()
                                ?: 0L)
                        ) {
                            ToastUtils.showShort("单日充值限额${mRechargeBean?.onceMaxRmb}元，请更改金额后重试")
                            mLoadingPopDialog.dismiss()
                            return@launch
                        }
                        binding.customMoneyInput.getText().toFloat()
                    }
                    else -> {
                        mGoodsData.firstOrNull { it.isSelected }?.goodsNum?.toFloat()
                            ?: 0f
                    }
                }

                // Reached when no tier is selected and the input is empty, or when the amount is
                // zero.
                if (currentMoney <= 0f) {
                    ToastUtils.showShort("请选择充值档位")
                    mLoadingPopDialog.dismiss()
                    return@launch
                }

                val result =
                    mWalletViewModel.walletPayAwait(mCurrentPayType, currentMoney)
                mLoadingPopDialog.dismiss()
                // Any type other than 2 goes to the WeChat path, and "huabei" maps to 2, so it
                // uses Alipay.
                if (mCurrentPayType == PAY_TYPE_ALI) {
                    sendAlipay(result?.payment ?: "")
                } else {
                    sendWxPay(result?.payment ?: "")
                }
            }
        }
        binding.navComponent.setRightClickListener {
            ActivityUtils.startActivity(WalletDetailActivity::class.java)
        }
    }


    private val mRechargeTypeAdapter by lazy {
        RechargeTypeAdapter(mGoodsData).apply {
            // Selecting a tier clears the custom input, so the submit step falls back to this
            // tier.
            this.setOnItemClickListener { _, _, position ->
                for (ele in mGoodsData) {
                    ele.isSelected = false
                }
                mGoodsData[position].isSelected = true
                notifyDataSetChanged()
                binding.customMoneyInput.setText("")
                binding.customMoneyInput.clearFocus()
            }
        }
    }

    private val mGoodsData = arrayListOf<DiamondGoodsVo>()

    private fun initRv() {
        binding.rvType.layoutManager = GridLayoutManager(binding.rvType.context, 3)


        // Space-only dividers: 8dp for dividers with vertical orientation and 10dp for the others,
        // between cells of the three-column grid.
        binding.rvType.context.dividerBuilder()
            .asSpace()
            .sizeProvider(object : SizeProvider {
                override fun getDividerSize(grid: Grid, divider: Divider, dividerDrawable: Drawable): Int =
                    if (divider.orientation == Orientation.VERTICAL) {
                        8.getDp()
                    } else {
                        10.getDp()
                    }
            })
            .build()
            .addTo(binding.rvType)

        binding.rvType.adapter = mRechargeTypeAdapter

        binding.rvPayType.layoutManager = LinearLayoutManager(this)

        binding.rvPayType.adapter = mPayTypeAdapter
    }

    private val mPayTypeAdapter by lazy {
        PayTypeAdapter().apply {
            // Only the tapped row stays selected. Its type becomes the active one, and its name is
            // saved under "recharge_type" for configDefaultRechargeType on later loads.
            this.setOnItemClickListener { _, _, position ->
                for (ele in this.data) {
                    ele.isSelected = false
                }
                this.data[position].apply {
                    isSelected = true
                    mCurrentPayType = this.type
                    SPStaticUtils.put("recharge_type", typeDesc)
                    notifyDataSetChanged()
                }
            }
        }
    }

    private var mCurrentPayType = PAY_TYPE_ALI


    /**
     * Set before WeChat pay leaves the app, so onResume can refresh once the user comes back.
     */
    private var mRequireRefresh = false


    internal fun sendAlipay(payMsg: String) {
        // An empty payment string from a failed order request stops here with a toast.
        if (payMsg.isEmpty()) {
            ToastUtils.showShort("支付参数异常")
            return
        }
        // payV2 blocks, so it runs on the IO pool, and the result is posted back with
        // runOnUiThread before touching views. Only a resultStatus of "9000" counts as success and
        // triggers a refresh; any other status shows the returned memo.
        ThreadUtils.getIoPool().execute {
            val pay = PayTask(this).payV2(payMsg, true)
            var payResult = PayResult(pay)
            runOnUiThread {
                if ("9000" == payResult.resultStatus) {
                    ToastUtils.showShort("恭喜您 充值成功")
                    refreshGoodsVo()
                } else {
                    ToastUtils.showShort(payResult.memo)
                }
            }
        }
    }

    internal fun sendWxPay(payMsg: String) {
        mRequireRefresh = true
        // The listener refreshes whatever the outcome, and it shows msg only when it is not empty.
        UnionPay.wechatPay(
            MainApplication.mContext,
            payMsg,
            object : PayResultListener {
                override fun onPayResult(isSuccess: Boolean, msg: String) {
                    if (msg.isNotEmpty()) {
                        ToastUtils.showShort(msg)
                    }
                    refreshGoodsVo()
                }
            })
    }

    override fun onResume() {
        super.onResume()
        // The flag is reset after one refresh, so later resumes don't fetch again.
        if (mRequireRefresh) {
            refreshGoodsVo()
            mRequireRefresh = false
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling scope stops a pending submit coroutine, so it cannot show dialogs after the
        // activity is gone.
        scope.cancel()
    }
}
