package sdk.pay.cashier;

import sdk.pay.lib.core.data.PayTrace;
import pay.sdk.core.impl.util.SdkLog;
import app.ui.log.ConfigApplier;
import sdk.pay.letter.StatAgent;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Configuration for the SDK config endpoint.
 *
 * <h3>Config path</h3>
 * <pre>
 *   sdkConfig → obtain
 * </pre>
 *
 * <h3>Query parameters</h3>
 * Overrides {@link #buildQuery} to add the parameters from
 * {@link ConfigApplier#collect} to the query parameters and log them, then
 * delegates to the parent.
 *
 * @see ConfigApplier
 * @see StatAgent
 */
public class SdkConfig extends StatAgent {

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public String getVersion() {
        return "5.0.0";
    }

    @Override
    public JSONObject getConfig() throws JSONException {
        return apiConfig("sdkConfig", "obtain");
    }

    @Override
    public String buildQuery(PayTrace ptrace, HashMap<String, String> reqPackage,
                             HashMap<String, String> cfgData) throws JSONException {
        // A null map is replaced so that putAll has a target; callers passing null still get the
        // collected parameters.
        if (null == cfgData) {
            cfgData = new HashMap<>();
        }

        HashMap<String, String> applyCfg = ConfigApplier.collect(ptrace);
        // putAll overwrites any caller entry with the same key, so the collected values win over
        // what was passed in.
        cfgData.putAll(applyCfg);
        // Logs the merged map, caller entries included, before the parent builds the query.
        SdkLog.log("mspl", "cf " + cfgData);
        String path = super.buildQuery(ptrace, reqPackage, cfgData);
        return path;
    }
}
