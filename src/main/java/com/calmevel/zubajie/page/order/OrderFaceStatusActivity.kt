/*
 * Waiting screen shown while an account owner's face verification on an order is pending.
 * initialize registers with EventBus and reads the order id and face info. If the status is
 * facing, it starts a countdown that drives a progress ring. It then sets up the tips and the
 * pulsing image, and polls ZuHaoWangBridge every 2 seconds. When a poll returns 1, polling stops
 * and onRefreshMoneyOrder reloads the order, whose outcome switches the page to the success or
 * timeout state. A countdown that runs out also shows the timeout state, and the page closes
 * itself 10 seconds later. onDestroy cancels polling and unregisters from EventBus.
 */
package com.calmevel.zubajie.page.order

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ThreadUtils
import com.calmevel.common.utils.SystemConfigUtils
import com.calmevel.zhwmodule.ZuHaoWangBridge
import com.calmevel.zhwmodule.bean.GameOrderFaceVo
import com.calmevel.zubajie.base.BaseActivity
import com.calmevel.zubajie.databinding.ActivityOrderFaceStatusBinding
import com.calmevel.zubajie.page.order.bean.RefreshMoneyOrderEvent
import com.calmevel.zubajie.page.order.widget.OrderFaceStatusView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Timer
import java.util.TimerTask

class OrderFaceStatusActivity : BaseActivity() {

    private val binding by lazy {
        ActivityOrderFaceStatusBinding.inflate(layoutInflater)
    }
    override fun getViewBinding(): ViewBinding = binding

    var gameOrderFaceVo : GameOrderFaceVo? = null
    var mId : String? = null
    companion object{
        fun startActivity(activity : Activity,id : String,gameFaceVo : GameOrderFaceVo){
            val intent = Intent(activity,OrderFaceStatusActivity::class.java)
            intent.putExtra("bean",gameFaceVo)
            intent.putExtra("id",id)
            activity.startActivity(intent)
        }
    }

    private fun initIntent() {
        mId = intent.getStringExtra("id")
        gameOrderFaceVo = intent.getSerializableExtra("bean") as? GameOrderFaceVo
        gameOrderFaceVo?.let {
            if (it.faceStatus == OrderFaceStatusView.FaceStatus.Facing.status) {
                // Allows two extra minutes past the server countdown, in milliseconds:
                // countdownSecond 60 gives (60 + 120) * 1000 = 180000.
                val millis = (it.countdownSecond + 2 * 60) * 1000L
                // Every 10 ms the ring shows the remaining share as a percentage: 90000 ms left of
                // 180000 sets progress 50.
                binding.cvLastTime.setOnCountdownIntervalListener(10) { _, remainTime ->
                    binding.faceCountDownTimerView.setProgress((remainTime * 100f / millis).toInt())
                }
                binding.cvLastTime.setOnCountdownEndListener {
                    onFaceTimeOutUi()
                }
                // Only the facing status starts the countdown; in any other status the ring stays
                // at the 100 set in initUi.
                binding.cvLastTime.start(millis)
            }
        }

    }

    private fun initUi() {
        binding.tvTips.text = SystemConfigUtils.getSysConfigBean()?.facePageTips ?: ""
        binding.faceCountDownTimerView.setProgress(100)
        binding.btnBackOrder.setOnClickListener {
            finish()
        }
        binding.imgWaitTips.clearAnimation()
        // Scales from 1 to 1.2 around the image centre, reversing every 600 ms without end.
        val scaleAnimation =
            ScaleAnimation(1f, 1.2f, 1f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        scaleAnimation.duration = 600
        scaleAnimation.repeatMode = Animation.REVERSE;
        scaleAnimation.repeatCount = Animation.INFINITE
        binding.imgWaitTips.startAnimation(scaleAnimation)
    }

    private val time : Timer by lazy {
        Timer()
    }
    private fun loopFaceResult(){
        // First check runs at once, then every 2000 ms on the Timer's background thread.
        time.schedule(object : TimerTask() {
            override fun run() {
                // A missing id is sent as an empty string.
                ZuHaoWangBridge.getOrderFaceResult(mId?:"") {
                    // Only a result of 1 stops polling; any other value leaves the timer running
                    // for the next check.
                    if(it == 1){
                        //取消定时器
                        time.cancel()
                        onRefreshMoneyOrder(RefreshMoneyOrderEvent())
                    }
                }

            }
        },0,2000)
    }

    private fun onFaceSuccess() {
        binding.tvTitle.text = "号主验证完成"
        binding.tvDesc.text = "请点击下方按钮，返回订单页重新上号"
        binding.faceCountDownTimerView.visibility = View.GONE
        binding.cvLastTime.visibility = View.GONE
        binding.tvTips.visibility = View.GONE
        binding.imgFaceSuccess.visibility = View.VISIBLE
        binding.imgFaceTimeout.visibility = View.GONE
        binding.llSmallTips.visibility = View.GONE
        binding.btnBackOrder.visibility = View.VISIBLE
        binding.cvLastTime.stop()
    }

    /**
     * Shared by the countdown end and by the timeout and no-face outcomes of onRefreshMoneyOrder.
     */
    private fun onFaceTimeOutUi() {
        binding.tvTitle.text = "号主验证超时"
        binding.tvDesc.text = "请点击【返回订单】回订单页操作"
        binding.faceCountDownTimerView.visibility = View.GONE
        binding.cvLastTime.visibility = View.GONE
        binding.tvTips.visibility = View.GONE
        binding.imgFaceTimeout.visibility = View.VISIBLE
        binding.imgFaceSuccess.visibility = View.GONE
        binding.llSmallTips.visibility = View.GONE
        binding.btnBackOrder.visibility = View.VISIBLE
        binding.cvLastTime.stop()

        ThreadUtils.runOnUiThreadDelayed({
            finish()
        },10000) //10秒后页面自动关闭
    }

    override fun initialize() {
        // Registered here and unregistered in onDestroy, so onRefreshMoneyOrder receives events
        // only while this screen exists.
        EventBus.getDefault().register(this)
        initIntent()
        initUi()
        loopFaceResult()
    }

    override fun onBackPressed() {
        //禁用返回键
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops polling so no further bridge checks run after the screen is gone.
        time.cancel()
        EventBus.getDefault().unregister(this)
    }


    //订单详情金额订单状态回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshMoneyOrder(event: RefreshMoneyOrderEvent) {
        // Reloads the order by id and maps its face state to the page. A dismissed verification
        // counts as success, while a timeout and no verification both show the timeout page. This
        // runs for posted RefreshMoneyOrderEvent events and also when polling reports 1.
        OrderRepo().getMoneyOrderDetail(mId?:""){
            onFaceTimeOut {
                onFaceTimeOutUi()
            }

            onFaceDismiss {
                onFaceSuccess()
            }

            onNoFace {
                onFaceTimeOutUi() //默认状态的认为超时
            }
        }
    }
}
