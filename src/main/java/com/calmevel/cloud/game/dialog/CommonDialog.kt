/*
 * Shows a centered popup with a title, a message and an ok button, plus a cancel button when
 * cancel text is given. Either button cancels both timers, sends its route string to the SDK
 * launch callback if it has one, runs its callback and dismisses. onCreate can start two
 * CountDownTimers. One rewrites the message every second from desc and the remaining time. The
 * other rewrites the cancel label and, when it ends, takes the cancel path. showDialog builds the
 * popup so outside touches and back presses don't close it.
 */
package com.calmevel.cloud.game.dialog

import android.content.Context
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import app.res.strings.LayoutIds
import com.calmevel.cloud.game.CloudGameSDK
import com.calmevel.cloud.game.expand.findKeyWord
import com.calmevel.lszh.R
import com.calmevel.zhwmodule.extension.toTimeSecondUnit
import com.calmevel.zhwmodule.extension.toTimeUnit
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.XPopup

/**
 * Times are in milliseconds. When time or autoExitTime is above zero, desc or cancelText is used
 * as a String.format pattern.
 */
class CommonDialog(context: Context,val title:String?="",val desc: String?,val okText:String?="确定",val cancelText:String?="",val autoExitTime:Long?=0,val time:Long?=0,val confirmRouter:String?="",val cancelRouter:String?="",val callBack: (() -> Unit)?={},val cancelCallback: (() -> Unit)?={}) : CenterPopupView(context) {
    lateinit var descView:TextView
    lateinit var okBtnView:AppCompatTextView
    lateinit var cancelBtn:AppCompatTextView
    lateinit var titleView:TextView
    override fun getImplLayoutId(): Int = LayoutIds.lib_cloud_game_dialog_common

    override fun onCreate() {
        super.onCreate()
        descView=findViewById(R.id.desc)
        okBtnView=findViewById(R.id.okBtn)
        cancelBtn=findViewById(R.id.cancelBtn)
        titleView=findViewById(R.id.title)
        descView.text=desc?:""
        // A null or empty title, ok text or cancel text falls back to fixed default text.
        titleView.text=if (TextUtils.isEmpty(title)) "温馨提示" else title?:""
        okBtnView.text=if (TextUtils.isEmpty(okText)) "确定" else okText?:""
        cancelBtn.text=if (TextUtils.isEmpty(cancelText)) "取消" else cancelText?:""
        // The cancel button is hidden when cancelText is empty, but a positive autoExitTime still
        // runs its timer and still ends on the cancel path.
        cancelBtn.visibility=if (TextUtils.isEmpty(cancelText)) View.GONE else View.VISIBLE
        okBtnView.setOnClickListener {
            exitCountDownTimer?.cancel()
            contentCountDownTimer?.cancel()
            handlerConfirmRouter()
            callBack?.invoke()
            dismiss()
        }

        cancelBtn.setOnClickListener {
            exitCountDownTimer?.cancel()
            contentCountDownTimer?.cancel()
            handlerCancelRouter()
            cancelCallback?.invoke()
            dismiss()
        }

        handlerExitCountDown()
        handlerContentCountDown()

    }

    private fun handlerConfirmRouter(){
        if (!TextUtils.isEmpty(confirmRouter)) {
            CloudGameSDK.launchGameCallback?.onRouter(confirmRouter)
        }
    }

    private fun handlerCancelRouter(){
        if (!TextUtils.isEmpty(cancelRouter)) {
            CloudGameSDK.launchGameCallback?.onRouter(cancelRouter)
        }
    }

    private fun handlerContentCountDown() {
        contentCountDownTimer?.cancel()
        // A null, zero or negative time starts no timer, so desc is shown as given.
        if ((time ?: 0L) <= 0L) return
        contentCountDownTimer = object : CountDownTimer(time ?: 0L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                val time = millisUntilFinished.toTimeUnit()
                // The formatted time fills desc's placeholder. findKeyWord then colors that same
                // time text inside the message.
                val descFinal = String.format(desc ?: "", time)
                val keyWordDesc = descFinal.findKeyWord(time, ContextCompat.getColor(context, R.color.color_FF8A00))
                descView.text = keyWordDesc
            }
            override fun onFinish() {
            }
        }
        contentCountDownTimer?.start()
    }

    // Both timers stay null until their handler starts them. That is why every cancel call is
    // null-safe.
    private var contentCountDownTimer: CountDownTimer? = null
    private var exitCountDownTimer: CountDownTimer? = null
    private fun handlerExitCountDown() {
        exitCountDownTimer?.cancel()
        if ((autoExitTime ?: 0L) <= 0L) return
        exitCountDownTimer = object : CountDownTimer(autoExitTime ?: 0L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // One second is added before formatting, so 4000 ms remaining is formatted as
                // 5000.
                val time = (millisUntilFinished + 1 * 1000).toTimeSecondUnit()
                val cancelTxtFinal = String.format(cancelText ?: "", time)
                cancelBtn.text = cancelTxtFinal
            }

            // A timeout acts like a cancel tap: it sends the cancel route and calls
            // cancelCallback, never callBack.
            override fun onFinish() {
                handlerCancelRouter()
                cancelCallback?.invoke()
                dismiss()
            }

        }
        exitCountDownTimer?.start()
    }

    override fun onDismiss() {
        super.onDismiss()
        // Whatever closes the dialog (a button or the auto-exit), no timer outlives it.
        exitCountDownTimer?.cancel()
        contentCountDownTimer?.cancel()
    }

    fun showDialog():CommonDialog{
        XPopup.Builder(context).let {
            it.dismissOnTouchOutside(false)
            it.dismissOnBackPressed(false)
            it.hasStatusBar(false)
            it.hasShadowBg(false)

            it.asCustom(this)
        }
        // Returns this same instance, so the caller can keep it and dismiss it later.
        return this.show() as CommonDialog
    }
}
