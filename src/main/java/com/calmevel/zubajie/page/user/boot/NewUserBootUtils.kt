package com.calmevel.zubajie.page.user.boot

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.vallario.network.data.BaseResponseBean
import com.blankj.utilcode.util.SPStaticUtils
import com.calmevel.zubajie.page.common.api.MainApiService
import com.calmevel.zubajie.page.home.bean.NewUserGuideShowBean
import com.calmevel.zubajie.page.login.UserManager
import com.calmevel.zubajie.page.user.dialog.NewUserCouponCompleteDialog
import com.calmevel.zubajie.page.user.dialog.NewUserGetVipDialog
import com.calmevel.zubajie.page.user.dialog.ReStartGetCouponDialog
import com.calmevel.zubajie.page.wallet.RechargeActivity
import com.calmevel.zubajie.utils.ClipboardHelper
import com.vallario.expand.safetyExecute
import com.vallario.network.request.ApiRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object NewUserBootUtils {

    @JvmField
    val KEY_REPORT = "Key_Report"

    fun loginReportComplete() {
        SPStaticUtils.remove(KEY_REPORT)
    }

    fun recordReportStatus() {
        // Only users without identity are marked; loginReportComplete removes the mark.
        if (UserManager.isNoIdentity()) {
            SPStaticUtils.put(KEY_REPORT, true)
        }
    }

    private val scope = MainScope()

    var cacheCopyText: String? = ""

    private var dataBean: NewUserGuideShowBean? = null


    private fun checkIsJumpRecharge(context: Context) {
        dataBean?.let {
            if (isJumpRechargeActivity) {
                if (UserManager.isLogin() && isFirstRecharge(it.show)) {
                    // The flag is cleared before starting, so one request opens the recharge page
                    // at most once.
                    isJumpRechargeActivity = false
                    RechargeActivity.startActivity(context, "")
                }
            }
        }
    }

    var onFirstRechargeChangeCallback: ((Int, Boolean) -> Unit)? = null

    private fun isFirstRecharge(status: Int?): Boolean {
        // Statuses 3, 4 and 5 count as first-recharge states; 5 never opens a boot dialog (see
        // checkShowDialog).
        return status == 3 || status == 4 || status == 5
    }

    private suspend fun getShowStatusBean(isCopyText: Boolean): NewUserGuideShowBean? {
        return withContext(Dispatchers.IO) {
            var result: NewUserGuideShowBean? = null
            try {
                // 获取剪贴板内容
                val clipboard = ClipboardHelper()
                val text: String? = clipboard.getText()
                cacheCopyText = text
                val guideShow = ApiRequest.getDefaultApiService(MainApiService::class.java)?.newUserGuideShow(text)
                val data = (guideShow as BaseResponseBean<NewUserGuideShowBean?>).data
                // Status 7 with a non-empty errorToast clears the clipboard, shows the toast and
                // turns show into 0, so no dialog opens for it; branch 7 below is reached only
                // when errorToast is empty.
                if (data?.show != null && data.show == 7 && !TextUtils.isEmpty(data.errorToast)) {
                    ClipboardHelper().clear()
                    ThreadUtils.runOnUiThread { ToastUtils.showShort(data.errorToast) }
                    data.show = 0
                }
                result = data
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Any failure yields null, which checkShowDialog reports as no dialog.
            result
        }
    }

    var isShow = false

    private fun startCheckNewUserBoot(activity: AppCompatActivity, bean: NewUserGuideShowBean) {
        // Only the first qualifying call opens a dialog until isShow is set back to false
        // elsewhere.
        if (isShow) return
        if (bean.show != null && bean.show == 0) return
        if (activity.isDestroyed) return
        isShow = true
        safetyExecute {
            when (bean.show) {
                1 -> {
                    mNewUserCouponCompleteDialog =
                        NewUserCouponCompleteDialog(
                            activity
                        ) {

                        }.also {
                            it.showDialog()
                        }
                }

                2 -> {
                    mRStartGetCouponDialog = ReStartGetCouponDialog(activity) {
                        ApiRequest.getDefaultScope().launch {
                            ApiRequest.getDefaultApiService(MainApiService::class.java)?.newUserReceive(1)
                        }
                    }.also {
                        it.showDialog()
                    }
                }

                7 -> {
                    mNewUserGetVipDialog = NewUserGetVipDialog(activity) {

                    }.also {
                        it.showDialog()
                    }
                }
            }
        }
    }

    @SuppressLint("StaticFieldLeak")
    private var mRStartGetCouponDialog: ReStartGetCouponDialog? = null

    @SuppressLint("StaticFieldLeak")
    private var mNewUserCouponCompleteDialog: NewUserCouponCompleteDialog? = null

    @SuppressLint("StaticFieldLeak")
    private var mNewUserGetVipDialog: NewUserGetVipDialog? = null

    var isFirstRechargeClickClose = false

    var isJumpRechargeActivity = false

    var activityIsShow = false

    fun checkShowDialog(
        activity: AppCompatActivity?, isCopyText: Boolean,
        callback: OnNewUserDialogStatus? = null,
    ) {
        if (activity == null) return
        scope.launch(Dispatchers.IO) {
            try {
                delay(1000)

                val bean = getShowStatusBean(isCopyText)
                if (bean != null) {
                    dataBean = bean
                    scope.launch(Dispatchers.Main) {
                        // Listeners get the status (null as 0) before any filtering, so they learn
                        // of states 3 to 5 even when no dialog follows.
                        onFirstRechargeChangeCallback?.invoke(bean.show ?: 0, activityIsShow)
                        // Once the first-recharge prompt was closed, first-recharge states open
                        // nothing more.
                        if (isFirstRecharge(bean.show ?: 0) &&
                            isFirstRechargeClickClose
                        ) return@launch
                        if ((bean.show ?: 0) == 5) {
                            return@launch
                        }
                        startCheckNewUserBoot(activity, bean)
                    }
                } else {
                    scope.launch(Dispatchers.Main) {
                        callback?.onNewUserDialogStatus(false)
                    }
                }
                // This runs without waiting for the main-thread launch above; dataBean is already
                // set, or still holds the previous result when bean is null.
                checkIsJumpRecharge(activity)
                ThreadUtils.runOnUiThreadDelayed({
                    callback?.onNewUserDialogStatus(
                        mRStartGetCouponDialog?.isShow() == true ||
                                mNewUserCouponCompleteDialog?.isShow() == true ||
                                mNewUserGetVipDialog?.isShow() == true
                                || bean?.show != 0
                    )
                }, 100)
            } catch (e: Exception) {
                // On failure the callback gets false on the main thread.
                e.printStackTrace()
                scope.launch(Dispatchers.Main) {
                    callback?.onNewUserDialogStatus(false)
                }
            }
        }
    }

    fun getData() = dataBean

    fun getDialogImageUrl() = dataBean?.picUrl ?: ""

    /**
     * Returns 0 until a result has been stored.
     */
    fun getShowType() = dataBean?.show ?: 0

    fun interface OnNewUserDialogStatus {
        fun onNewUserDialogStatus(isShow: Boolean)
    }
}
