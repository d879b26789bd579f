/*
 * Bridges an asynchronous result callback to a waiting thread by formatting the result into the
 * executor's resultStr and then counting down a latch.
 */
package pay.sdk.core.impl.util;

import app.pay.core.net.config.PayResultUtil;

import com.alipay.sdk.app.AlipayResultActivity;

import java.util.concurrent.CountDownLatch;

/**
 * {@link com.alipay.sdk.app.AlipayResultActivity} 支付结果异步回调。
 */
public class ResultLatchCallback implements AlipayResultActivity.ResultCallback {
    private final PayExecutor executor;
    private final CountDownLatch latch;

    public ResultLatchCallback(PayExecutor executor, CountDownLatch latch) {
        this.executor = executor;
        this.latch = latch;
    }

    @Override
    public void onResult(int resultCode, String memo, String extra) {
        PayExecutor.setResultStr(executor, PayResultUtil.formatResult(resultCode, memo, extra));
        // Counting down only after the store means a thread returning from latch.await() sees the
        // formatted string, since countDown happens-before await returns.
        latch.countDown();
    }
}
