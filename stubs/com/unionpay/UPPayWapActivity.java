/*
 * Stand-in for the UnionPay SDK's pay page (not served; a billing service is not rebuilt). It
 * answers at once with pay_result "cancel" unless a test has set the paid answer ("success").
 */
package com.unionpay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class UPPayWapActivity extends Activity {
    private static volatile boolean paidForTest;

    /** For tests only: answer "success" from now on, or "cancel" again. */
    public static void setPaidForTest(boolean paid) {
        paidForTest = paid;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_OK, new Intent().putExtra("pay_result", paidForTest ? "success" : "cancel"));
        finish();
    }
}
