package sdk.pay.cashier;

import sdk.pay.letter.StatAgent;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Uploads one stat record (stat → upload), encrypted.
 */
public class MspStatAgent extends StatAgent {

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public JSONObject getConfig() throws JSONException {
        return apiConfig("stat", "upload");
    }
}
