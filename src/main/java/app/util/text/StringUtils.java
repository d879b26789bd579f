package app.util.text;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import sdk.pay.crypto.Compressor;

public final class StringUtils {

    /** Null, empty or only whitespace. */
    public static boolean isBlank(CharSequence text) {
        if (text == null) {
            return true;
        }
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * The text gzipped, as "byteLength:base64": the UTF-8 length of the original, then the gzip
     * bytes in Base64 (no line breaks).
     */
    public static String compressWithLength(String text) throws Exception {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        return bytes.length + ":" + Base64.encodeToString(Compressor.compress(bytes), Base64.NO_WRAP);
    }
}
