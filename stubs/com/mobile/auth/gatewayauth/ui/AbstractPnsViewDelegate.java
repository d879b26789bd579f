/* Stand-in for the Aliyun one-key login SDK (not served): sets up a view added to the login page. */
package com.mobile.auth.gatewayauth.ui;

import android.view.View;

public abstract class AbstractPnsViewDelegate {
    public abstract void onViewCreated(View view);
}
