/* Stand-in for the Aliyun one-key login SDK (not served): clicks on the SDK's login page. */
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface AuthUIControlClickListener {
    void onClick(String code, Context context, String jsonString);
}
