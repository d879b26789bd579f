package sdk.pay.cashier;

import sdk.pay.letter.StatAgent;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Default configuration for the cashier API.
 *
 * <h3>Config path</h3>
 * <pre>
 *   cashier → main
 * </pre>
 *
 * @see StatAgent
 * @see CashierConfig
 */
public class CashierDefault extends StatAgent {

    @Override
    public boolean isEnabled() {
        // Same config path as CashierConfig, and it likewise reports itself as not enabled.
        return false;
    }

    @Override
    public JSONObject getConfig() throws JSONException {
        return apiConfig("cashier", "main");
    }
}
