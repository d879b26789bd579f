/*
 * Builds a settings screen whose rows open web pages, system notification settings, account
 * screens, customer service and a version-update dialog, and which shows and clears the app cache
 * size. initialize registers the activity with EventBus, starts reading the cache size, fills the
 * version row, wires the click listeners and calls the view-model hook. onDestroy unregisters, so
 * registration pairs with the activity's lifecycle. Cache work runs on ThreadUtils' IO pool and
 * returns through runOnUiThread before touching any view. A UserAuthBus event, delivered on the
 * main thread, asks the user-center view model to reload bind info.
 */
package com.calmevel.zubajie.page.user.activity

import app.ui.popup.helper.CacheUtils
import app.ui.popup.version.VersionCompareUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.calmevel.common.utils.SystemConfigUtils
import com.calmevel.zubajie.H5Address
import com.calmevel.zubajie.base.BaseActivity
import com.calmevel.zubajie.base.WebViewActivity
import com.calmevel.zubajie.databinding.ActivitySettingBinding
import com.calmevel.zubajie.page.common.activity.VersionUpgradeDialogActivity
import com.calmevel.zubajie.page.login.UserManager
import com.calmevel.zubajie.page.login.activity.LoginManager
import com.calmevel.zubajie.page.user.bean.UserAuthBus
import com.calmevel.zubajie.page.user.viewModel.UserCenterViewModel
import com.calmevel.zubajie.router.RouteTo
import com.vallario.expand.safetyExecute
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SettingActivity : BaseActivity() {
    /**
     * Inflated on first access, which is either a view call here or getViewBinding, whichever
     * comes first.
     */
    val binding by lazy { ActivitySettingBinding.inflate(layoutInflater) }

    /** 通知权限返回值 */
    val notifyMsgCode = 1001

    /**
     * Scoped to this activity; in the shown code it is first created when a UserAuthBus event
     * arrives.
     */
    private val mUserCenterModel by lazy { ViewModelProvider(this)[UserCenterViewModel::class.java] }

    /** 清楚缓存 */
    private fun clearCache() {
        // Clearing runs off the main thread, and the size is read again afterwards so the row
        // shows what is left. Any exception is only printed, with no toast and no change to the
        // row.
        ThreadUtils.getIoPool().execute {
            try {
                CacheUtils.clearAppCache(this)
                val size = CacheUtils.getTotalCacheSize(this)
                // Views may only be touched on the UI thread, so the result is posted back.
                runOnUiThread {
                    binding.tiClearCache.setContent(size)
                    ToastUtils.showShort("缓存清理成功")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**  获取缓存大小**/
    private fun getCacheSize() {
        ThreadUtils.getIoPool().execute {
            // Unlike clearCache, failures here go through safetyExecute rather than an explicit
            // try/catch.
            safetyExecute {
                val size = CacheUtils.getTotalCacheSize(this)
                runOnUiThread {
                    binding.tiClearCache.setContent(size)
                }
            }
        }
    }

    private fun initListener() {
        /*常见问题*/
        binding.tiCommonProblem.setOnClickListener {
            RouteTo.baseAppWeb(H5Address.RENT_AGREEMENT_URL)
        }
        /*消息通知*/
        binding.tiPushInfo.setOnClickListener {
            messageNotice()
        }

        /*个性化推荐*/
        val systemConfig = SystemConfigUtils.getSysConfigBean()
        // The row is shown only when the config value is exactly 1. A null config or any other
        // value hides it, and no click listener is attached.
        if (systemConfig?.showPersonalizedRecommend == 1) {
            binding.tiPersonalizedRecommendations.visibility = View.VISIBLE
            binding.tiPersonalizedRecommendations.setOnClickListener {
                RouteTo.baseAppWeb(H5Address.PERSONALIZED_RECOMMENDATIONS_URL)
            }
        } else {
            binding.tiPersonalizedRecommendations.visibility = View.GONE
        }
        /*联系客服*/
        binding.tiQiYu.setOnClickListener {
            WebViewActivity.openQiYuService(this, "消息")
        }
        /*清除缓存*/
        binding.tiClearCache.setOnClickListener {
            clearCache()
        }

        /**账户安全**/
        binding.tiAccountSave.setOnClickListener {
            ActivityUtils.startActivity(AccountSecurityActivity::class.java)
        }
        /**编辑用户信息**/
        binding.tiEditInfo.setOnClickListener {
            // Guests are sent to login instead of the edit screen.
            if (UserManager.isLogin()) {
                ActivityUtils.startActivity(EditUserIconActivity::class.java)
            } else {
                RouteTo.goLogin()
            }
        }

        /*点击版本查询更新*/
        binding.tiCurrentVersion.setOnClickListener {
            // With no update info in the system config, the user is told the app is current.
            val update = SystemConfigUtils.getSysConfigBean()?.update
            if (update == null) {
                ToastUtils.showShort("当前已是最新版本")
                return@setOnClickListener
            }
            // Reads the same config again; it only returns early if the update info became null
            // since the check above.
            val updateBean = SystemConfigUtils.getSysConfigBean()?.update ?: return@setOnClickListener
            // A missing remote version becomes an empty string before the comparison.
            val version = updateBean.appVersion ?: ""
            // Only a result of exactly 1 from comparing the remote version with the installed
            // version name opens the dialog. Any other result gives the "latest version" toast.
            if (VersionCompareUtils.compareVersion(version, AppUtils.getAppVersionName()) == 1) {
                // A null updateType counts as 0. Types 0, 1 and 2 all open the same dialog, and
                // any other value does nothing at all, not even a toast.
                when (updateBean.updateType ?: 0) {
                    0, 1, 2 -> {
                        VersionUpgradeDialogActivity.startActivity(this, updateBean)
                    }
                }
            } else {
                ToastUtils.showShort("当前已是最新版本")
            }
        }

        /*关于*/
        binding.tiAboutUs.setOnClickListener {
            RouteTo.baseAppWeb(H5Address.ABOUT_US)
        }
        // The row title is built from the installed app name at runtime.
        binding.tiAboutUs.setTip("关于${AppUtils.getAppName()}")

//用户信息收集清单
        binding.tiUserInfoCollectList.setOnClickListener {
            RouteTo.baseAppWeb(H5Address.USER_INFO_COLLECT_LIST)
        }
        //第三方信息共享清单
        binding.tiThirdPartyCollectList.setOnClickListener {
            RouteTo.baseAppWeb(H5Address.THIRD_PARTY_COLLECT_LIST)
        }
        /*退出登录*/
        binding.tvLogout.setOnClickListener {
            // The screen closes only when logout calls back.
            LoginManager.logout {
                finish()
            }
        }
        // The debug, build-time and unlock-game rows are always hidden here, so their screens
        // can't be reached from this layout.
        binding.tiDebug.visibility = View.GONE
        binding.buildTime.visibility = View.GONE
        binding.unlockGame.visibility = View.GONE
    }

    /**
     * Starts DebugActivity, using the given activity as the context.
     */
    private fun openDebug(activity: SettingActivity, view: View) {
        DebugActivity.startActivity(activity)
    }

    private fun openUnlockGame(activity: SettingActivity, view: View) {
        UnlockGameActivity.jump(activity)
    }

    private fun initUi() {
        binding.tiCurrentVersion.setTip("检查更新")
        // Shows the installed version name with a fixed "-100" suffix, for example "版本v2.0.5-100".
        binding.tiCurrentVersion.setContent("版本v${AppUtils.getAppVersionName()}-100")
        binding.tiCurrentVersion.setRightArrowVisibility(true)
        // Visitors get no logout button.
        binding.tvLogout.visibility = if (UserManager.isVisitor()) View.GONE else View.VISIBLE
    }

    /**
     * 显示消息通知
     */
    private fun messageNotice() {

        try {
            // On API 26 and above this opens the app's notification settings page; older versions
            // open the app details page instead.
            val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).apply {
                    putExtra(Settings.EXTRA_APP_PACKAGE, this@SettingActivity.packageName)
                    putExtra(Settings.EXTRA_CHANNEL_ID, applicationInfo.uid)
                }
            } else {
                Intent().apply {
                    action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    data = Uri.fromParts("package",packageName, null)
                }
            }
            startActivityForResult(intent,notifyMsgCode)
        }catch (e:Exception){
            Intent().apply {
                action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                data = Uri.fromParts("package",packageName, null)
                startActivityForResult(this,notifyMsgCode)
            }
        }
    }

    /**
     * getCacheSize only starts background work, so the cache row is filled in later, after the
     * rest of the setup here.
     */
    override fun initialize() {
        /*注册EventBus*/
        EventBus.getDefault().register(this)
        getCacheSize()
        initUi()
        initListener()
        initVm()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the register call in initialize, so the event bus stops delivering to this
        // activity once it is destroyed.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Events are delivered on the main thread, whichever thread posted them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refresh(bus: UserAuthBus) {
        //刷新数据
        mUserCenterModel.getBindInfo()
    }

    private fun initVm() {

    }

    override fun getViewBinding(): ViewBinding {
        return binding
    }

}
