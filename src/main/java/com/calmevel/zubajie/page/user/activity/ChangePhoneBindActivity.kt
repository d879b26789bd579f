/*
 * Runs the first step of changing the bound phone number. It loads the current bind info, sends a
 * verification code to the bound number, checks the code the user enters, then opens the bind
 * screen. UserCenterViewModel supplies the bound phone through mBindInfoLD. AccountViewModel sends
 * and checks codes, and each result comes back through LiveData observed here. The get-code button
 * only works after mBindInfoLD has a value, and getBindInfo is called last, after every observer
 * is registered.
 */
package com.calmevel.zubajie.page.user.activity

import org.greenrobot.eventbus.EventBus
import android.text.Editable
import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.ui.popup.helper.DisplayUtils
import app.ui.popup.helper.SpanText
import com.blankj.utilcode.util.ToastUtils
import com.calmevel.lszh.R
import com.calmevel.zubajie.base.BaseActivity
import com.calmevel.zubajie.databinding.ActivityChangePhoneBindBinding
import com.calmevel.zubajie.page.home.AccountViewModel
import com.calmevel.zubajie.page.login.UserManager
import com.calmevel.zubajie.page.user.bean.PhoneBindSuccessBus
import com.calmevel.zubajie.page.user.utils.QiYuUtil
import com.calmevel.zubajie.page.user.viewModel.UserCenterViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

/**
 * desc 更换手机第一步
 */
class ChangePhoneBindActivity : BaseActivity() {
    private val binding: ActivityChangePhoneBindBinding by lazy {
        ActivityChangePhoneBindBinding.inflate(layoutInflater)
    }

    lateinit var loginViewModel: AccountViewModel
    lateinit var userViewModel: UserCenterViewModel
    override fun getViewBinding(): ViewBinding {
        return binding
    }

    override fun initialize() {
        loginViewModel = ViewModelProvider(this).get(AccountViewModel::class.java)
        userViewModel = ViewModelProvider(this).get(UserCenterViewModel::class.java)
        binding.tvGetVerifyCode.setOnClickListener {
            // Taps before the bind info has loaded, or when it has no phone, return without
            // sending anything.
            val bindPhone = userViewModel.mBindInfoLD.value?.data?.phone ?: return@setOnClickListener
            if (bindPhone.isNotEmpty()) {
                loginViewModel.sendLoginVCode(bindPhone, 3)
            }
        }

        binding.tvBindPhone.setOnClickListener {
            // The cast throws if the field's text is not an Editable. An empty entry shows a toast
            // and never reaches checkChangeOldVCode.
            val verifyCode = binding.etInputVerifyCode.text as Editable
            if (TextUtils.isEmpty(verifyCode) || verifyCode.isEmpty()) {
                ToastUtils.showShort("请输入验证码")
                return@setOnClickListener
            }
            loginViewModel.checkChangeOldVCode(verifyCode.toString())
        }

        loginViewModel.mCheckChangeOldVCodeLD.observe(this) {
            if (it?.isSuccess == true) {
                // This screen is not finished when the old code passes. It closes only through the
                // mBindPhoneLD success branch below.
                BindPhoneActivity.startActivity(context, 2)
            }
        }

        loginViewModel.mLoginVCodeLD.observe(this) {
            if (it?.isSuccess != true) return@observe
            binding.tvGetVerifyCode.isEnabled = false
            binding.tvGetVerifyCode.alpha = 0.8f
            // intervalRange(0, 60, 0, 1, SECONDS) emits 0 through 59 once a second, starting at
            // once, so the label counts 60s down to 1s. On completion the button is re-enabled and
            // its text restored. The subscription is handed to autoDispose.
            autoDispose(Observable.intervalRange(0, 60, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ aLong: Long ->
                    val number = (60 - aLong).toString() + "s"
                    binding.tvGetVerifyCode.text = number
                }, {},
                    {
                        binding.tvGetVerifyCode.isEnabled = true
                        binding.tvGetVerifyCode.alpha = 1f
                        binding.tvGetVerifyCode.text = "获取验证码"
                    }))
        }

        loginViewModel.mBindPhoneLD.observe(this) {
            // A success without data does nothing. Only a result that carries data shows the
            // toast, posts PhoneBindSuccessBus, saves the returned login bean and closes the
            // screen.
            if (it?.isSuccess != true) return@observe
            if (it.data != null) {
                ToastUtils.showShort("手机号绑定成功")
                EventBus.getDefault()
                    .post(PhoneBindSuccessBus())
                UserManager.saveLoginBean(it.data!!)
                finish()
            }
        }

        // Three spans are built, with only the middle one in the link color. The tap handler below
        // covers the whole TextView, not just that span.
        binding.tvTips.text = SpanText.of("当前手机号不可用")
            .setText(" 联系客服 ")
            .setTextColor(DisplayUtils.getColor(R.color.linkColor))
            .setText("申诉")
            .build()

        binding.tvTips.setOnClickListener {
            QiYuUtil.start(this,"更改手机号")
        }
        userViewModel.mBindInfoLD.observe(this) {
            it?.data?.let { bean ->
                if (bean.phone != null) {
                    binding.tvPhoneNumber.text = bean.phone
                }
            }
        }
        userViewModel.getBindInfo()
    }
}
