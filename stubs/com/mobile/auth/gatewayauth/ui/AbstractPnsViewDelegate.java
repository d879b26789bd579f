package com.mobile.auth.gatewayauth.ui;

import android.view.View;

/** Stand-in (Aliyun one-key login): sets up a custom layout of the login page. */
public abstract class AbstractPnsViewDelegate {
    public abstract void onViewCreated(View view);
}
