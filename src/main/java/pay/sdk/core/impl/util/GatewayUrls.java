/*
 * Picks the gateway URL: a fixed sandbox address when the SDK is in sandbox mode, otherwise the
 * configured default.
 */
package pay.sdk.core.impl.util;

import sdk.pay.config.CryptoConfig;

import android.content.Context;
import android.text.TextUtils;

import com.alipay.sdk.app.EnvUtils;

public class GatewayUrls {
    /**
     * 选择网关地址。沙箱环境返回固定的沙箱网关，否则返回默认地址。
     * @param ctx 上下文
     * @return 网关地址
     */
    public static String getGatewayUrl(Context ctx) {
        if (EnvUtils.isSandBox()) {
            return "https://mobilegw.alipaydev.com/mgw.htm";   // 沙箱环境
        }
        if (ctx == null) {
            return CryptoConfig.defaultUrl;
        }
        // The null-context path and this path both end at the same configured default, even when
        // it is empty.
        String pref = CryptoConfig.defaultUrl;
        return TextUtils.isEmpty(pref) ? CryptoConfig.defaultUrl : pref;
    }
}
