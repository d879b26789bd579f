/*
 * Lets the user enter an unlock code and sends it to the view model. Whenever the view model's
 * orderInfo LiveData posts an order, the game is launched through StartGame. initData wires the
 * unlock button, and createdObserve subscribes to the order stream.
 */
package com.calmevel.zubajie.page.user.activity

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.calmevel.zhwmodule.launch.StartGame
import com.calmevel.zubajie.databinding.ActivityUnlockGameBinding
import com.vallario.base.activity.BaseActivity

class UnlockGameActivity : BaseActivity<UnlockGameActivityViewModel, ActivityUnlockGameBinding>() {
    override fun createdObserve() {
        // Every new orderInfo emission launches the game; a value already held when observing
        // starts is not launched again. Null ids and data are passed as empty
        // strings.
        val heldOrder = viewModel.orderInfo.value
        viewModel.orderInfo.observe(this) {
            // The check uses identity (===), so a new object with the same contents is still
            // launched.
            if (it === heldOrder) return@observe
            val outTradeId = it.outOrderId ?: ""
            val orderNo = it.orderNo ?: ""
            val orderData = it.orderData ?: ""
            StartGame.launch(outTradeId, orderNo, orderData, it.launcherInfoVo, it.launcherGameInfo)
        }
    }

    override fun initData() {
        // Empty or null input shows a toast and sends nothing. Any non-empty text, even only
        // spaces, goes to unlockGame.
        viewBinding.unlockBtn.setOnEnableClickEvent { _ ->
            val keyUnlock = viewBinding.inputView.text?.toString()?: ""
            if (!TextUtils.isEmpty(keyUnlock)) {
                viewModel.unlockGame(keyUnlock)
            } else {
                showToast("请输入解锁码")
            }
        }
    }

    companion object {
        /**
         * Starts this screen with an explicit intent that carries no extras.
         */
        fun jump(context: Context) {
            context.startActivity(Intent(context, UnlockGameActivity::class.java))
        }
    }
}
