/*
 * Binds a phone number with a verification code. The entry type from the launch intent picks the
 * code type to request and whether bindPhone or bindNewPhone is called. Results arrive on two
 * LiveData of AccountViewModel. A successful code request locks the code button behind a 60-second
 * countdown. A successful bind that carries data saves the returned LoginBean, posts
 * PhoneBindSuccessBus and leaves the screen.
 */
package com.calmevel.zubajie.page.user.activity

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

import org.greenrobot.eventbus.EventBus

import android.content.Context
import android.content.Intent
import android.text.TextUtils

import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

import com.blankj.utilcode.util.ToastUtils
import com.calmevel.httpmodule.ResponseBean
import com.calmevel.zubajie.base.BaseActivity
import com.calmevel.zubajie.databinding.ActivityBindPhoneBinding
import com.calmevel.zubajie.page.home.AccountViewModel
import com.calmevel.zubajie.page.login.UserManager
import com.calmevel.zubajie.page.login.bean.LoginBean
import com.calmevel.zubajie.page.user.bean.PhoneBindSuccessBus

import java.util.concurrent.TimeUnit

class BindPhoneActivity:BaseActivity() {

    private val binding by lazy { ActivityBindPhoneBinding.inflate(layoutInflater) }

    override fun getViewBinding(): ViewBinding = binding

    /**
     * Defaults to 1 when no extra is given. Any other value takes the second branch everywhere:
     * code type 2, bindNewPhone and the return to SettingActivity.
     */
    var entryType:Int = 1

    lateinit var loginViewModel: AccountViewModel

    companion object{
        /**
         * The type goes in the "type" extra that initialize reads back.
         */
        fun startActivity(context:Context,type:Int){
            val intent:Intent = Intent(context,BindPhoneActivity::class.java)
            intent.putExtra("type",type)
            context.startActivity(intent)
        }
    }

    override fun initialize() {
        entryType = intent?.getIntExtra("type",1) ?:1
        loginViewModel = ViewModelProvider(this).get(AccountViewModel::class.java)
        binding.tvGetVerifyCode.setOnClickListener {
            val text = binding.etInputPhone.text!!
            // Only the length is checked, not the characters, so "1234567890" (10 chars) shows the
            // toast while any 11 characters are sent.
            if (!TextUtils.isEmpty(text) && text.length == 11){
                if (entryType == 1){
                    loginViewModel.sendLoginVCode(text.toString(),1)
                }else{
                    loginViewModel.sendLoginVCode(text.toString(),2)
                }
            }else{
                ToastUtils.showShort("请输入正确的手机号")
            }
        }

        binding.tvBindPhone.setOnClickListener {
            val phoneText = binding.etInputPhone.text!!
            val vCodeText = binding.etInputVerifyCode.text!!
            // Both fields only need to be non-empty; the phone's 11-character rule is not
            // rechecked before binding.
            if (!TextUtils.isEmpty(phoneText) && !TextUtils.isEmpty(vCodeText) && phoneText.isNotEmpty() && vCodeText.isNotEmpty()){
                if (entryType == 1){
                    loginViewModel.bindPhone(phoneText.toString(),vCodeText.toString())
                }else{
                    loginViewModel.bindNewPhone(phoneText.toString(),vCodeText.toString())
                }
            }else{
                ToastUtils.showShort("请输入手机号和验证码")
            }
        }

        loginViewModel.mLoginVCodeLD.observe(this){ response ->
            if (response != null && response.isSuccess){
                binding.tvGetVerifyCode.isEnabled = false
                binding.tvGetVerifyCode.alpha = 0.8f
                // 60-second countdown before another code can be requested
                val timeD = Observable.intervalRange(
                    0,
                    60,
                    0,
                    1,
                    TimeUnit.SECONDS
                )
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                               binding.tvGetVerifyCode.text = "${(60-it)}s"
                    },{
                    },{
                        binding.tvGetVerifyCode.isEnabled = true
                        binding.tvGetVerifyCode.alpha = 1f
                        binding.tvGetVerifyCode.text = "获取验证码"
                    })
                // Hands the countdown's Disposable to the base class rather than keeping it here.
                autoDispose(timeD)
            } else{
                // A null response or one without desc fails silently.
                response?.desc?.let { ToastUtils.showShort(it) }
            }
        }
        loginViewModel.mBindPhoneLD.observe(this){
            if (it != null && it.isSuccess){
                // A success with null data does nothing: no toast, no save, and the screen stays
                // open.
                if (it.data != null){
                    ToastUtils.showShort("手机号绑定成功")
                    UserManager.saveLoginBean(it.data as LoginBean)
                    EventBus.getDefault().post(PhoneBindSuccessBus())
                    if (entryType == 1){
                        finish()
                    }else{
                        // With includeSelf true, this closes every activity above SettingActivity
                        // and SettingActivity itself.
                        com.blankj.utilcode.util.ActivityUtils.finishToActivity(SettingActivity::class.java,true)
                    }
                }
            }else{
                it?.desc?.let { ToastUtils.showShort(it) }
            }
        }
    }
}
