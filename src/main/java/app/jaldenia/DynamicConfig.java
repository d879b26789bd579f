/*
 * Holds the cashier's dynamic settings as public fields with built-in defaults, in a singleton
 * that loads the saved state before it is first handed out. Saved JSON is read from preferences
 * under "alipay_cashier_dynamic_config" and passed to the native OooO0oo. fetchConfig fetches
 * remote settings, applies them through parseAndApply and saves the result again through the
 * native Oooo00O, so load and save share the same key. A separately stored utdid factor is created
 * on first use and gates checkUtdidFactor.
 */
package app.jaldenia;

import cashier.stat.util.StatLogger;
import sdk.pay.lib.core.data.AppContextHolder;
import sdk.pay.lib.core.data.PayTrace;
import app.ui.log.ConfigApplier;
import pay.sdk.core.impl.util.SdkLog;
import app.ui.log.PrefStore;
import app.ui.log.HashUtil;

import sdk.pay.cashier.SdkConfig;
import sdk.pay.letter.Letter;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 动态配置管理类
 *
 */
public final class DynamicConfig {
    /**
     * Raw value; getTimeout clamps its use to the range 1000–20000 ms.
     */
    public int timeout = 10000;
    public boolean fetchEnabled = false;
    public String listUrl = "https://h5.m.taobao.com/mlapp/olist.html";
    public int retryCount = 10;
    public boolean dynamicEnabled = true;
    public boolean cacheEnabled = true;
    public boolean debugEnabled = false;
    public boolean traceEnabled = false;
    public boolean reportEnabled = true;
    public boolean autoUpdate = true;
    public String extraData = "";
    public boolean useNetwork = false;
    public boolean preloadEnabled = false;
    public boolean validateSign = false;
    public boolean offlineMode = false;
    public boolean sandboxEnabled = true;
    public String configKey = "";
    public String secretKey = "";
    public boolean strictMode = false;
    public boolean lazyInit = false;
    public int fetchTimeout = 1000;

    public List<PackageEntry> packages = null;
    /**
     * -1 means no factor has been chosen yet; checkUtdidFactor replaces it on first use.
     */
    public int utdidFactor = -1;
    public JSONObject configJson;
    public static DynamicConfig instance;

    /**
     * loadConfig runs before the instance is published, so no caller sees the defaults before the
     * saved values are applied.
     */
    public static synchronized DynamicConfig getInstance() {
        if (instance == null) {
            DynamicConfig config = new DynamicConfig();
            config.loadConfig();
            instance = config;
        }
        return instance;
    }

    public void loadConfig() {
        Context context = AppContextHolder.getInstance().getContext();
        String config = PrefStore.getString(
                PayTrace.getDefault(), context, "alipay_cashier_dynamic_config", null);
        String factor = PrefStore.getString(
                PayTrace.getDefault(), context, "utdid_factor", "-1");
        // A value that does not parse leaves utdidFactor at its default of -1, so a factor is
        // chosen again later.
        try {
            this.utdidFactor = Integer.parseInt(factor);
        } catch (Exception e) {
            // ignore
        }
        loadConfigJson(config);
    }

    /**
     * Values outside 1000–20000 fall back to 10000; for example, 500 gives 10000 and 15000 gives
     * 15000.
     */
    public int getTimeout() {
        if (timeout < 1000 || timeout > 20000) {
            SdkLog.logMessage("DynCon", "time(def) = 10000");
            return 10000;
        }
        SdkLog.logMessage("DynCon", "time = " + timeout);
        return timeout;
    }

    /**
     * The fetchEnabled and retryCount parameters are used only for the log tag, for example
     * "true|3". The fetchEnabled parameter also picks the run mode. It hides the field of the same
     * name.
     */
    public void fetchConfig(PayTrace trace, Context context, boolean fetchEnabled, int retryCount) {
        String cfgTag = fetchEnabled + "|" + retryCount;
        StatLogger.logInfo(trace, "biz", "oncfg|" + cfgTag);
        Runnable task = () -> {
            try {
                SdkConfig internalRequest = new SdkConfig();
                Letter response = null;
                response = internalRequest.fetch(trace, context);
                if (response != null) {
                    // The response body is applied first and the resulting state saved after it,
                    // so the stored JSON reflects the fetched settings.
                    DynamicConfig.applyConfig(DynamicConfig.this, trace, response.getBody());
                    DynamicConfig.saveConfig(DynamicConfig.this, PayTrace.getDefault());
                    StatLogger.logInfo(trace, "biz", "offcfg|" + cfgTag);
                }
            } catch (Throwable e) {
                SdkLog.logThrowable(e);
            }
        };

        // When the parameter is true, the task is run through HashUtil with the fetch timeout, and
        // a false result is logged. Otherwise the task runs on its own named thread and the caller
        // returns at once.
        if (fetchEnabled) {
            int timeout = this.getFetchTimeoutValue();
            boolean completed = HashUtil.runWithTimeout(timeout, task, "AlipayDCPBlok");
            if (!completed) {
                StatLogger.logMessage(trace, "biz", "LogAppFetchConfigTimeout", timeout + "");
            }
        } else {
            Thread t = new Thread(task);
            t.setName("AlipayDCP");
            t.start();
        }
    }

    public static void saveConfig(DynamicConfig instance, PayTrace ctx) {
        instance.persistConfig(ctx);
    }

    public JSONObject getConfigJson() {
        return this.configJson;
    }

    /**
     * Only the "st_sdk_config" sub-object goes to the native OooO0oo. The whole root goes to
     * ConfigApplier, whose check result is passed on to apply. Empty input does nothing, and
     * malformed JSON or any other failure is logged and swallowed.
     */
    public final void parseAndApply(PayTrace ctx, String jsonStr) {
        if (TextUtils.isEmpty(jsonStr)) {
            return;
        }
        try {
            JSONObject root = new JSONObject(jsonStr);
            JSONObject sdkConfig = root.optJSONObject("st_sdk_config");
            boolean success = ConfigApplier.checkConfig(ctx, root);
            ConfigApplier.apply(ctx, sdkConfig, success);
            if (sdkConfig != null) {
                OooO0oo(sdkConfig);
            } else {
                SdkLog.logMessage("DynCon", "empty config");
            }
        } catch (Throwable e) {
            SdkLog.logThrowable(e);
        }
    }

    public static void applyConfig(DynamicConfig instance, PayTrace ctx, String body) {
        instance.parseAndApply(ctx, body);
    }

    /**
     * Unlike parseAndApply, the whole stored object is passed to the native method, matching what
     * persistConfig writes.
     */
    public final void loadConfigJson(String jsonStr) {
        if (TextUtils.isEmpty(jsonStr)) {
            return;
        }
        try {
            JSONObject data = new JSONObject(jsonStr);
            this.OooO0oo(data);
        } catch (Throwable e) {
            SdkLog.logThrowable(e);
        }
    }

    /**
     * The factor is chosen once and saved, so the same device keeps giving the same answer for a
     * given threshold. The result is true when the factor is below the threshold.
     */
    public boolean checkUtdidFactor(Context context, int threshold) {
        if (this.utdidFactor == -1) {
            this.utdidFactor = HashUtil.randomFactor();
            PrefStore.putString(
                    PayTrace.getDefault(), context, "utdid_factor", String.valueOf(this.utdidFactor));
        }
        return this.utdidFactor < threshold;
    }

    // ========== Getters ==========

    public boolean getUseNetwork() {
        return useNetwork;
    }

    public String getSecretKey() {
        return secretKey;
    }

    public int getRetryCount() {
        return this.retryCount;
    }

    public boolean getReportEnabled() {
        return this.reportEnabled;
    }

    public boolean getTraceEnabled() {
        return this.traceEnabled;
    }

    public String getExtraData() {
        return this.extraData;
    }

    public boolean getCacheEnabled() {
        return this.cacheEnabled;
    }

    public String getConfigKey() {
        return this.configKey;
    }

    public boolean getDynamicEnabled() {
        return this.dynamicEnabled;
    }

    public boolean getValidateSign() {
        return this.validateSign;
    }

    public boolean getAutoUpdate() {
        return this.autoUpdate;
    }

    public List<PackageEntry> getPackages() {
        return this.packages;
    }

    public boolean getPreloadEnabled() {
        return this.preloadEnabled;
    }

    public boolean getStrictMode() {
        return this.strictMode;
    }

    public boolean getSandboxEnabled() {
        return this.sandboxEnabled;
    }

    public String getListUrl() {
        return this.listUrl;
    }

    public boolean getLazyInit() {
        return this.lazyInit;
    }

    public boolean getFetchEnabled() {
        return this.fetchEnabled;
    }

    public boolean getOfflineMode() {
        return this.offlineMode;
    }

    public final int getFetchTimeoutValue() {
        return this.fetchTimeout;
    }

    // ========== JNI Methods ==========

    public final native void OooO0oo(JSONObject json);

    public final native JSONObject Oooo00O() throws JSONException;

    /**
     * Serializes through the native Oooo00O and writes under the key loadConfig reads. Failures
     * are logged, and any previously saved value is left as it was.
     */
    public final void persistConfig(PayTrace ctx) {
        try {
            JSONObject json = this.Oooo00O();
            String text = json.toString();
            Context context = AppContextHolder.getInstance().getContext();
            PrefStore.putString(
                    ctx, context, "alipay_cashier_dynamic_config", text);
        } catch (Exception e) {
            SdkLog.logThrowable(e);
        }
    }

    // ========== PackageEntry ==========

    public static final class PackageEntry {
        public final String packageName;
        public final int version;
        public final String publicKey;

        public PackageEntry(final String pn, final int v, final String pk) {
            this.packageName = pn;
            this.version = v;
            this.publicKey = pk;
        }

        /**
         * Missing fields get optString's default and version 0. A null object gives null.
         */
        public static PackageEntry fromJson(final JSONObject obj) {
            if (obj == null) return null;
            return new PackageEntry(
                    obj.optString("pn"),
                    obj.optInt("v", 0),
                    obj.optString("pk")
            );
        }

        /**
         * Elements that are not JSON objects give null from optJSONObject and are skipped, so the
         * list can be shorter than the array. A null array gives null, not an empty list.
         */
        public static List<PackageEntry> listFromJson(final JSONArray arr) {
            if (arr == null) return null;
            List<PackageEntry> list = new ArrayList<>();
            int len = arr.length();
            for (int i = 0; i < len; i++) {
                PackageEntry e = fromJson(arr.optJSONObject(i));
                if (e != null) {
                    list.add(e);
                }
            }
            return list;
        }

        /**
         * Mirror of listFromJson using the same "pn", "v" and "pk" keys, so a list survives a
         * round trip.
         */
        public static JSONArray listToJson(final List<PackageEntry> list) {
            if (list == null) return null;
            JSONArray arr = new JSONArray();
            for (PackageEntry e : list) {
                arr.put(toJson(e));
            }
            return arr;
        }

        public static JSONObject toJson(final PackageEntry entry) {
            if (entry == null) return null;
            try {
                return new JSONObject()
                        .put("pn", entry.packageName)
                        .put("v", entry.version)
                        .put("pk", entry.publicKey);
            } catch (JSONException e) {
                SdkLog.logThrowable(e);
                return null;
            }
        }

        @Override
        public String toString() {
            // String.valueOf turns a null result from toJson into the text "null".
            return String.valueOf(toJson(this));
        }
    }
}
