/*
 * Hosts the app's four main tabs and switches between them when the bottom navigation changes,
 * keeping the shown one in currentFragment. Login and logout arrive through EventBus events, the
 * view model's integratedLogin LiveData and AppBus.registerSubject, and all lead to doLoginSuccess
 * or doLogoutSuccess. Startup runs in initData in a fixed order: status bar, EventBus
 * registration, the fragment map, navigation, the register subscription, then the privacy
 * agreement. The rest of startup in initializeOthers runs only after the agreement step. A second
 * back press within two seconds closes the activity.
 */
package com.calmevel.zubajie.page.main.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.calmevel.common.bean.AppUpdateBean
import com.calmevel.common.utils.DeviceInfoManage
import com.calmevel.common.utils.SystemConfigUtils
import com.calmevel.lszh.R
import com.calmevel.router.RouterManage
import com.calmevel.zhwmodule.MonkeyDataManager
import com.calmevel.zhwmodule.ZuHaoWangBridge
import com.calmevel.zubajie.AppBus
import com.calmevel.zubajie.MainApplication
import com.calmevel.zubajie.databinding.ActivityMainBinding
import com.calmevel.zubajie.global.GlobalLiveData
import com.calmevel.zubajie.page.common.activity.VersionUpgradeDialogActivity
import com.calmevel.zubajie.page.common.cbean.BottomTabSelectEvent
import com.calmevel.zubajie.page.common.manager.GameManage
import com.calmevel.zubajie.page.common.manager.ThemeManager
import com.calmevel.zubajie.page.common.widget.AgreementDialog
import com.calmevel.zubajie.page.home.HomeCollectFragment
import com.calmevel.zubajie.page.home.HomeFragment
import com.calmevel.zubajie.page.home.HomeMineFragment
import com.calmevel.zubajie.page.home.MessageFragment
import com.calmevel.zubajie.page.login.UserManager
import com.calmevel.zubajie.page.login.bean.LoginBean
import com.calmevel.zubajie.page.login.bean.LoginRequestBean
import com.calmevel.zubajie.page.login.bean.LoginSuccessBus
import com.calmevel.zubajie.page.login.bean.WxQQLoginSuccessBus
import com.calmevel.zubajie.page.main.navigation.NavigationChangeListener
import com.calmevel.zubajie.page.main.navigation.NavigationItemData
import com.calmevel.zubajie.page.main.navigation.NavigationUtils
import com.calmevel.zubajie.page.user.boot.NewUserBootUtils
import com.calmevel.zubajie.router.RouteTo
import com.calmevel.zubajie.utils.ClipboardHelper
import com.vallario.base.activity.BaseActivity
import com.vallario.base.fragment.BaseFragment
import com.vallario.expand.safeResume
import app.model.LogoutEvent
import com.blankj.utilcode.util.SPStaticUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import org.greenrobot.eventbus.ThreadMode

class MainActivity : BaseActivity<MainActivityViewModel, ActivityMainBinding>(),
    NewUserBootUtils.OnNewUserDialogStatus, NavigationChangeListener {

    /**
     * Time of the last back press that showed the exit toast. Starting at 0 means the first press
     * always shows the toast, because now minus 0 is far above 2000.
     */
    @JvmField
    var mBackTime: Long = 0
    /**
     * The tab fragment now on screen. switchFragment hides it before showing the next one.
     */
    @JvmField
    var currentFragment: BaseFragment<*, *>? = null
    /**
     * Tab fragments keyed by navigation id. switchFragment looks fragments up by the same keys and
     * tags them as "TAG" plus the key.
     */
    @JvmField
    var fragments: HashMap<String, BaseFragment<*, *>> = hashMapOf()

    /**
     * Set in initVm and invoked then cleared in onDestroy, so the registerSubject subscription
     * ends with the activity.
     */
    private var disposeRegister: (() -> Unit)? = null

    /**
     * White status bar. Dark text is the default, and the mine tab passes false.
     */
    private fun changeStatusBar(statusDark: Boolean = true) {
        configBar(
            statusTxtDark = statusDark,
            statusBarBgColor = R.color.white,
            topDisplay = true,
            isNormalBar = true
        )
    }

    private fun doLoginSuccess(loginBean: LoginBean) {
        // The login is saved first because the later steps read the user id and nickname back from
        // UserManager.
        UserManager.saveLoginBean(loginBean)
        initImService()
        viewModel.newUserReceive(0)
        NewUserBootUtils.checkShowDialog(this@MainActivity, true, this@MainActivity)
        ZuHaoWangBridge.yiDunLogin(UserManager.getUserId(), UserManager.getNickName())
        SystemConfigUtils.updateSysConfigFromServer { }
        // Other screens learn of the login both through EventBus and through loginStatusChange
        // being set to 1.
        EventBus.getDefault().post(LoginSuccessBus())
        GlobalLiveData.loginStatusChange.value = 1
        viewModel.getUnReaderMsgNumber()
        viewBinding.newUserLoginView.updateLoginStatus()

        val clipboardHelper = ClipboardHelper()
        clipboardHelper.showPermissionNotice(this)
    }

    /**
     * Clears the stored user id and token to empty strings and resets the unread badge to 0.
     */
    private fun doLogoutSuccess() {
        SystemConfigUtils.updateSysConfigFromServer { }
        ZuHaoWangBridge.stop(this)
        ZuHaoWangBridge.yiDunLoginOut()
        MonkeyDataManager.monkeyUserId = ""
        MonkeyDataManager.monkeyToken = ""
        viewBinding.bottomNavigation.setUnreadNumber(0)
        viewBinding.newUserLoginView.updateLoginStatus()
    }

    private fun initFragments() {
        // Clearing first means that calling this again replaces all four fragments with new
        // instances.
        fragments.clear()
        fragments.put(
            NavigationUtils.getId(R.string.navigation_id_home),
            HomeFragment.newInstance()
        )
        fragments.put(
            NavigationUtils.getId(R.string.navigation_id_collect),
            HomeCollectFragment.newInstance()
        )
        fragments.put(
            NavigationUtils.getId(R.string.navigation_id_message),
            MessageFragment.newInstance()
        )
        fragments.put(
            NavigationUtils.getId(R.string.navigation_id_mine),
            HomeMineFragment.newInstance()
        )
    }

    private fun initImService() {
        val sysConfigBean = SystemConfigUtils.getSysConfigBean()
        // If the system config is not loaded yet, an empty domain is passed.
        val monkeyWsDomain = sysConfigBean?.monkeyWsDomain ?: ""
        ZuHaoWangBridge.start(this, monkeyWsDomain, MonkeyDataManager.monkeyUserId)
    }

    private fun initNavigation() {
        // The listener is set before the home item is checked, so if checkedItem reports the
        // change, onNavigationChange shows the home fragment.
        viewBinding.bottomNavigation.setOnNavigationChangeListener(this)
        val homeId = NavigationUtils.getId(R.string.navigation_id_home)
        viewBinding.bottomNavigation.checkedItem(homeId)
    }

    @SuppressLint("CheckResult")
    private fun initVm() {
        // Each emission reruns the new-user dialog check and refreshes the login view.
        val registerSubscription = AppBus.registerSubject.subscribe {
            NewUserBootUtils.checkShowDialog(this@MainActivity, true, this@MainActivity)
            viewBinding.newUserLoginView.updateLoginStatus()
        }
        disposeRegister = { registerSubscription.dispose() }
    }

    @SuppressLint("SetJavaScriptEnabled", "CheckResult")
    private fun initializeOthers() {
        // After 1500 ms the browserUrl intent extra is routed. A missing or empty extra does
        // nothing.
        ThreadUtils.runOnUiThreadDelayed({
            var browserUrl = intent?.getStringExtra("browserUrl") ?: ""
            if (browserUrl.isNotEmpty()) {
                RouterManage.executeRouter(this, browserUrl)
            }
        }, 1500)
        // The game list cache that the search page and the game pickers read.
        GameManage.updateGameInfoFromServer {}
        // The IM service and the rest of the block run inside the callback, so they see the config
        // just fetched; it is that config.
        SystemConfigUtils.updateSysConfigFromServer {
            initImService()
            var sysConfigBean = SystemConfigUtils.getSysConfigBean()
            ZuHaoWangBridge.initYiDunSdk(
                MainApplication.mContext,
                UserManager.getUserId(),
                UserManager.getNickName(),
                sysConfigBean?.dunSwitch ?: ""
            )
            viewBinding.vipFloatView.setData(it)
            ThemeManager.saveSplashImage()
            viewModel.getUnReaderMsgNumber()
            val update = it.update
            // The upgrade screen opens only when isShowUpdate accepts the update.
            if (update != null && update.isShowUpdate()) {
                VersionUpgradeDialogActivity.startActivity(this, update)
            }
        }
    }

    // Type 1 is shown unless this version was stored as skipped; type 2 is always shown.
    private fun AppUpdateBean.isShowUpdate(): Boolean {
        // For example, updateType 1 with an appVersion equal to the stored skipped version gives
        // false. Any type other than 1 or 2 is never shown.
        return when (updateType) {
            1 -> appVersion != SPStaticUtils.getString("no_normal_update_version", "")
            2 -> true
            else -> false
        }
    }

    private fun showAgreement() {
        // If privacy was already agreed, startup goes on at once. Otherwise it waits for the
        // dialog, records agreement only on true, and runs initializeOthers either way.
        launch {
            if (DeviceInfoManage.isAgreePrivacy) {
                initializeOthers()
                return@launch
            }
            if (showAgreementDialog()) {
                DeviceInfoManage.isAgreePrivacy = true
                MainApplication.privacySdkInit()
            }
            initializeOthers()
        }
    }

    /**
     * Suspends the coroutine until the AgreementDialog callback resumes it with true.
     */
    private suspend fun showAgreementDialog() = suspendCancellableCoroutine<Boolean> { continuation ->
        AgreementDialog(this@MainActivity) {
            continuation.safeResume(true)
        }.showDialog()
    }

    private fun switchFragment(tagName: String) {
        // An empty tag, or one with no entry in fragments, returns without changing anything.
        val tagFragment: BaseFragment<*, *> = if (TextUtils.isEmpty(tagName)) {
            return
        } else {
            if (fragments.containsKey(tagName)) fragments[tagName] else null

        } ?: return

        // Selecting the tab already shown does nothing.
        if (currentFragment != tagFragment) {
            val fragmentManager = supportFragmentManager
            val transaction = fragmentManager.beginTransaction()
            currentFragment?.apply {
                transaction.hide(this)
                // onInvisible and onVisible are called by hand because hide and show do not
                // replace or destroy the fragment.
                this.onInvisible()
            }
            // The first visit adds the fragment under "TAG" plus its id, and later visits only
            // show it. For example, the first tap on the message tab adds it, and the second tap
            // shows it.
            if (!tagFragment.isAdded && fragmentManager.findFragmentByTag(
                    "TAG" + tagName
                ) == null
            ) {
                transaction.add(R.id.fragmentContent, tagFragment, "TAG" + tagName)
                    .commitAllowingStateLoss()
            } else {
                transaction.show(tagFragment).commitAllowingStateLoss()
            }
            tagFragment.onVisible()
            currentFragment = tagFragment
            // The mine tab uses light status bar text, and every other tab uses dark text.
            if (tagFragment is HomeMineFragment) {
                changeStatusBar(false)
            } else {
                changeStatusBar(true)
            }
        }
    }

    override fun createdObserve() {
        // A result from postIntegratedLogin arrives here and finishes the login.
        viewModel.integratedLogin.observe(this, Observer { loginBean ->
            doLoginSuccess(loginBean)
        })

        GlobalLiveData.unReaderNumberData.observe(this) {
            // A null unread count is shown as 0.
            viewBinding.bottomNavigation.setUnreadNumber(it ?: 0)
        }
    }

    override fun initData() {
        changeStatusBar(true)
        // Registration comes before the fragments and navigation are set up. showAgreement runs
        // last, so its config work starts only after the tabs exist.
        EventBus.getDefault().register(this)
        initFragments()
        initNavigation()
        initVm()
        showAgreement()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters from EventBus and ends the subscription. The field is cleared so the dispose
        // closure runs only once.
        EventBus.getDefault().unregister(this)
        disposeRegister?.invoke()
        disposeRegister = null
    }

    @SuppressLint("MissingSuperCall")
    override fun onSaveInstanceState(outState: Bundle) {
        // Intentionally does not call super, so no instance state is saved.
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back is always consumed. A press at time t shows the toast, a press at t plus 1500 ms
        // finishes, and a press at t plus 2500 ms shows the toast again.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (System.currentTimeMillis() - mBackTime > 2000) {
                ToastUtils.showShort("再按一次退出APP")
                mBackTime = System.currentTimeMillis()
            } else {
                finish()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTabSelected(event: BottomTabSelectEvent) {
        // Brings MainActivity forward and then checks the requested tab. A null id becomes an
        // empty string.
        startActivity(Intent(this, MainActivity::class.java))
        viewBinding.bottomNavigation.checkedItem(event.id ?: "")
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogout(logoutEvent: LogoutEvent) {
        doLogoutSuccess()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginReq(loginRequestBean: LoginRequestBean) {
        // Type 4 uses the supplied login bean directly and is skipped if it is null. Type 1 sends
        // content to postIntegratedLogin, whose result comes back through integratedLogin. Other
        // types are ignored.
        when (loginRequestBean.type) {
            4 -> {
                loginRequestBean.loginBean?.apply {
                    doLoginSuccess(this)
                }
            }

            1 -> {
                viewModel.postIntegratedLogin(loginRequestBean.content, 0)
            }
        }
    }

    /** A new WeChat or QQ user who bound a phone (LoginBindPhoneActivity) is logged in. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWxQQLogin(bus: WxQQLoginSuccessBus) {
        doLoginSuccess(bus.loginBean)
    }

    override fun onNewUserDialogStatus(isShow: Boolean) {
        // The home image dialog is checked only when the new-user dialog is not shown.
        if (!isShow) {
            viewModel.checkHomeCommonImageDialog()
        }
    }

    override fun onNavigationChange(itemData: NavigationItemData?) {
        // A null item is ignored. Both floating views get the tab id before the fragment switch.
        itemData?.apply {
            viewBinding.vipFloatView.setTabType(this.id)
            viewBinding.newUserLoginView.setTabType(this.id)
            switchFragment(this.id)
        }
    }

    override fun onNavigationNeedLogin(): Boolean {
        // Returns false when logged in. Otherwise it opens the login page and returns true to
        // report that the tab needs a login.
        if (UserManager.isLogin()) {
            return false
        }
        RouteTo.goLogin()
        return true
    }

}
