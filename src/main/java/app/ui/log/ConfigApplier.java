package app.ui.log;

import org.json.JSONObject;

import java.util.HashMap;

import cashier.stat.util.StatLogger;
import sdk.pay.lib.core.data.PayTrace;

/**
 * Checks a fetched SDK config, notes when one was applied, and tells the next config request so.
 */
public final class ConfigApplier {
    /** When the last valid config was applied (ms); 0 before any. */
    public static long appliedAt;

    /** A response is valid when it carries a "st_sdk_config" object. */
    public static boolean checkConfig(PayTrace trace, JSONObject root) {
        return root != null && root.optJSONObject("st_sdk_config") != null;
    }

    public static void apply(PayTrace trace, JSONObject sdkConfig, boolean success) {
        if (success && sdkConfig != null) {
            appliedAt = System.currentTimeMillis();
        }
        StatLogger.logInfo(trace, "biz", "cfgApply|" + success);
    }

    public static HashMap<String, String> collect(PayTrace trace) {
        HashMap<String, String> params = new HashMap<>();
        params.put("cfg_applied_at", String.valueOf(appliedAt));
        return params;
    }
}
