/*
 * Stand-in for the Alipay SDK's PayTask (not served; a billing service is not rebuilt). Every
 * payment answers "cancelled" (6001) unless a test has set the paid answer.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static volatile boolean paidForTest;

    public PayTask(Activity activity) {
    }

    /** For tests only: answer "paid" (9000) from now on, or "cancelled" again. */
    public static void setPaidForTest(boolean paid) {
        paidForTest = paid;
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        ResultStatus status = paidForTest ? ResultStatus.SUCCEEDED : ResultStatus.CANCELED;
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", String.valueOf(status.getCode()));
        result.put("memo", status.getMemo());
        result.put("result", "");
        return result;
    }
}
