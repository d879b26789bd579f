package sdk.pay.cashier;

import sdk.pay.lib.core.data.PayTrace;
import sdk.pay.letter.Letter;
import sdk.pay.letter.StatAgent;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Channel whose request is carried out in native code.
 *
 * <p>It has no config, sends no extra headers, leaves the given key unchanged
 * in {@link #applyExtras} and is not enabled.</p>
 *
 * @see StatAgent
 */
public class PayChannel extends StatAgent {

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public JSONObject getConfig() {
        // Returns null rather than an empty object; anything reading this channel's config must
        // allow for null.
        return null;
    }

    @Override
    public String applyExtras(PayTrace ptrace, String customLogKey, JSONObject extraLog) {
        // The key is returned unchanged and extraLog is ignored.
        return customLogKey;
    }

    @Override
    public Map<String, String> buildHeaders(boolean flag, String customLogKey) {
        // A new empty map is built on each call, so a caller may add to it without affecting other
        // calls.
        return new HashMap<>();
    }

    /**
     * Runs the request in native code.
     *
     * @param ptrace    the trace
     * @param activity  the Android context
     * @param okPay     the request payload
     * @return the {@link Letter} with the response
     * @throws Throwable any throwable from the native layer
     */
    @Override
    public native Letter send(PayTrace ptrace, Context activity, String okPay) throws Throwable;
}
