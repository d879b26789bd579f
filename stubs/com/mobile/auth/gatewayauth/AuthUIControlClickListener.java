package com.mobile.auth.gatewayauth;

import android.content.Context;

/** Stand-in (Aliyun one-key login): taps on the login page's controls. */
public interface AuthUIControlClickListener {
    void onClick(String code, Context context, String json);
}
