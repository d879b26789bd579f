package sdk.core.security;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Null-safe reads of pay JSON: a missing string is "", a missing item or array is null.
 */
public final class JsonHelper {

    public static String getString(JSONObject object, String key) {
        return object == null ? "" : object.optString(key);
    }

    public static Object getItem(JSONArray array, int index) {
        return array == null ? null : array.opt(index);
    }

    public static JSONArray getArray(JSONObject object, String key) {
        return object == null ? null : object.optJSONArray(key);
    }
}
