/*
 * Shows the account security screen: the bound phone number, the real-name status and an
 * account-cancel entry, and lets the user bind a phone through a one-key auth page, a manual bind
 * screen, or a QQ or WeChat login result. initialize registers with EventBus, builds the phone
 * auth helper and its page, wires the observers, requests bind info and installs click handlers,
 * in that order. Bind info arrives through mUserViewMode.mBindInfoLD and is cached in
 * mBindInfoBean, which the phone row reads to choose between binding and changing the number. Each
 * successful bind result saves the returned login bean and requests bind info again, as do both
 * EventBus events and a return from real-name auth.
 */
package com.calmevel.zubajie.page.user.activity

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ActivityUtils
import app.ui.popup.helper.DisplayUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.EventBus

import android.content.Intent
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

import com.blankj.utilcode.util.ToastUtils
import com.calmevel.lszh.R
import com.calmevel.zubajie.H5Address
import com.calmevel.zubajie.base.BaseActivity
import com.calmevel.zubajie.databinding.ActivityAccountSecurityBinding
import com.calmevel.zubajie.extension.nullAsFalse
import com.calmevel.zubajie.page.home.AccountViewModel
import com.calmevel.zubajie.page.login.UserManager
import com.calmevel.zubajie.page.login.bean.AliTokenResultBean
import com.calmevel.zubajie.page.login.utils.ThirdPartyLoginManager
import com.calmevel.zubajie.page.user.bean.PhoneBindSuccessBus
import com.calmevel.zubajie.page.user.bean.RefreshBindAliPayBus
import com.calmevel.zubajie.page.user.bean.UserBindInfoBean
import com.calmevel.zubajie.page.user.dialog.AccountSecurityDialog
import com.calmevel.zubajie.page.user.viewModel.UserCenterViewModel
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig
import com.mobile.auth.gatewayauth.AuthUIConfig
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.PreLoginResultListener
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError

import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

class AccountSecurityActivity : BaseActivity() {

    /**
     * Created on first access; getViewBinding and every view update in initVm share this one
     * instance.
     */
    private val activityBinding: ActivityAccountSecurityBinding by lazy {
        ActivityAccountSecurityBinding.inflate(layoutInflater)
    }
    private val mUserViewMode: UserCenterViewModel by lazy {
        ViewModelProvider(this)[UserCenterViewModel::class.java]
    }
    val mAccountViewModel: AccountViewModel by lazy {
        ViewModelProvider(this)[AccountViewModel::class.java]
    }
    /**
     * Last successful bind info; it stays null until a successful response arrives, so until then
     * the phone row treats the phone as unbound.
     */
    private var mBindInfoBean: UserBindInfoBean? = null

    //是否预拉取成功
    private var isPreGetSuccess = false
    /**
     * Assigned in initPhoneNumberAuth; touching it earlier throws
     * UninitializedPropertyAccessException, which is why initialize calls that method before
     * initPhoneBindView.
     */
    lateinit var mAliComAuthHelper: PhoneNumberAuthHelper

    //是否刷新信息
    private var isRequestRefresh: Boolean = false

    //阿里一键登录初始化回调
    lateinit var mTokenListener: TokenResultListener

    //是否勾选用户协议
    private var isAgreementConfirm: Boolean = false

    /**
     * Built lazily and handed to Tencent.onActivityResultData in onActivityResult, so QQ auth
     * results reach it only through that forwarding.
     */
    private val mIUListener: IUiListener by lazy {
        object : IUiListener {
            override fun onComplete(response: Any) {
                // The response text is parsed once per key; getString throws JSONException if
                // either openid or access_token is missing.
                val openId = JSONObject(response.toString()).getString("openid")
                val accessToken = JSONObject(response.toString()).getString("access_token")
                mAccountViewModel.qqLogin(openId, accessToken, 1)//绑定
            }

            /**
             * Cancel, error and warning are ignored, so no bind request is sent and no message is
             * shown.
             */
            override fun onCancel() {
            }

            override fun onError(uiError: UiError?) {
            }

            override fun onWarning(i: Int) {
            }
        }
    }

    private fun getBindInfo() {
        mUserViewMode.getBindInfo()
    }

    /**
     * 初始化绑定手机号
     */
    private fun initPhoneBindView() {

        // Only code 700003 changes state here; every other click code is just logged.
        mAliComAuthHelper.setUIClickListener { code, content, jsonObject ->
            LogUtils.d("点击状态码" + code)
            if (code == "700003") { //用户协议点击复选框   复选框是否选中
                isAgreementConfirm = !isAgreementConfirm
            }
        }
        // Drops any earlier custom layout, so the helper carries only the bind layout added at the
        // end of this method.
        mAliComAuthHelper.removeAuthRegisterXmlConfig()
        // The privacy checkbox starts unchecked; the Y offsets place the number at 140, the slogan
        // at 182, the privacy line at 270 and the button at 330.
        mAliComAuthHelper.setAuthUIConfig(
            AuthUIConfig.Builder().setLightColor(true)
                .setNavColor(DisplayUtils.getColor(R.color.white))
                .setBottomNavColor(ColorUtils.getColor(R.color.white))
                .setNavText("")
                .setNavReturnImgPath("ic_login_close")
                .setNavReturnImgHeight(16)
                .setNavReturnImgWidth(16)
                .setNumFieldOffsetY(140)
                .setNumberSize(28)
                .setNumberColor(DisplayUtils.getColor(R.color.black))
                .setSloganOffsetY(182)
                .setSloganTextSize(12).setSloganTextColor(DisplayUtils.getColor(R.color.black_50))
                .setLogBtnText(DisplayUtils.getString(R.string.phone_one_key_to_bind))

                .setLogBtnBackgroundPath("radius_20_soild_ffe600")
                .setLogBtnHeight(40)
                .setLogBtnWidth(320)
                .setLogBtnOffsetY(330)
                .setLogBtnTextColor(DisplayUtils.getColor(R.color.primaryColor))

                .setSwitchAccHidden(true)
                .setPrivacyBefore("阅读并同意")
                .setPrivacyTextSize(10)
                .setAppPrivacyOne("用户协议", H5Address.AGREEMENT_URL)
                .setAppPrivacyTwo("隐私政策", H5Address.PRIVACY_URL)
                .setAppPrivacyColor(DisplayUtils.getColor(R.color.c_666666), DisplayUtils.getColor(R.color.c_FF8A00))
                .setPrivacyState(false)
                .setPrivacyOffsetY(270)
                .setCheckBoxWidth(20)
                .setCheckBoxHeight(20)
                .setUncheckedImgPath("icon_circle_unselect")
                .setCheckedImgPath("svg_pay_check")
                .create()
        )

        val configBuilder =
            AuthRegisterXmlConfig.Builder().setLayout(R.layout.layout_bind_phone,
                object : AbstractPnsViewDelegate() {
                    // The custom layout's tv_bind_phone lets the user leave the one-key page for
                    // manual binding; the auth page is closed right after starting
                    // BindPhoneActivity.
                    override fun onViewCreated(view: View) {
                        val bindPhone = view.findViewById<View>(R.id.tv_bind_phone)
                        bindPhone.setOnClickListener {
                            ActivityUtils.startActivity(BindPhoneActivity::class.java)
                            mAliComAuthHelper.quitLoginPage()
                        }
                    }
                }).build()
        mAliComAuthHelper.addAuthRegisterXmlConfig(configBuilder)
    }

    private fun initPhoneNumberAuth() {
        mTokenListener = object : TokenResultListener {
            override fun onTokenFailed(s: String) {
                // The parsing and the page calls are posted with runOnUiThread so they run on the
                // main thread.
                runOnUiThread {
                    val model = GsonUtils.fromJson(
                        s,
                        AliTokenResultBean::class.java
                    )
                    mAliComAuthHelper.quitLoginPage()
                    mAliComAuthHelper.hideLoginLoading()
                    // A failure with code 700000 leaves isPreGetSuccess as it was; any other code
                    // clears it, which sends later phone-row taps to BindPhoneActivity.
                    if (model.code != 700000) {
                        isPreGetSuccess = false
                    }
                }
            }

            override fun onTokenSuccess(s: String) {
                // This is set before the posted block and before the code is checked, so any token
                // success, whatever its code, enables the one-key path.
                isPreGetSuccess = true
                runOnUiThread {
                    val model = GsonUtils.fromJson(
                        s,
                        AliTokenResultBean::class.java
                    )
                    // Only code 600000 closes the page and sends the token; other success codes
                    // leave the page open. A null token is sent as an empty string.
                    if (model.code == 600000) {
                        mAliComAuthHelper.quitLoginPage()
                        mAliComAuthHelper.hideLoginLoading()
                        mAccountViewModel.integratedLogin(model.token ?: "", 1)//绑定手机号
                    }
                }
            }
        }
        // Gets the helper with the listener built just above, so every token callback from it goes
        // to mTokenListener.
        mAliComAuthHelper =
            PhoneNumberAuthHelper.getInstance(this, mTokenListener)
        mAliComAuthHelper.setAuthSDKInfo(
            "YOUR_AUTH_SDK_INFO"
        )
        mAliComAuthHelper.checkEnvAvailable(2)
        // The prefetch listener's callbacks are empty; isPreGetSuccess changes only through
        // mTokenListener.
        mAliComAuthHelper.accelerateVerify(5000,
            object : PreLoginResultListener {
                override fun onTokenSuccess(vendor: String?) {
                }

                override fun onTokenFailed(vendorFailed: String?, msg: String?) {
                }
            })
    }

    private fun initVm() {
        mUserViewMode.mBindInfoLD.observe(this) {
            // A null wrapper or an unsuccessful result leaves both the screen and mBindInfoBean
            // unchanged.
            if (it?.isSuccess.nullAsFalse()) {
                val bean = it?.data
                if (bean != null) {
                    mBindInfoBean = bean
                    val phone = bean.phone ?: ""
                    // A null phone is treated like an empty one, so the row shows "未绑定" and the
                    // cancel row is shown only while a phone is bound.
                    if (phone.isNotEmpty()) {
                        activityBinding.tiPhoneName.setContent(phone)
                        activityBinding.tiCancel.visibility = View.VISIBLE
                    } else {
                        activityBinding.tiPhoneName.setContent("未绑定")
                        activityBinding.tiCancel.visibility = View.GONE
                    }

                    val realName = bean.realName ?: ""
                    if (realName.isNotEmpty()) {
                        activityBinding.tiAuthRealName.setContent("${bean.realName}")
                    } else {
                        activityBinding.tiAuthRealName.setContent("去认证")
                    }
                }
            }
        }
        // The three login observers act the same way: a non-null bean means a bind succeeded, it
        // is saved, and bind info is fetched again to redraw the rows.
        mAccountViewModel.mWxLoginLD.observe(this) { loginBean ->
            if (loginBean != null) {
                ToastUtils.showShort("绑定成功")
                UserManager.saveLoginBean(loginBean)
                getBindInfo()
            }
        }
        mAccountViewModel.mQQLoginLD.observe(this) { loginBean ->
            if (loginBean != null) {
                ToastUtils.showShort("绑定成功")
                UserManager.saveLoginBean(loginBean)
                getBindInfo()
            }
        }
        mAccountViewModel.mIntegratedLoginLD.observe(this) { loginBean ->
            if (loginBean != null) {
                ToastUtils.showShort("绑定成功")
                UserManager.saveLoginBean(loginBean)
                getBindInfo()
            }
        }
    }

    private fun onViewClicked() {

        activityBinding.tiPhoneName.setOnClickListener {
            // Example: with no phone bound and isPreGetSuccess true, a tap opens the one-key page
            // with a 5000 timeout; with the flag false it opens BindPhoneActivity with 1; with a
            // phone bound it opens ChangePhoneBindActivity.
            if (mBindInfoBean?.phone.isNullOrEmpty()) {
                if (isPreGetSuccess) {
                    mAliComAuthHelper.getLoginToken(this, 5000)
                } else {
                    BindPhoneActivity.startActivity(context, 1)
                }
            } else {
                ActivityUtils.startActivity(ChangePhoneBindActivity::class.java)
            }
        }
        activityBinding.tiAuthRealName.setOnClickListener {
            // The flag is set before the jump so that onResume refreshes once when the user comes
            // back.
            isRequestRefresh = true
            mAccountViewModel.jump2RealName()

        }

        activityBinding.tiCancel.setOnClickListener {
            AccountSecurityDialog(
                context,
                "温馨提示",
                "账号注销后无法恢复，请您谨慎操作",
                "我再想想"
            ) {
                // The callback gets true to go on to AccountCancelActivity; false simply closes
                // with no action.
                if (it) {
                    ActivityUtils.startActivity(AccountCancelActivity::class.java)
                }
            }.showDialog()
        }
    }

    override fun initialize() {
        // Registered first so the two subscriber methods receive events from the very start;
        // onDestroy unregisters it.
        EventBus.getDefault().register(this)
        ThirdPartyLoginManager.regToQQ()
        ThirdPartyLoginManager.regToWx(this)
        initPhoneNumberAuth()
        initPhoneBindView()
        initVm()
        getBindInfo()
        onViewClicked()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards activity results to the Tencent SDK with mIUListener, which is how a QQ auth
        // response turns into a qqLogin bind call.
        Tencent.onActivityResultData(requestCode, resultCode, data, mIUListener)
    }

    override fun customQQLoginListener(): Boolean = true

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // Clears the listeners and the custom layout set during initialize so the helper no longer
        // calls back into this destroyed activity.
        mAliComAuthHelper.setAuthListener(null)
        mAliComAuthHelper.setUIClickListener(null)
        mAliComAuthHelper.removeAuthRegisterXmlConfig()
    }

    /**
     * Runs on the main thread; it closes the one-key page if it is still open, then reloads bind
     * info to show the new phone.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPhoneBindSuccess(phoneBindSuccessBus: PhoneBindSuccessBus) {
        mAliComAuthHelper.quitLoginPage()
        mAliComAuthHelper.hideLoginLoading()
        getBindInfo()

    }

    /**
     * Any Alipay bind change only triggers a reload of bind info; the event's contents are not
     * read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshAliPayInfo(refreshBindAliPayBus: RefreshBindAliPayBus) {
        getBindInfo()

    }

    override fun onResume() {
        super.onResume()
        // 从实名认证返回后刷新绑定信息
        if (isRequestRefresh) {
            getBindInfo()
            // Cleared after one refresh so that later resumes, such as returning from other
            // screens, do not fetch again.
            isRequestRefresh = false
        }
    }

    /**
     * Returns the shared lazy binding, so BaseActivity and this class act on the same views.
     */
    override fun getViewBinding(): ViewBinding = activityBinding

}
