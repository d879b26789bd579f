/*
 * Controls a separate launcher app by starting an activity with its shared action, passing a JSON
 * command string under one extra and, for start and authorize, a Binder callback under another.
 * actionStart and actionAuthorize show the loading view, and the remote side closes it later
 * through onLauncherSuccess or onLauncherFailed. Those callbacks arrive on Binder threads, so each
 * one posts to the UI thread before it touches the loading view, toasts, floating windows or
 * dialogs. actionKill and actionCheckAuthorize send one-way commands with no callback.
 */
package com.calmevel.zhwmodule.multi

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ActivityUtils
import app.launcher.callback.MultiAuthorizeCallback
import app.launcher.callback.MultiLauncherCallback
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.calmevel.common.utils.SystemConfigUtils
import com.calmevel.common.view.LoadingView
import com.calmevel.zhwmodule.MonkeyDataManager
import com.calmevel.zhwmodule.dialog.SandBoxCenterDialog
import com.calmevel.zhwmodule.dialog.SandBoxConfirmLoginDialog
import com.calmevel.zhwmodule.dialog.SandBoxRenewalDialog
import com.calmevel.zhwmodule.dialog.SandBoxTimeOutDialog
import com.google.gson.JsonObject

class MultiAppHelper(var context: Activity) {
    /**
     * Built lazily from the activity on first use, and one instance is shared by every call on
     * this helper, including its remote callbacks.
     */
    private val loadingView by lazy {
        LoadingView(context)
    }

    fun actionStart(orderId: String, orderData: String, lastMillisecond: Long) {
        try {
            // For example, a lastMillisecond of 0 or -5 shows the toast and returns before the
            // loading view appears or any intent is sent.
            if (lastMillisecond <= 0) {
                ToastUtils.showShort("时间到了 请重新下单")
                return
            }
            loadingView.setMsg("启动中,请稍后..")
            loadingView.show()
            // The intent sets an action but no package, so the system resolves it to whichever
            // activity handles multiAppAction; if none matches, startActivity throws and the catch
            // below handles it.
            context.startActivity(Intent().apply {
                setAction(multiAppAction)
                val extras = Bundle()
                val obj = JsonObject().apply {
                    addProperty("action", "action_start")
                    addProperty("callingPackageName", AppUtils.getAppPackageName())
                    addProperty("orderId", orderId)
                    addProperty("orderData", orderData)
                    addProperty("lastMillisecond", lastMillisecond)
                    addProperty("requireLinkIm", true)
                    addProperty("userId", MonkeyDataManager.monkeyUserId)
                    addProperty("userToken", MonkeyDataManager.monkeyToken)
                    // The IM address comes from the system config and falls back to an empty
                    // string when that config is null.
                    addProperty("imAddress", SystemConfigUtils.getSysConfigBean()?.monkeyWsDomain ?: "")
                }
                extras.putString(EXTRA_DATA, obj.toString())
                // putBinder sends the stub object itself, so the other process can call back into
                // this one, and the stub keeps a reference to this helper's loadingView and its
                // activity.
                extras.putBinder(EXTRA_CALLBACK, object : MultiLauncherCallback.Stub() {
                    override fun hideAllFloatWindow() {
                        ThreadUtils.runOnUiThread(Runnable { MultiAppFloatWindowManage.hideAll() })
                    }

                    override fun showAllFloatWindow() {
                        ThreadUtils.runOnUiThread(Runnable { MultiAppFloatWindowManage.showAll() })
                    }

                    override fun onLauncherSuccess() {
                        ThreadUtils.runOnUiThread(Runnable { loadingView.dismiss() })
                    }

                    override fun onLauncherFailed(message: String?) {
                        ThreadUtils.runOnUiThread(Runnable {
                            ToastUtils.showShort(message)
                            loadingView.dismiss()
                        })
                    }

                    // Dismisses every floating window whose tag is registered in
                    // MultiAppFloatWindowManage.
                    override fun onExitSandbox() {
                        ThreadUtils.runOnUiThread(Runnable {
                            MultiAppFloatWindowManage.dismissAll()
                        })
                    }

                    override fun showTimeOverNotifyDialog(packageName: String, remainingTime: Long) {
                        ThreadUtils.runOnUiThread(Runnable {
                            // The dialog is attached to the current top activity rather than to
                            // context, so it appears on whichever activity is in front when the
                            // callback runs.
                            SandBoxTimeOutDialog(ActivityUtils.getTopActivity()).setRemainingTime(remainingTime).setTargetGame(packageName).show()
                        })
                    }

                    override fun showRenewalDialog(packageName: String, remainingTime: Long) {
                        // reletOption is a shared companion flag read on the Binder thread when
                        // this callback runs; if it is true, the renewal dialog opens 3000 ms
                        // later on the UI thread, and if it is false the request is ignored.
                        if (reletOption) {
                            ThreadUtils.runOnUiThreadDelayed({
                                SandBoxRenewalDialog(ActivityUtils.getTopActivity()).setRemainingTime(remainingTime).show()
                            }, 3000)
                        }
                    }
                })
                putExtras(extras)
            })
        } catch (e: Exception) {
            // Any exception while building or starting the intent shows this toast and closes the
            // loading view, so the spinner is not left on screen.
            ToastUtils.showShort("启动异常 请联系客服")
            loadingView.dismiss()
            e.printStackTrace()
        }
    }

    /**
     * This method has no time check and no try/catch, so an exception from startActivity reaches
     * the caller.
     */
    fun actionAuthorize(gameId: String, gameAccount: String) {
        loadingView.setMsg("启动中,请稍后..")
        loadingView.show()
        context.startActivity(Intent().apply {
            setAction(multiAppAction)
            val extras = Bundle()
            val obj = JsonObject().apply {
                addProperty("action", "action_authorize")
                addProperty("callingPackageName", AppUtils.getAppPackageName())
                addProperty("gameId", gameId)
                addProperty("accountNo", gameAccount)
                addProperty("userToken", MonkeyDataManager.monkeyToken)
            }
            extras.putString(EXTRA_DATA, obj.toString())
            extras.putBinder(EXTRA_CALLBACK, object : MultiAuthorizeCallback.Stub() {
                override fun onAuthorizeSuccess(result: Int, account: String?) {
                    ThreadUtils.runOnUiThread(Runnable {
                        // The confirm-login dialog is closed through a static call on its class,
                        // not through a particular instance.
                        SandBoxConfirmLoginDialog.dismiss()
                        ToastUtils.showShort("开通成功")

                    })
                }

                override fun onAuthorizeFailed(message: String?) {
                    ThreadUtils.runOnUiThread(Runnable {
                        ToastUtils.showShort(message)
                    })
                }

                override fun onLauncherSuccess() {
                    ThreadUtils.runOnUiThread(Runnable { loadingView.dismiss() })
                }

                override fun onLauncherFailed(message: String?) {
                    // Unlike actionStart's callback, this one does not show the failure message;
                    // it only closes the loading view.
                    ThreadUtils.runOnUiThread(Runnable { loadingView.dismiss() })
                }

                override fun showCenterDialog(title: String?, desc: String?, confirmButton: String?, cancelButton: String?) {
                    ThreadUtils.runOnUiThread(Runnable {
                        SandBoxCenterDialog(ActivityUtils.getTopActivity()).setTitle(title).setDesc(desc).setConfirmButton(confirmButton).setCancelButton(cancelButton)
                            .show()
                    })
                }

                override fun showConfirmLoginDialog() {
                    ThreadUtils.runOnUiThread(Runnable { SandBoxConfirmLoginDialog(ActivityUtils.getTopActivity()).show() })
                }
            })
            putExtras(extras)
        })
    }

    /**
     * Sends only the target package name, with no loading view and no callback, so the caller gets
     * no result back.
     */
    fun actionKill(targetPackage: String) {
        context.startActivity(Intent().apply {
            setAction(multiAppAction)
            val extras = Bundle()
            val obj = JsonObject().apply {
                addProperty("action", "action_kill")
                addProperty("callingPackageName", AppUtils.getAppPackageName())
                addProperty("targetPackageName", targetPackage)
            }
            extras.putString(EXTRA_DATA, obj.toString())
            putExtras(extras)
        })
    }

    /**
     * 检查多开APP 是否已经有授权的账号
     */
    fun actionCheckAuthorize() {
        // Sends only the action and the caller's package name; this helper has no callback through
        // which it could receive a reply.
        context.startActivity(Intent().apply {
            setAction(multiAppAction)
            val extras = Bundle()
            val obj = JsonObject().apply {
                addProperty("action", "action_check_authorize")
                addProperty("callingPackageName", AppUtils.getAppPackageName())
            }
            extras.putString(EXTRA_DATA, obj.toString())
            putExtras(extras)
        })
    }

    companion object {
        /**
         * This flag is mutable and lives in the companion, so changing it affects every helper
         * instance and any start callback that is still active.
         */
        var reletOption = true
        private const val EXTRA_DATA = "extra_data"
        private const val EXTRA_CALLBACK = "callback"

        private const val ACTION_START = "action_start"

        // 杀掉指定多开APP进程
        private const val ACTION_KILL = "action_kill"

        // 检查多开APP 是否已经有授权的账号
        private const val ACTION_CHECK_AUTHORIZE = "action_check_authorize"

        // 在多开APP中授权指定账号
        private const val ACTION_AUTHORIZE = "action_authorize"
        @JvmField
        val multiAppPkg = "com.calmevel.multilauncher"
        @JvmField
        val multiAppAction = "$multiAppPkg.action.multiApp"
    }
}
