/*
 * Account cancellation screen: it shows the bound phone number, sends a verification code to it,
 * and submits the typed code to log the account off. initialize must run before any click, because
 * it fills both lateinit view models, wires the code button and observers, and then asks for the
 * bind info. After a successful send, the button is disabled for a 60-second countdown. A
 * successful log-off clears the local login and starts MainActivity.
 */
package com.calmevel.zubajie.page.user.fragment

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

import com.blankj.utilcode.util.ToastUtils
import com.calmevel.zubajie.base.BaseFragment
import com.calmevel.zubajie.databinding.FragmentAccountCancelBinding
import com.calmevel.zubajie.page.home.AccountViewModel
import com.calmevel.zubajie.page.login.activity.LoginManager
import com.calmevel.zubajie.page.main.activity.MainActivity
import com.calmevel.zubajie.page.user.viewModel.UserCenterViewModel

import java.util.concurrent.TimeUnit

class AccountCancelFragment : BaseFragment() {

	var viewBinding: FragmentAccountCancelBinding? = null
	lateinit var loginViewModel: AccountViewModel
	lateinit var userViewModel: UserCenterViewModel


	override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding? {
		viewBinding = FragmentAccountCancelBinding.inflate(inflater, container, false)

		return viewBinding
	}

	override fun initialize() {
		loginViewModel = ViewModelProvider(this).get(AccountViewModel::class.java)
		userViewModel = ViewModelProvider(this).get(UserCenterViewModel::class.java)

		viewBinding?.tvGetVerifyCode?.setOnClickListener {
			// Reads the phone from the last bind-info value, so the click does nothing until
			// getBindInfo has delivered a non-empty phone.
			userViewModel.mBindInfoLD.value?.data?.phone?.let {
				if (it.isNotEmpty()) {
					loginViewModel.sendLoginVCode(it, 6)
				}
			}
		}

		//监听发送验证码结果
		loginViewModel.mLoginVCodeLD.observe(this) {
			if (it != null && it.isSuccess) {
				viewBinding?.tvGetVerifyCode?.isEnabled = false
				viewBinding?.tvGetVerifyCode?.alpha = 0.8f

				// Emits 0 to 59 once a second, starting at once, so the label counts from 60s down
				// to 1s. The completion callback then re-enables the button and restores its text.
				autoDispose(Observable.intervalRange(0, 60, 0, 1, TimeUnit.SECONDS)
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe({
						viewBinding?.tvGetVerifyCode?.text = "${60 - it}s"
					}, {

					}, {
						viewBinding?.tvGetVerifyCode?.isEnabled = true
						viewBinding?.tvGetVerifyCode?.alpha = 1f
						viewBinding?.tvGetVerifyCode?.text = "获取验证码"
					}))
			}
		}

		//绑定手机号结果
		userViewModel.mBindInfoLD.observe(this) {
			it?.data?.phone?.let { phoneNumber ->
				viewBinding?.tvPhoneNumber?.text = phoneNumber
			}
		}

		userViewModel.getBindInfo()
	}

	fun cancelClick() {
		val verifyCode = viewBinding?.etInputVerifyCode?.text
		// An empty or absent input only shows a toast and sends no request.
		if (verifyCode.isNullOrEmpty()) {
			ToastUtils.showShort("请输入验证码")
		} else

			autoDispose(loginViewModel.mAccountRepo.logoff(verifyCode.toString()).subscribe({
				// Only a successful response clears the local login and opens MainActivity. Other
				// responses show nothing.
				if (it.isSuccess) {
					ToastUtils.showShort("账号注销成功")
					LoginManager.logoutLocal()
					// 退回主页
					activity?.let {
						it.startActivity(Intent(activity, MainActivity::class.java))
					}
				}
			}, {
				ToastUtils.showShort(it.message)
			}))
	}

}
