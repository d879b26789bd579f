package app.common.util.codec;

import android.util.Base64;

/**
 * Text form of binary data: standard Base64, on one line.
 */
public final class ByteCodec {
    private ByteCodec() {
    }

    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    public static byte[] decode(byte[] text) {
        return Base64.decode(text, Base64.NO_WRAP);
    }
}
