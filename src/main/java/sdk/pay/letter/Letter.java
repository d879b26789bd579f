package sdk.pay.letter;

import pay.sdk.core.impl.util.SdkLog;

import android.text.TextUtils;

import org.json.JSONObject;

/**
 * A message made of an envelop and a body, both held as strings.
 *
 * @see LetterSealer
 */
public final class Letter {
    /** The envelop string. */
    public final String envelop;
    /** The body string. */
    public final String body;

    /**
     * Constructs a new letter with the given envelop and body.
     *
     * @param envelop the envelop string
     * @param body    the body string
     */
    public Letter(String envelop, String body) {
        this.envelop = envelop;
        this.body = body;
    }

    /**
     * Returns the body string.
     *
     * @return the body string
     */
    public String getBody() {
        return this.body;
    }

    /**
     * Returns the envelop string.
     *
     * @return the envelop string
     */
    public String getEnvelop() {
        return this.envelop;
    }

    /**
     * Parses the body as a {@link JSONObject}.
     *
     * @return the parsed JSON object, or {@code null} if the body is empty
     *         or cannot be parsed
     */
    public JSONObject getBodyJson() {
        // A null or empty body returns null without logging; a malformed body also returns null,
        // but only after the exception is logged.
        if (TextUtils.isEmpty(this.body)) {
            return null;
        }
        JSONObject jsonBody = null;
        try {
            // Only a JSON object parses here; a body holding a JSON array or a bare value fails
            // and yields null.
            jsonBody = new JSONObject(this.body);
        } catch (Exception e) {
            SdkLog.logThrowable(e);
        }
        return jsonBody;
    }

    @Override
    public String toString() {
        // The whole body is printed, so logging a Letter writes out its full content.
        return String.format("<Letter envelop=%s body=%s>", new Object[]{this.envelop, this.body});
    }
}
