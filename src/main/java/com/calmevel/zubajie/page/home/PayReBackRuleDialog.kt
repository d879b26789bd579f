/*
 * Shows the rule text it is given in a centred XPopup dialog with a close button. A user-behaviour
 * event is reported whenever the dialog is created. showDialog sets back-press and outside-touch
 * dismissal on a builder, then displays this popup.
 */
package com.calmevel.zubajie.page.home

import android.content.Context
import com.calmevel.lszh.R
import com.calmevel.zubajie.databinding.DialogPayRebackRuleBinding
import com.calmevel.zubajie.page.common.cbean.UserBehaviorEnum
import com.calmevel.zubajie.page.common.crepo.CommonRepo
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.XPopup

class PayReBackRuleDialog(context: Context,var rule:String) : CenterPopupView(context) {
    private val mCommonRepo by lazy { CommonRepo() }
    /**
     * popupImplView exists only after the layout from getImplLayoutId is inflated, so the binding
     * must not be read before onCreate.
     */
    private val viewBinding:DialogPayRebackRuleBinding by lazy {   DialogPayRebackRuleBinding.bind(popupImplView) }

    private fun initView() {
        viewBinding.tvContent.text = rule

        viewBinding.imgClose.setOnClickListener {
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_pay_reback_rule
    }

    override fun onCreate() {
        super.onCreate()
        initView()

        // Runs after initView on each creation, so the event is recorded every time the popup is
        // built.
        mCommonRepo.userBehaviorV2(UserBehaviorEnum.点击首单全返规则)
    }

    fun showDialog() {
        val builder = XPopup.Builder(context)
        builder.dismissOnBackPressed(true)
        builder.dismissOnTouchOutside(true)
        // asCustom applies the dismiss options set above to this popup before show is called.
        builder.asCustom(this@PayReBackRuleDialog)
        show()
    }
}
