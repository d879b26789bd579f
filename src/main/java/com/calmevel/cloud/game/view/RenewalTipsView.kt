/*
 * Stacks renewal prompts inside one FrameLayout, each an inflated child 214 dp wide with a
 * description, confirm and cancel buttons, and an optional countdown. showRenewalTips adds a child
 * and makes the container visible. Cancel pops the last-added child, and popping the final one
 * hides the container and clears it. Each countdown's CountDownTimer is kept in the tag of its
 * description TextView, which is how stopCountdown finds it when a child is removed or the view is
 * hidden.
 */
package com.calmevel.cloud.game.view

import android.content.Context
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.res.strings.LayoutIds
import com.calmevel.cloud.game.CloudGameSDK
import com.calmevel.cloud.game.expand.findKeyWord
import com.calmevel.lszh.R
import com.calmevel.zhwmodule.extension.toTimeUnit
import com.vallario.expand.getDp

class RenewalTipsView @JvmOverloads constructor(
        context: Context,
        attributeSet: AttributeSet? = null
) : FrameLayout(context, attributeSet) {

    /**
     * With two or more children, the last-added one is removed after its timer is cancelled. With
     * one or none, hide clears the whole container instead, so the last dialog never disappears
     * while the container stays visible.
     */
    private fun removeTopDialog() {
        //如果只剩一个弹窗了 再次删除时回收view
        if (childCount > 1) {
            val removeView = getChildAt(childCount - 1)
            //回收计时器
            stopCountdown(removeView)
            removeView(removeView)
        } else {
            hide()
        }

    }
 

    private fun show() {
        if (visibility == VISIBLE) return
        visibility = VISIBLE
    }

    private fun startCountdown(
            time: Long,
            router: String?,
            desc: String?,
            view: TextView
    ) {
        if (time <= 0) return
        //如果是续费倒计时 先关掉其他计时器
        stopCountdown(view)
        // Ticks once a second until time ms have passed. Each tick formats desc with the remaining
        // time and colours that time string inside the text.
        val downTimer: CountDownTimer = object : CountDownTimer(time, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val time = millisUntilFinished.toTimeUnit()
                val desc = String.format(desc ?: "", time)
                val textStr = desc.findKeyWord(time, ContextCompat.getColor(context, R.color.color_FF8A00))
                view.text = textStr
            }

            // Finishing only fires the route, and the dialog itself stays shown.
            override fun onFinish() {
                //router如果不为空 跳转路由
                if (!TextUtils.isEmpty(router)) {
                    CloudGameSDK.launchGameCallback?.onRouter(router ?: "")
                }
            }
        }
        view.tag = downTimer
        downTimer.start()
    }

    /**
     * Accepts either a dialog root, whose desc child holds the timer, or the desc TextView itself.
     * The view is used directly when no desc child is found.
     */
    private fun stopCountdown(view: View) {
        ((view.findViewById<View>(R.id.desc) ?: view).tag as? CountDownTimer)?.cancel()
    }

    fun hide() {
        visibility = GONE

        for (i in 0 until childCount) {
            stopCountdown(getChildAt(i))
        }

        this.removeAllViews()
    }

    /**
     * 续费弹窗
     * @param desc 描述文本
     * @param confirmBtn 确认按钮文本
     * @param cancelBtn 取消按钮文本
     * @param confirmRouter 确认跳转路由
     * @param countDownRouter 倒计时结束跳转路由
     * @param cancelRouter 取消跳转路由
     * @param time 倒计时时长 <=0 表示不显示
     * @param cancelCallback 点击取消回调
     * @param confirmCallback 点击确定回调
     */
    fun showRenewalTips(
            desc: String? = "",
            confirmBtn: String? = "确定",
            cancelBtn: String? = "取消",
            confirmRouter: String? = "",
            countDownRouter: String? = "",
            cancelRouter: String? = "",
            time: Long? = 0L,
            cancelCallback: () -> Unit = {},
            confirmCallback: () -> Unit = {},
    ) {
        val renewalTipsView =
                View.inflate(context, LayoutIds.lib_cloud_game_view_renewal_tips, null)
        val descTv = renewalTipsView.findViewById<TextView>(R.id.desc)
        val confirmBtnTv = renewalTipsView.findViewById<TextView>(R.id.confirmBtn)
        val cancelBtnTv = renewalTipsView.findViewById<TextView>(R.id.cancelBtn)

        descTv.text = desc
        confirmBtnTv.text = if (!TextUtils.isEmpty(confirmBtn)) confirmBtn else "确认"
        cancelBtnTv.text = if (!TextUtils.isEmpty(cancelBtn)) cancelBtn else "取消"
        // Confirm does not remove the dialog, and the callback runs before any route.
        confirmBtnTv.setOnClickListener {
            confirmCallback()
            if (!TextUtils.isEmpty(confirmRouter)) {
                CloudGameSDK.launchGameCallback?.onRouter(confirmRouter ?: "")
            }
        }

        // Cancel pops the top dialog before the callback and the route run.
        cancelBtnTv.setOnClickListener {
            removeTopDialog()
            cancelCallback()
            if (!TextUtils.isEmpty(cancelRouter)) {
                 CloudGameSDK.launchGameCallback?.onRouter(cancelRouter ?: "")
            }
        }

        val params = LayoutParams(getDp(214), ViewGroup.LayoutParams.WRAP_CONTENT)
         addView(renewalTipsView, params)

        show()

        if ((time ?: 0L) > 0) {
            startCountdown(time ?: 0L, countDownRouter, desc, descTv)
        }
    }
}
