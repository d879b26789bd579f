/*
 * A phone-number login screen that sends a verification code and then logs in with the number and
 * code through AccountViewModel. initialize registers with EventBus, sets up the views, starts
 * observing the ViewModel's LiveData and wires the click handlers. A code request starts a
 * 60-second resend countdown once a non-null response arrives. A login result with a non-empty
 * token is posted on EventBus as a LoginRequestBean. The screen also closes when a QQ or WeChat
 * login event arrives, and posts LoginPageCloseBus when destroyed.
 */
package com.calmevel.zubajie.page.login.activity

import com.blankj.utilcode.util.ClickUtils
import app.text.phone.PhoneTextWatcher
import app.text.phone.PhoneCallback
import app.ui.popup.helper.DisplayUtils

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.vallario.expand.safetyExecute
import androidx.viewbinding.ViewBinding
import com.calmevel.httpmodule.ResponseBean
import com.calmevel.lszh.R
import com.calmevel.zubajie.H5Address
import com.calmevel.zubajie.base.BaseActivity
import com.calmevel.zubajie.databinding.ActivityPhoneLoginBinding
import com.calmevel.zubajie.page.home.AccountViewModel
import com.calmevel.zubajie.page.login.bean.LoginBean
import com.calmevel.zubajie.page.login.bean.LoginPageCloseBus
import com.calmevel.zubajie.page.login.bean.LoginRequestBean
import com.calmevel.zubajie.page.login.bean.QQLoginBus
import com.calmevel.zubajie.page.login.bean.WxLoginBus
import com.calmevel.zubajie.page.login.widget.LoginAgreementGuideDialog
import com.calmevel.zubajie.router.RouteTo

import org.greenrobot.eventbus.ThreadMode

class PhoneLoginActivity : BaseActivity() {

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(
                Intent(context, PhoneLoginActivity::class.java)
            )
        }
    }

    /**
     * Every close path goes through here: the close button, a non-null login result, and the QQ
     * and WeChat events. Each one gets the fade_out exit animation and no enter animation.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(
            0,
            R.anim.fade_out
        )
    }

    private val viewBinding by lazy {
        ActivityPhoneLoginBinding.inflate(layoutInflater)
    }

    override fun getViewBinding(): ViewBinding = viewBinding

    /**
     * Registering first lets the QQLoginBus and WxLoginBus handlers receive events as soon as
     * setup starts; onDestroy unregisters to balance this.
     */
    override fun initialize() {
        EventBus.getDefault().register(this)
        initUi()
        initVm()
        onViewClicked()
    }

    /**
     * Cancelling the timer first stops onTick and onFinish from touching the button after
     * destruction. LoginPageCloseBus is posted before unregistering, so other subscribers learn
     * the page is closing.
     */
    override fun onDestroy() {
        countDownTimer.cancel()
        super.onDestroy()
        EventBus.getDefault().post(LoginPageCloseBus())
        EventBus.getDefault().unregister(this)
    }

    /**
     * A login via another path has succeeded, so this screen closes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onQQLoginSuccess(qqLoginBus: QQLoginBus) {
        finish()
    }

    override fun onStop() {
        super.onStop()
        safetyExecute {
            KeyboardUtils.hideSoftInput(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWxInfoSuccess(wxLoginBus: WxLoginBus) {
        finish()
    }

    /**
     * isAgreementConfirm starts false, so the unchecked icon shows on first display.
     */
    private fun initUi() {
        if (isAgreementConfirm) {
            viewBinding.imgLoginCheck.setImageResource(R.drawable.ic_select)
        } else {
            viewBinding.imgLoginCheck.setImageResource(R.drawable.ic_select_un)
        }
        //拓宽勾选框点击范围
        ClickUtils
            .expandClickArea(
                viewBinding.imgLoginCheck,
                10
            )
        // The clear button is hidden while the unformatted text is null or empty and shown
        // otherwise. Deleting the last character hides it again.
        val phoneTextWatcher = PhoneTextWatcher()
        phoneTextWatcher.setCallback(object : PhoneCallback() {
            override fun afterTextChanged(unformatted: String?, isPhoneNumberValid: Boolean) {
                if (TextUtils.isEmpty(unformatted) || (unformatted?.length ?: 0) <= 0) {
                    viewBinding.phoneClean.setVisibility(View.GONE)
                } else {
                    viewBinding.phoneClean.setVisibility(View.VISIBLE)
                }
            }
        })
        viewBinding.etPhone.addTextChangedListener(phoneTextWatcher)
        viewBinding.phoneClean.setOnClickListener {
            viewBinding.etPhone.setText("")
        }
    }

    /**
     * Counts down 60 seconds in 1-second ticks and keeps the button unclickable and dimmed while
     * it runs. With 45000 ms left, the button reads "45s后再获取". onFinish restores the click, the
     * full colour and the "重新获取" label.
     */
    private val countDownTimer by lazy {
        object : CountDownTimer(60 * 1000, 1000) {
            override fun onFinish() {
                viewBinding.getCodeBtn.setClickable(true)
                viewBinding.getCodeBtn.setTextColor(DisplayUtils.getColor(R.color.c_fore_171B1F))
                viewBinding.getCodeBtn.setText("重新获取")
            }

            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {
                viewBinding.getCodeBtn.setClickable(false)
                viewBinding.getCodeBtn.setTextColor(DisplayUtils.getColor(R.color.c_fore_171B1F_30))
                viewBinding.getCodeBtn.setText((millisUntilFinished / 1000).toString() + "s后再获取")
            }
        }
    }

    private val mAccountViewModel: AccountViewModel by lazy {
        ViewModelProvider(this)[AccountViewModel::class.java]
    }

    private fun initVm() {
        // Any non-null response starts the countdown. A null value only dismisses the loading
        // dialog, so the button stays usable.
        mAccountViewModel.mLoginVCodeLD.observe(this) { value: ResponseBean<Void?>? ->
            mLoadingPopDialog.dismiss()
            if (value != null) countDownTimer.start()
        }
        mAccountViewModel.mPhoneLoginLD.observe(this) { t ->
            if (t != null) {
                // A non-empty token is wrapped with setLoginBean in LoginRequestBean(4, "") and
                // posted for other subscribers. An empty token only shows a toast. In both cases a
                // non-null result finishes the screen.
                if (t.getToken().length > 0) {
                    EventBus.getDefault()
                        .post(
                            LoginRequestBean(
                                4,
                                ""
                            ).apply {
                                setLoginBean(t)
                            }
                        )
                } else {
                    ToastUtils.showShort("登录信息获取失败，请尝试重新登录")
                }
                finish()
            }
        }
    }

    private var isAgreementConfirm: Boolean = false

    private fun onViewClicked() {
        viewBinding.closeBtn.setOnClickListener {
            finish()
        }

        viewBinding.getCodeBtn.setOnClickListener {
            // Spaces are removed before the length check, so "138 0000 0000" counts as 11
            // characters. Only the length is checked, not whether the characters are digits.
            val phone = viewBinding.etPhone.getText().toString().replace(" ", "")
            if (phone.length != 11) {
                ToastUtils.showShort("请输入正确的手机号")
                return@setOnClickListener
            }
            mLoadingPopDialog.showDialog()
            mAccountViewModel.sendLoginVCode(phone, 0)
        }

        viewBinding.loginBtn.setOnClickListener {
            val phone = viewBinding.etPhone.getText().toString().replace(" ", "")
            if (phone.length != 11) {
                ToastUtils.showShort("请输入正确的手机号")
                return@setOnClickListener
            }
            val code = viewBinding.etCode.getText().toString()
            if (code.isEmpty()) {
                ToastUtils.showShort("请输入验证码")
                return@setOnClickListener
            }
            // With the agreement unchecked, the guide dialog's callback logs in with the phone and
            // code already read here. It does not change isAgreementConfirm, so the checkbox stays
            // unchecked afterwards.
            if (!isAgreementConfirm) {
                LoginAgreementGuideDialog(this) {

                    mAccountViewModel.phoneLogin(phone, code)
                }.showDialog()
                return@setOnClickListener
            }
            mAccountViewModel.phoneLogin(phone, code)
        }

        // Each setForegroundColor and setClickSpan call applies to the segment appended just
        // before it, so only the two bracketed titles become coloured links. updateDrawState turns
        // off the default link underline.
        SpanUtils
            .with(viewBinding.agreement)
            .append("阅读并同意")
            .append("《用户协议》").setForegroundColor(DisplayUtils.getColor(R.color.linkColor))
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    RouteTo.baseAppWeb(H5Address.AGREEMENT_URL)
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.setUnderlineText(false)
                }
            })
            .append("、")
            .append("《隐私政策》").setForegroundColor(DisplayUtils.getColor(R.color.linkColor))
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    RouteTo.baseAppWeb(H5Address.PRIVACY_URL)
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.setUnderlineText(false)
                }
            })
            .create()

        viewBinding.imgLoginCheck.setOnClickListener {
            // The login button reads this flag at click time, so toggling takes effect on the next
            // login attempt.
            this.isAgreementConfirm = !isAgreementConfirm
            if (isAgreementConfirm) {
                viewBinding.imgLoginCheck.setImageResource(R.drawable.ic_select)
            } else {
                viewBinding.imgLoginCheck.setImageResource(R.drawable.ic_select_un)
            }
        }
    }

}
