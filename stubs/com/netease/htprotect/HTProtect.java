/*
 * Stand-in for the NetEase YiDun anti-cheat SDK (a device-check service, not rebuilt): init
 * answers 200; getToken makes a token locally from the product, channel, extra data, role and time (code 200,
 * or 0 and no token before init or for another product); the server that checks tokens decides.
 */
package com.netease.htprotect;

import android.content.Context;
import android.util.Base64;
import com.netease.htprotect.result.AntiCheatResult;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class HTProtect {
    private static String productId;
    private static HTProtectConfig config;
    private static String roleId;

    public static synchronized void init(Context context, String productId, HTPCallback callback, HTProtectConfig config) {
        HTProtect.productId = productId;
        HTProtect.config = config;
        if (callback != null) callback.onReceive(200, "init ok");
    }

    public static synchronized AntiCheatResult getToken(int timeoutMillis, String businessId) {
        if (productId == null || !productId.equals(businessId)) return new AntiCheatResult(0, null);
        String raw = businessId + "|" + (config == null ? "" : config.getChannel() + config.extraData)
                + "|" + (roleId == null ? "" : roleId)
                + "|" + System.currentTimeMillis() + "|" + UUID.randomUUID();
        return new AntiCheatResult(200, Base64.encodeToString(raw.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));
    }

    public static synchronized void setRoleInfo(String businessId, String roleId, String roleName, String roleAccount,
                                                String roleServer, int serverId, String gameJson) {
        HTProtect.roleId = roleId;
    }

    public static synchronized void logOut() {
        roleId = null;
    }
}
