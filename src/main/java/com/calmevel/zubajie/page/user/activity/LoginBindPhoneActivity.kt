/*
 * Collects a phone number and an SMS code. It then either binds the phone to the account or
 * finishes a WeChat or QQ login with it, depending on the entry type in the launching intent.
 * initialize reads that type, gets the AccountViewModel, then wires the click listeners and the
 * LiveData observers. Listeners call view model methods, and observers react to their results. A
 * successful bind saves the login bean and posts PhoneBindSuccessBus, while a successful WeChat/QQ
 * login posts WxQQLoginSuccessBus; both close the screen.
 */
package com.calmevel.zubajie.page.user.activity

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers

import org.greenrobot.eventbus.EventBus

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ToastUtils
import com.calmevel.lszh.R
import com.calmevel.zubajie.H5Address
import com.calmevel.zubajie.base.BaseActivity
import com.calmevel.zubajie.databinding.ActivityLoginBindPhoneBinding
import com.calmevel.zubajie.page.home.AccountViewModel
import com.calmevel.zubajie.page.login.UserManager
import com.calmevel.zubajie.page.login.bean.WxQQLoginSuccessBus
import com.calmevel.zubajie.page.user.bean.PhoneBindSuccessBus
import com.calmevel.zubajie.router.RouteTo
import java.util.concurrent.TimeUnit

class LoginBindPhoneActivity : BaseActivity() {
    private val binding: ActivityLoginBindPhoneBinding by lazy {
        ActivityLoginBindPhoneBinding.inflate(
            layoutInflater
        )
    }

    lateinit var loginViewModel: AccountViewModel
    /**
     * Agreement checkbox state, unchecked at start; only the bind button requires it, not sending
     * a code.
     */
    var isAgreementConfirm = false

    /**
     * Placeholder until initialize replaces it with the intent's "type" extra.
     */
    var entryType: EntryTypeSealed = EntryTypeSealed.BindPhone()

    private fun addListener() {
        binding.apply {
            closeBtn.setOnClickListener {
                finish()
            }

            tvUserAgreement.setOnClickListener { RouteTo.baseAppWeb(H5Address.AGREEMENT_URL) }
            tvPrivacyAgreement.setOnClickListener { RouteTo.baseAppWeb(H5Address.PRIVACY_URL) }

            ivLoginCheck.setOnClickListener {
                isAgreementConfirm = !isAgreementConfirm
                updateLoginCheck()
            }

            tvGetVerifyCode.setOnClickListener {
                val inputPhone = etInputPhone.text!!
                // Requires exactly 11 characters; the characters themselves are not checked here.
                if (!TextUtils.isEmpty(inputPhone) && inputPhone.length == 11) {
                    loginViewModel.sendLoginVCode(inputPhone.toString(), 1)
                } else
                    ToastUtils.showShort("请输入正确的手机号")
            }

            tvBindPhone.setOnClickListener {
                if (!isAgreementConfirm) {
                    ToastUtils.showShort("请同意服务条款")
                    return@setOnClickListener
                }

                val inputPhone = etInputPhone.text!!
                val inputCode = etInputVerifyCode.text!!
                // Both fields only need to be non-empty; the phone length is not rechecked on this
                // path.
                if (!TextUtils.isEmpty(inputPhone) && !TextUtils.isEmpty(inputCode) && inputPhone.isNotEmpty() && inputCode.isNotEmpty()) {

                    // The WeChat and QQ variants forward the credentials they carry along with the
                    // phone and code.
                    when(val type = entryType){
                        is EntryTypeSealed.BindPhone -> {
                            loginViewModel.bindPhone(inputPhone.toString(), inputCode.toString())
                        }
                        is EntryTypeSealed.BindWeChatPhone -> {
                            loginViewModel.phoneWxLogin(inputPhone.toString(), inputCode.toString(), type.wxCode)
                        }
                        is EntryTypeSealed.BindQQPhone -> {
                            loginViewModel.phoneQQLogin(inputPhone.toString(), inputCode.toString(), type.accessToken, type.openid)
                        }
                    }
                } else {
                    ToastUtils.showShort("请输入手机号和验证码")
                }

            }

        }


    }


    private fun bindUI() {
        // Null values are ignored; a login bean is posted on the event bus for other subscribers
        // before closing.
        loginViewModel.mWxQQPhoneLoginLD.observe(this, { loginBean ->
            if(loginBean != null){
                EventBus.getDefault().post(WxQQLoginSuccessBus(loginBean))
                finish()
            }
        })

        // A successful send disables the button and starts a countdown on it; a failure only shows
        // the server's message.
        loginViewModel.mLoginVCodeLD.observe(this, { responseBean ->
            if (responseBean != null && responseBean.isSuccess) {
                binding.tvGetVerifyCode.isEnabled = false
                binding.tvGetVerifyCode.alpha = 0.8f
                val countDownTime: Long = 60
                // intervalRange(0, 60, 0, 1, SECONDS) emits 0 to 59, the first at once and then
                // one per second, so the label reads 60s down to 1s; completion then re-enables
                // the button and restores its text.
                val disposable: Disposable =
                    Observable.intervalRange(0, countDownTime, 0, 1, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ aLong ->
                            binding.tvGetVerifyCode.text =
                                (countDownTime.minus(aLong)).toString() + "s"
                        },
                            {}, {
                                binding.tvGetVerifyCode.isEnabled = true
                                binding.tvGetVerifyCode.alpha = 1.0f
                                binding.tvGetVerifyCode.text = "获取验证码"
                            })
                // Passed to the base class's autoDispose rather than kept in a field.
                autoDispose(disposable)
            } else {
                // A null response or a null desc shows nothing.
                responseBean?.desc?.let {
                    ToastUtils.showShort(it)
                }

            }
        })


        loginViewModel.mBindPhoneLD.observe(this, { responseBean ->
            if(responseBean != null && responseBean.isSuccess){
                val loginBean = responseBean.data
                // A success without data shows nothing and leaves the screen open.
                if (loginBean != null) {
                    ToastUtils.showShort("手机号绑定成功")
                    UserManager.saveLoginBean(loginBean)
                    EventBus.getDefault().post(PhoneBindSuccessBus())
                    finish()
                }
            } else {
                responseBean?.desc?.let {
                    ToastUtils.showShort(it)
                }

            }
        })
    }

    private fun updateLoginCheck() {
        if (isAgreementConfirm) {
            binding.ivLoginCheck.setImageResource(R.drawable.ic_select)
        } else {
            binding.ivLoginCheck.setImageResource(R.drawable.ic_select_un)
        }
    }

    override fun initialize() {
        // A missing extra falls back to a plain bind. The view model must be assigned before
        // addListener and bindUI, because both use the lateinit field.
        entryType = intent?.getParcelableExtra("type") ?: EntryTypeSealed.BindPhone()
        loginViewModel = ViewModelProvider(this).get(AccountViewModel::class.java)
        updateLoginCheck()
        addListener()
        bindUI()
    }

    override fun getViewBinding(): ViewBinding {
        return binding
    }

    companion object {

        /**
         * Stores the entry type under the "type" key that initialize reads back.
         */
        fun startActivity(context: Context, type: EntryTypeSealed) {
            val intent = Intent(context, LoginBindPhoneActivity::class.java)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }
}
