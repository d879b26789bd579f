/*
 * Parses result strings of key={value} pairs joined by semicolons, such as a={1};b={x}, into maps
 * or single fields. parseResult starts from a cancelled-status map and replaces it only when
 * splitting succeeds, so malformed input yields the cancel result instead of an exception.
 */
package pay.sdk.core.impl.util;

import cashier.stat.util.StatLogger;
import sdk.pay.lib.core.data.PayTrace;

import com.alipay.sdk.app.ResultStatus;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PayResultParser {
    public static String extractField(String payResultStr, String key) {
        try {
            // The key must sit at the start or right after a semicolon, so key b does not match
            // inside ab={..}; the lazy group stops at the first '}', and an absent key returns
            // "?".
            String regex = "(^|;)" + key + "=\\{([^}]*?)\\}";
            Pattern p = Pattern.compile(regex);
            Matcher m = p.matcher(payResultStr);
            if (m.find()) return m.group(2);
        } catch (Throwable t) {
            SdkLog.logThrowable(t);
        }
        return "?";
    }
    public static Map<String, String> cancelledMap() {
        // The map holds the CANCELED code as a decimal string, its memo, and an empty result.
        ResultStatus payResult = ResultStatus.fromCode(ResultStatus.CANCELED.getCode());
        Map<String, String> map = new HashMap<String, String>();
        map.put("resultStatus", Integer.toString((payResult.getCode())));
        map.put("memo", payResult.getMemo());
        map.put("result", "");
        return map;
    }
    public static Map<String, String> parseResult(PayTrace trace, String payResultStr) {
        Map<String, String> result = cancelledMap();
        try {
            result = splitResult(payResultStr);
        } catch (Throwable t) {
            // Any exception, such as a NullPointerException from null input, is logged as
            // FormatResultEx and the cancelled map is kept.
            StatLogger.logError(trace, "biz", "FormatResultEx", t);
        }
        return result;
    }
    public static Map<String, String> splitResult(String payResultStr) {
        String[] pairs = payResultStr.split(";");
        Map<String, String> map = new HashMap<String, String>();

        for (String pair : pairs) {
            // A pair without "={" gives sep -1, so substring throws and aborts the whole split;
            // empty input splits into one empty pair and fails the same way.
            int sep = pair.indexOf("={");
            String keyStart = pair.substring(0, sep);
            // A repeated key keeps its last value.
            map.put(keyStart, extractValue(pair, keyStart));
        }
        return map;
    }
    public static String extractValue(String pair, String key) {
        String marker = key + "={";
        // The value runs to the last '}' of the pair, so nested braces stay inside: r={x{y}}
        // yields x{y}.
        return pair.substring(
                pair.indexOf(marker) + marker.length(),
                pair.lastIndexOf("}")
        );
    }
}
