/*
 * Orders JSONObject items by the long value each holds under one key, so action and package lists
 * can be sorted by their numeric "sort" field.
 */
package pay.bridge;

import java.util.Comparator;

import org.json.JSONObject;

/**
 * Compares two JSONObjects by a long field identified by {@code key}.
 */
public final class JsonKeyComparator implements Comparator {
    public String key = "";

    public JsonKeyComparator(String key) {
        this.key = key;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        JSONObject jSONObject = (JSONObject) obj;
        JSONObject jSONObject2 = (JSONObject) obj2;
        // optLong yields 0 for a missing or non-numeric value, so such items sort as if their
        // value were 0.
        long optLong = jSONObject.optLong(this.key);
        long optLong2 = jSONObject2.optLong(this.key);
        // Comparing instead of subtracting avoids overflow; Long.MIN_VALUE minus 1 would wrap to a
        // positive number.
        if (optLong < optLong2) {
            return -1;
        }
        if (optLong > optLong2) {
            return 1;
        }
        return 0;
    }
}
