/*
 * Runs a one-key phone-number login through PhoneNumberAuthHelper and falls back to
 * PhoneLoginActivity when that path isn't ready. initAuth must run first: it assigns the lateinit
 * helper and token listener, checks the environment and preloads the auth page. goLogin then
 * either styles and opens the helper's page, when isPreGetSuccess was set by an earlier token
 * success, or opens PhoneLoginActivity directly. Results leave this object only as EventBus posts:
 * LoginRequestBean with the token, and LoginPageCloseBus. logout asks the server first and clears
 * local state through logoutLocal only when the server succeeds.
 */
package com.calmevel.zubajie.page.login.activity

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ActivityUtils
import app.model.LogoutEvent
import app.ui.popup.helper.DisplayUtils
import org.greenrobot.eventbus.EventBus
import android.content.Context
import android.view.View
import com.blankj.utilcode.util.ThreadUtils
import com.calmevel.lszh.R
import com.calmevel.zubajie.H5Address
import com.calmevel.zubajie.extension.nullAsFalse
import com.calmevel.zubajie.global.GlobalLiveData
import com.calmevel.zubajie.page.login.UserManager
import com.calmevel.zubajie.page.login.bean.AliTokenResultBean
import com.calmevel.zubajie.page.login.bean.LoginPageCloseBus
import com.calmevel.zubajie.page.login.bean.LoginRequestBean
import com.calmevel.zubajie.page.user.repo.UserCenterRepo
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig
import com.mobile.auth.gatewayauth.AuthUIConfig
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.PreLoginResultListener
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate

object LoginManager {

    /**
     * Assigned only in initAuth; touching it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mAliComAuthHelper: PhoneNumberAuthHelper

    /**
     * Flipped on each 700003 click code and reset to false at the start of every goLogin.
     */
    var isAgreementConfirm = false

    @Volatile
    var isPreGetSuccess = false

    lateinit var mTokenListener: TokenResultListener

    private val userRepo: UserCenterRepo by lazy { UserCenterRepo() }

    fun goLogin() {
        isAgreementConfirm = false
        val activity = ActivityUtils.getTopActivity()
        // Returns silently when there is no live top activity to host either login screen.
        if (!ActivityUtils.isActivityAlive(activity)) return
        if (isPreGetSuccess){
            // Replaces any earlier click listener on each call; code 700003 toggles
            // isAgreementConfirm and 700000 posts LoginPageCloseBus.
            mAliComAuthHelper.setUIClickListener { code: String, _: Context?, _: String? ->
                LogUtils.d("点击状态码" + code)
                if ("700003" == code) {
                    isAgreementConfirm = !isAgreementConfirm
                } else if ("700000" == code) {
                    EventBus.getDefault().post(LoginPageCloseBus())
                }
            }
            // Cleared first so each call registers the custom layout afresh rather than on top of
            // an earlier one.
            mAliComAuthHelper.removeAuthRegisterXmlConfig()
            mAliComAuthHelper.setAuthPageUseDayLight(false)
            mAliComAuthHelper.setAuthUIConfig(
                AuthUIConfig.Builder() //状态栏
                    .setLightColor(true)
                    .setNavColor(DisplayUtils.getColor(R.color.white))
                    .setBottomNavColor(ColorUtils.getColor(R.color.white)) //标题
                    .setNavText("")
                    .setNavReturnImgPath("ic_login_close")
                    .setNavReturnImgHeight(16)
                    .setNavReturnImgWidth(16) //号码
                    .setNumFieldOffsetY(140)
                    .setNumberSize(28)
                    .setNumberColor(DisplayUtils.getColor(R.color.black)) // slogan
                    .setSloganTextSize(12)
                    .setSloganTextColor(DisplayUtils.getColor(R.color.black_50))
                    .setSloganOffsetY(182) //登录按钮
                    .setLogBtnText(DisplayUtils.getString(R.string.phone_one_key_to_login))
                    .setLogBtnBackgroundPath("radius_20_soild_ffe600")
                    .setLogBtnHeight(40)
                    .setLogBtnWidth(320)
                    .setLogBtnOffsetY(330)
                    .setLogBtnTextColor(DisplayUtils.getColor(R.color.textColorPrimary))
                    .setSwitchAccHidden(true)
                    .setPrivacyTextSize(12)
                    .setSwitchAccTextSize(12)
                    .setPrivacyBefore("阅读并同意")
                    .setAppPrivacyOne("用户协议", H5Address.AGREEMENT_URL + "&hidden=1")
                    .setAppPrivacyTwo("隐私政策", H5Address.PRIVACY_URL + "&hidden=1")
                    .setAppPrivacyColor(
                        DisplayUtils.getColor(R.color.c_666666),
                        DisplayUtils.getColor(R.color.linkColor)
                    )
                    .setPrivacyState(false)
                    .setPrivacyOffsetY(270)
                    .setCheckBoxWidth(20)
                    .setCheckBoxHeight(20)
                    .setUncheckedImgPath("icon_circle_unselect")
                    .setCheckedImgPath("svg_pay_check")
                    .create()
            )
            // The layout's otherLoginBtn opens PhoneLoginActivity, then closes the auth page and
            // posts LoginPageCloseBus.
            mAliComAuthHelper.addAuthRegisterXmlConfig(
                AuthRegisterXmlConfig.Builder().setLayout(
                    R.layout.layout_third_login,
                    object : AbstractPnsViewDelegate() {
                        override fun onViewCreated(view: View) {
                            view.findViewById<View>(R.id.otherLoginBtn).setOnClickListener {
                                PhoneLoginActivity.startActivity(activity)
                                mAliComAuthHelper.quitLoginPage()
                                EventBus.getDefault().post(LoginPageCloseBus())
                            }
                        }
                    }).build()
            )
            // The outcome comes back through mTokenListener, not as a return value; 5000 is passed
            // as the timeout.
            mAliComAuthHelper.getLoginToken(activity, 5000)
        } else {
            PhoneLoginActivity.startActivity(activity)
        }
    }

    fun initAuth(context: Context) {


        mTokenListener = object : TokenResultListener {
            override fun onTokenSuccess(jsonStr: String) {
                LogUtils.d("onTokenSuccess")
                // Set before the code check, so any success callback marks the one-key path
                // usable, not only code 600000.
                isPreGetSuccess = true
                ThreadUtils.runOnUiThread {
                    val mTokenRet = GsonUtils.fromJson(jsonStr, AliTokenResultBean::class.java)
                    // Only code 600000 closes the page and posts LoginRequestBean(1, token)
                    // followed by LoginPageCloseBus; other success codes just leave the flag set.
                    if (mTokenRet.code == 600000) {
                        mAliComAuthHelper.quitLoginPage()
                        mAliComAuthHelper.hideLoginLoading()
                        EventBus.getDefault().post(LoginRequestBean(1,mTokenRet.token))
                        EventBus.getDefault().post(LoginPageCloseBus())
                    }
                }
            }

            override fun onTokenFailed(jsonStr: String) {
                LogUtils.d("onTokenFailed$jsonStr")
                ThreadUtils.runOnUiThread {
                    val mTokenRet = GsonUtils.fromJson(jsonStr, AliTokenResultBean::class.java)
                    mAliComAuthHelper.quitLoginPage()
                    mAliComAuthHelper.hideLoginLoading()
                    // A 700000 failure keeps isPreGetSuccess unchanged; any other code clears it,
                    // so the next goLogin opens PhoneLoginActivity.
                    if (mTokenRet.code != 700000) {
                        isPreGetSuccess = false
                    }
                }
            }
        }
        // The helper is built with mTokenListener, which is why the listener must be assigned
        // above before this line.
        mAliComAuthHelper = PhoneNumberAuthHelper.getInstance(context, mTokenListener)
        mAliComAuthHelper.setAuthSDKInfo("YOUR_AUTH_SDK_INFO")
        mAliComAuthHelper.setAuthPageUseDayLight(false)
        mAliComAuthHelper.checkEnvAvailable(2)
        // Both preload callbacks are empty; the preload outcome does not change isPreGetSuccess.
        mAliComAuthHelper.accelerateLoginPage(5000, object : PreLoginResultListener {
            override fun onTokenSuccess(token: String?) {}
            override fun onTokenFailed(code: String?, message: String?) {}
        })
    }

    /**
     * When the response is null or isSuccess is false or null, nullAsFalse yields false, so local
     * state stays and callback is not called.
     */
    fun logout(callback: () -> Unit) = userRepo.logout().subscribe {
        if (it?.isSuccess.nullAsFalse()) {
            logoutLocal()
            callback()
        }
    }

    /**
     * Clears the stored bean first, so listeners reacting to LogoutEvent already see isLogin()
     * return false; assigning LiveData value is allowed only on the main thread.
     */
    fun logoutLocal(){
        UserManager.saveLoginBean(null)
        EventBus.getDefault().post(LogoutEvent())
        GlobalLiveData.loginStatusChange.value = 0
    }
}
