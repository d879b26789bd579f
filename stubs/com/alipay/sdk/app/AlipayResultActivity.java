/*
 * Stand-in for the Alipay SDK's result activity (not served): only its result callback is used.
 */
package com.alipay.sdk.app;

import android.app.Activity;

public class AlipayResultActivity extends Activity {

    public interface ResultCallback {
        void onResult(int resultCode, String memo, String extra);
    }
}
