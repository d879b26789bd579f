/*
 * Receives a payment result string, stores it on the executor, then wakes one thread waiting on
 * the given lock.
 */
package pay.sdk.core.impl.util;

import cashier.stat.util.StatLogger;

import com.alipay.sdk.app.APayEntranceActivity;

/**
 * {@link APayEntranceActivity} 支付结果回调。
 */
public class ResultNotifier implements APayEntranceActivity.ResultListener {
    private final PayExecutor executor;
    private final Object lock;

    public ResultNotifier(PayExecutor executor, Object lock) {
        this.executor = executor;
        this.lock = lock;
    }

    @Override
    public void onResult(String payResult) {
        PayExecutor.setPayResult(executor, payResult);
        // notify needs the monitor held, otherwise it throws IllegalMonitorStateException, which
        // would be logged as BSAResultEx; the result is stored first, so a woken waiter finds it
        // set.
        synchronized (lock) {
            try {
                lock.notify();
            } catch (Throwable e) {
                StatLogger.logError(
                        PayExecutor.getTrace(executor), "biz", "BSAResultEx", e
                );
            }
        }
    }
}
