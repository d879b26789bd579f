/*
 * Stand-in for the Alipay SDK's entrance activity (not served): only its result listener is used.
 */
package com.alipay.sdk.app;

import android.app.Activity;

public class APayEntranceActivity extends Activity {

    public interface ResultListener {
        void onResult(String payResult);
    }
}
