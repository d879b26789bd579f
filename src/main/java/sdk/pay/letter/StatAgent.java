package sdk.pay.letter;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import cashier.stat.util.StatLogger;
import pay.sdk.core.impl.util.GatewayUrls;
import sdk.pay.lib.core.data.PayTrace;

/**
 * One call of the pay gateway: the body names the API ({@link #getConfig}) and carries the
 * parameters; it goes out as a letter sealed by {@link LetterSealer} (encrypted when
 * {@link #isEnabled}), the envelop holding the headers, and the answer comes back as a letter.
 */
public abstract class StatAgent {

    /** Whether the letter's body is encrypted. */
    public abstract boolean isEnabled();

    /** The API this call names, e.g. {"type":"cashier","method":"main"}. */
    public abstract JSONObject getConfig() throws JSONException;

    public String getVersion() {
        return "4.0.0";
    }

    public JSONObject apiConfig(String type, String method) throws JSONException {
        return new JSONObject().put("type", type).put("method", method);
    }

    /** Logs the extra log object under the key and returns the key to send. */
    public String applyExtras(PayTrace trace, String customLogKey, JSONObject extraLog) {
        if (extraLog != null) {
            StatLogger.logInfo(trace, "biz", customLogKey + "|" + extraLog);
        }
        return customLogKey;
    }

    public Map<String, String> buildHeaders(boolean encrypted, String customLogKey) {
        Map<String, String> headers = new HashMap<>();
        headers.put("encrypted", String.valueOf(encrypted));
        headers.put("api_version", getVersion());
        headers.put("log_key", customLogKey);
        return headers;
    }

    /** The body: the API, the version, the request package's entries and the parameters. */
    public String buildQuery(PayTrace trace, HashMap<String, String> reqPackage,
                             HashMap<String, String> cfgData) throws JSONException {
        JSONObject body = new JSONObject(reqPackage == null ? new HashMap<String, String>() : reqPackage);
        body.put("action", getConfig());
        body.put("version", getVersion());
        body.put("params", new JSONObject(cfgData == null ? new HashMap<String, String>() : cfgData));
        return body.toString();
    }

    /** Calls the API with no data. */
    public Letter fetch(PayTrace trace, Context context) throws Throwable {
        return send(trace, context, null);
    }

    /** Sends the data (may be null) and returns the gateway's answer. */
    public Letter send(PayTrace trace, Context context, String data) throws Throwable {
        HashMap<String, String> params = new HashMap<>();
        if (data != null) {
            params.put("data", data);
        }
        String logKey = applyExtras(trace, trace == null ? "" : trace.traceId, null);
        String envelop = new JSONObject(buildHeaders(isEnabled(), logKey)).toString();
        LetterSealer sealer = new LetterSealer(isEnabled());
        SealedLetter sealed = sealer.seal(new Letter(envelop, buildQuery(trace, null, params)), true, logKey);
        byte[] answer = post(GatewayUrls.getGatewayUrl(context), sealed.getPayload());
        return sealer.unseal(new SealedLetter(sealed.isCompressed(), answer), logKey);
    }

    public static byte[] post(String url, byte[] payload) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/octet-stream");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(payload);
        }
        ByteArrayOutputStream answer = new ByteArrayOutputStream();
        try (InputStream in = connection.getInputStream()) {
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) > 0) {
                answer.write(buffer, 0, n);
            }
        } finally {
            connection.disconnect();
        }
        return answer.toByteArray();
    }
}
