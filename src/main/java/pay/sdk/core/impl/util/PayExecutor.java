/*
 * Holds the state of one payment hand-off to the wallet app: the bound service proxy, the hosting
 * activity, a statistics trace and result strings filled in by callbacks. A service connection
 * stores the proxy under a shared lock and wakes a waiter, while result listeners write results
 * through the static setters. Most of the payment flow is in native methods; the Java side checks
 * whether the wallet activity resolves, launches its transfer activity, and logs the wallet
 * version before handing off to execPay. release() drops the activity and callback references.
 */
package pay.sdk.core.impl.util;

import cashier.stat.util.StatLogger;
import sdk.pay.lib.core.data.PayTrace;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Pair;

import com.alipay.android.app.IAlixPay;
import com.alipay.android.app.IRemoteServiceCallback;

import java.util.Map;

/**
 * 支付执行器。
 */
public class PayExecutor {

    public interface PayCallback {
        void onStarted();
        void onFinished();
    }

    /**
     * volatile, so a proxy written by the connection callback is visible to other threads even
     * without holding lock; it is reset to null on disconnect.
     */
    public volatile IAlixPay service;                     // msp 服务 AIDL 代理
    public Activity activity;                             // 外层所在 Activity
    public PayCallback callback;
    public final PayTrace trace;
    /**
     * The monitor is the IAlixPay class object, so every PayExecutor instance, and any other code
     * synchronizing on that class, shares it.
     */
    public final Object lock = IAlixPay.class;            // 等服务绑定完成
    public boolean finished = false;
    /**
     * resultStr is written by ResultLatchCallback and payResult by ResultNotifier, each through
     * the static setters below.
     */
    public String resultStr = null;
    public String payResult = null;
    public boolean bound;

    public PayExecutor(Activity activity, PayTrace trace, PayCallback callback) {
        this.activity = activity;
        this.trace = trace;
        this.callback = callback;
        // Reaches output only when SdkLog.sink is set.
        SdkLog.logEntry("mspl", "noUtdid");  // 留一笔入口日志
    }

    /**
     * The static accessors take the executor explicitly and return the value they store, so an
     * assignment can be used as an expression.
     */
    public static IAlixPay setService(PayExecutor executor, IAlixPay service) {
        executor.service = service;
        return service;
    }

    public static PayTrace getTrace(PayExecutor executor) {
        return executor.trace;
    }

    public static String setResultStr(PayExecutor executor, String resultStr) {
        executor.resultStr = resultStr;
        return resultStr;
    }

    public static Object getLock(PayExecutor executor) {
        return executor.lock;
    }

    public static String setPayResult(PayExecutor executor, String payResult) {
        executor.payResult = payResult;
        return payResult;
    }

    public static PayCallback getCallback(PayExecutor executor) {
        return executor.callback;
    }

    public static Activity getActivity(PayExecutor executor) {
        return executor.activity;
    }

    /**
     * Afterwards r03 finds a null callback and skips onStarted, and launchTransProcess hits a
     * NullPointerException on activity, which its catch logs.
     */
    public void release() {
        activity = null;
        callback = null;
    }

    public native String dispatchPay(String orderInfo, boolean canceled);

    public final native Pair<String, Boolean> startPay(String orderInfo, String aliPackage, PayTrace trace);

    /**
     * 检查指定包中的 MspContainerActivity 是否可被解析。
     * @return false=无法解析, true=可解析
     */
    public static boolean isMspInstalled(String pkgName, Context ctx, PayTrace trace) {
        try {
            // The explicit class name limits resolution to pkgName; a null ActivityInfo means that
            // package has no such activity and is logged as BSPDetectFail.
            Intent it = new Intent("android.intent.action.MAIN", null);
            it.setClassName(pkgName, "com.alipay.android.msp.ui.views.MspContainerActivity");
            if (it.resolveActivityInfo(ctx.getPackageManager(), 0) == null) {
                StatLogger.logInfo(trace, "biz", "BSPDetectFail");
                return false;
            }
        } catch (Throwable e) {
            // Any failure, such as a null ctx, is logged and reported as not installed.
            StatLogger.logError(trace, "biz", "BSPDetectFail", e);
            return false;
        }
        return true;
    }

    /* ================== IPC 目标页启动 ================== */

    /**
     * 启动钱包包内的 TransProcessPayActivity，随后等待 200ms。
     */
    public final void launchTransProcess(PackageChecker.PackageCheckResult checkResult) throws InterruptedException {
        // Missing check result or package info returns at once, without launching or sleeping.
        if (checkResult == null) return;
        PackageInfo pkgInfo = checkResult.info;
        if (pkgInfo == null) return;

        String target = pkgInfo.packageName;
        Intent it = new Intent();
        it.setClassName(target, "com.alipay.android.app.TransProcessPayActivity");
        try {
            activity.startActivity(it);
        } catch (Throwable t) {
            StatLogger.logError(trace, "biz", "StartLaunchAppTransEx", t);
        }
        // The 200 ms sleep blocks the calling thread and runs even when startActivity failed; an
        // interrupt propagates as InterruptedException.
        Thread.sleep(200L);
    }

    /**
     * 记录钱包版本与统计信息后调用 execPay。
     */
    public final String payWithVersion(String orderInfo, String transaction, PackageInfo pkgInfo) {
        // Null package info gives an empty version, so transaction abc logs PgWltVer as "abc|"
        // instead of e.g. "abc|10.2".
        String pkgVersionName = pkgInfo != null ? pkgInfo.versionName : "";
        SdkLog.logEntry("mspl", "pay payInvokeAct");
        StatLogger.logInfoWithValue(trace, "biz", "PgWltVer", transaction + "|" + pkgVersionName);
        // trace must be non-null here, since traceId is read from it directly.
        StatLogger.recordStatEvent(activity, trace, orderInfo, trace.traceId);
        return execPay(orderInfo, transaction);
    }

    // ——————————————————— 以下为 native 方法声明 ———————————————————

    public final native String payInternal(String orderInfo, String aliPackage);

    public final native String execPay(String orderInfo, String transaction);

    public final native String payWithPackage(String orderInfo, String aliPackage, PackageInfo pkgInfo, PackageChecker.PackageCheckResult checkResult);

    /* ================== 内部类 ================== */

    public class PayServiceConnection implements ServiceConnection {
        @Override
        public void onServiceConnected(ComponentName name, IBinder ibinder) {
            StatLogger.logInfo(trace, "biz", "srvCon");
            // Setting service and calling notify inside synchronized(lock) means a thread waiting
            // on lock wakes with the proxy already set; notify wakes only one waiter.
            synchronized (lock) {
                service = IAlixPay.Stub.asInterface(ibinder);
                lock.notify();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            StatLogger.logInfo(trace, "biz", "srvDis");
            // Clears the proxy without taking lock or notifying, so no waiter is woken by a
            // disconnect.
            service = null;
        }
    }

    /**
     * AIDL stub whose methods run on binder threads when the other process calls back; it reports
     * a fixed version 4, never hides the loading screen, and ignores payEnd.
     */
    public class RemoteCallback extends IRemoteServiceCallback.Stub {
        @Override
        public native void startActivity(String pkg, String cls, int intentId, Bundle bundle) throws RemoteException;

        @Override
        public int getVersion() throws RemoteException {
            return 4;
        }

        @Override
        public boolean isHideLoadingScreen() throws RemoteException {
            return false;
        }

        @Override
        public void payEnd(boolean timeout, String result) throws RemoteException {
        }

        @Override
        public void r03(String event, String value, Map extras) throws RemoteException {
            StatLogger.logInfoWithValue(trace, "wlt", event, value);
            // 钱包 Activity 已启动
            if (TextUtils.equals(value, "ActivityStartSuccess")) {
                // Every event is logged under wlt, but only ActivityStartSuccess fires onStarted;
                // reading callback into a local keeps a concurrent release() from nulling it
                // between check and call.
                PayCallback cb = callback;
                if (cb != null) {
                    cb.onStarted();
                }
                if (trace != null) {
                    trace.setActivityStarted(true);
                }
            }
        }
    }
}
