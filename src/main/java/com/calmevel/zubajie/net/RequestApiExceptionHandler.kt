/*
 * Maps a response's error code to an app-wide reaction. Session codes log the user out and open
 * login. Account codes open a dialog or run a route on the top activity. Any other nonzero code
 * shows its message as a toast when asked. The when takes the first matching branch, so the toast
 * branch is only a fallback.
 */
package com.calmevel.zubajie.net

import com.blankj.utilcode.util.ActivityUtils
import org.greenrobot.eventbus.EventBus

import com.blankj.utilcode.util.ToastUtils
import com.calmevel.httpmodule.BaseResultHandler
import com.calmevel.httpmodule.RxSchedulers
import com.calmevel.lszh.R
import com.calmevel.router.RouterManage
import com.calmevel.zubajie.page.common.cbean.BottomTabSelectEvent
import com.calmevel.zubajie.page.login.UserManager
import com.calmevel.zubajie.page.main.navigation.NavigationUtils
import com.calmevel.zubajie.router.RouteTo

/**
 * 全局异常处理
 *
 */
class RequestApiExceptionHandler : BaseResultHandler {
  override fun handlerError(errorCode: Int, desc: String, showErrorToast: Boolean?) {
    when{
      errorCode == RxSchedulers.RE_LOGIN_CODE || errorCode == RxSchedulers.UN_LOGIN_CODE || errorCode == RxSchedulers.USER_LOGIN_OUT_CODE -> {
        // Skipped when no login bean is stored, so with no signed-in user these codes do nothing,
        // not even a toast.
        if (UserManager.getLoginBean() != null) {
          RouteTo.actionLogoutLocal()
          RouteTo.goLogin()
          EventBus.getDefault().post(BottomTabSelectEvent(NavigationUtils.getId(R.string.navigation_id_home)))
          ToastUtils.showShort(desc)
        }
      }
      errorCode == RxSchedulers.USER_NEED_REAL_NAME -> {
        // 需要实名认证
        RouteTo.actionUserAuthDialog(ActivityUtils.getTopActivity())
      }
      errorCode == RxSchedulers.USER_NO_BALANCE -> {
        // 余额不足
        RouteTo.actionUserNoBalance(ActivityUtils.getTopActivity(),desc)
      }
      errorCode == RxSchedulers.USER_SHOULD_PUNISH -> {
        // 需要处罚
        RouteTo.actionUserShouldPunish(ActivityUtils.getTopActivity())
      }
      errorCode == RxSchedulers.ROUTE_CODE ->{
        // For this code, desc is run as a route rather than shown as text.
        RouterManage.executeRouter(ActivityUtils.getTopActivity(),desc)
      }
      // A null showErrorToast counts as false, and code 0 never toasts.
      errorCode != 0 && showErrorToast == true -> {
        ToastUtils.showShort(desc)
      }
    }
  }


}
