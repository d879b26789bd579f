/*
 * Stand-in for the Alipay SDK's PayTask (not served; a billing service is not rebuilt). Every
 * payment answers "cancelled" (6001) unless a test has set the paid answer; a paid answer also
 * sends the merchant's notice (trade_status=TRADE_SUCCESS) to the order string's notify_url, as
 * the billing service does.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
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
        if (paidForTest) {
            notifyMerchant(orderInfo);
        }
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", String.valueOf(status.getCode()));
        result.put("memo", status.getMemo());
        result.put("result", "");
        return result;
    }

    /** Posts the paid notice for the order string's out_trade_no to its notify_url, if it has one. */
    private static void notifyMerchant(String orderInfo) {
        Map<String, String> order = new HashMap<>();
        try {
            for (String pair : orderInfo.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    order.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
            String notifyUrl = order.get("notify_url");
            if (notifyUrl == null) {
                return;
            }
            String body = "trade_status=TRADE_SUCCESS&out_trade_no=" + URLEncoder.encode(String.valueOf(order.get("out_trade_no")), "UTF-8")
                    + "&total_amount=" + URLEncoder.encode(String.valueOf(order.get("total_amount")), "UTF-8");
            HttpURLConnection connection = (HttpURLConnection) new URL(notifyUrl).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes("UTF-8"));
            }
            connection.getResponseCode();
            connection.disconnect();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
