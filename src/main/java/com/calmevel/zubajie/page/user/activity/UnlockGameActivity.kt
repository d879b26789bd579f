package com.calmevel.zubajie.page.user.activity

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.calmevel.zhwmodule.launch.StartGame
import com.calmevel.zubajie.databinding.ActivityUnlockGameBinding
import com.vallario.base.activity.BaseActivity

class UnlockGameActivity : BaseActivity<UnlockGameActivityViewModel, ActivityUnlockGameBinding>() {
    override fun createdObserve() {
        // Every orderInfo emission launches the game. Null ids and data are passed as empty
        // strings.
        viewModel.orderInfo.observe(this) {
            val outTradeId = it.outOrderId ?: ""
            val orderNo = it.orderNo ?: ""
            val orderData = it.orderData ?: ""
            StartGame.launch(outTradeId, orderNo, orderData, it.launcherInfoVo, it.launcherGameInfo)
        }
    }

    override fun initData() {
        viewBinding.unlockBtn.setOnEnableClickEvent { _ ->
            val keyUnlock = viewBinding.inputView.text?.toString()?: ""
            // Only an empty input is rejected here, so whitespace-only codes still reach
            // unlockGame.
            if (!TextUtils.isEmpty(keyUnlock)) {
                viewModel.unlockGame(keyUnlock)
            } else {
                showToast("请输入解锁码")
            }
        }
    }

    companion object {
        fun jump(context: Context) {
            context.startActivity(Intent(context, UnlockGameActivity::class.java))
        }
    }
}
