package sdk.pay.cashier;

import sdk.pay.letter.StatAgent;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Configuration for the cashier API.
 *
 * <h3>Config path</h3>
 * <pre>
 *   cashier → main
 * </pre>
 *
 * @see StatAgent
 * @see CashierDefault
 */
public class CashierConfig extends StatAgent {

    /**
     * Returns false even though getConfig below still resolves a config path; the two are
     * independent.
     */
    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public JSONObject getConfig() throws JSONException {
        return apiConfig("cashier", "main");
    }
}
