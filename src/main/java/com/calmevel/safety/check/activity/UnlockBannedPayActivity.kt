/*
 * Shows the fine owed and the current balance from the user's plugin record, and pays the fine
 * when the balance covers it. Each onResume refetches the record, so the balance is refreshed
 * after returning from the recharge route; the observer stores it in data and redraws both labels.
 */
package com.calmevel.safety.check.activity

import android.content.Context
import android.content.Intent
import android.view.View
import com.calmevel.lszh.R
import com.calmevel.router.RouterManage
import com.calmevel.router.expand.toRouter
import com.calmevel.safety.check.bean.UserPluginBean
import com.calmevel.safety.check.databinding.LibSafetyCheckActivityUnlockBannedPayBinding
import com.vallario.base.activity.BaseActivity

/**
 * 解除封禁
 * 支付罚款
 */
class UnlockBannedPayActivity : BaseActivity<UnlockBannedPayActivityViewModel, LibSafetyCheckActivityUnlockBannedPayBinding>() {
    private var data: UserPluginBean ? = null
    override fun initData() {
        addViewClicks(R.id.okBtn)
    }

    override fun onResume() {
        super.onResume()
        viewModel.getUserPlugin()
    }

    private fun setUiData(){
        viewBinding.needPay.text = "您需支付 " + data?.finePayDiamond + " 元解除本次封禁"
        viewBinding.balance.text = "当前余额：¥" + data?.diamondBalance
    }

    override fun createdObserve() {
        viewModel.balanceInfo.observe(this) {data ->
            this.data = data
            setUiData()
        }
    }

    override fun onViewClick(view: View) {
        if (view.id == R.id.okBtn) {
            // Until a record has arrived the click only retries the fetch, because both the fine
            // and the record id come from it.
            if (data == null) {
                viewModel.getUserPlugin()
                return
            }
            // Missing values count as 0.0; a fine of 10.0 against a balance of 5.0 opens the
            // recharge route, while equal amounts pay.
            if ((data?.finePayDiamond ?: 0.0f) > (data?.diamondBalance ?: 0.0f)) {
                showToast("余额不足，请先充值")
                RouterManage.executeRouter(this, toRouter("/gemRecharge"))
            } else {
                viewModel.payFine(data?.id)
            }
        }
    }

    companion object {
        fun jump(context: Context) {
            context.startActivity(Intent(context, UnlockBannedPayActivity::class.java))
        }
    }
}
