/*
 * Static byte helpers: random byte arrays from one lazily created shared SecureRandom, unpadded
 * Base64, array concatenation, little-endian packing of shorts and longs, and low-byte packing of
 * chars.
 */
package app.pay.core.net.codec;

import android.util.Base64;

import java.security.SecureRandom;
import java.util.Arrays;

public class ByteUtils {

    private static final char[] HEXADECIMALS = "0123456789ABCDEF".toCharArray();

    /**
     * Shared generator read by secureRandom(). It is volatile so that a value published by one
     * thread is seen fully built by others, and any non-null value assigned here is returned
     * as-is.
     */
    public static volatile SecureRandom random = null;

    public static byte[] randomBytes() {

        byte[] data = new byte[4];
        secureRandom().nextBytes(data);

        return data;
    }

    /**
     * NO_WRAP keeps the output on one line and NO_PADDING drops trailing '=', so 4 bytes give 6
     * characters instead of 8.
     */
    public static String toBase64(byte[] buffer) {

        return Base64.encodeToString(buffer, Base64.NO_WRAP | Base64.NO_PADDING);
    }

    /**
     * Double-checked lazy init: the unlocked read skips the lock once the generator is set, and
     * the second null check under the class lock stops two racing threads from each creating a
     * generator.
     */
    public static SecureRandom secureRandom() {

        if (random != null) {
            return random;
        }

        synchronized (ByteUtils.class) {
            if (random == null) {
                random = new SecureRandom();
            }
        }

        return random;
    }

    /**
     * Sums the lengths first, then copies the first array padded out to the total and appends the
     * rest in order, e.g. {1,2},{3} becomes {1,2,0} then {1,2,3}. With no arguments the result is
     * null, and a null element throws.
     */
    public static byte[] concat(byte[]... arrays) {

        int size = 0;
        for (byte[] array : arrays) {
            size += array.length;
        }

        byte[] result = null;
        int index = 0;
        for (byte[] item : arrays) {
            if (result == null) {
                result = Arrays.copyOf(item, size);
                index = item.length;
            } else {
                System.arraycopy(item, 0, result, index, item.length);
                index += item.length;
            }
        }

        return result;
    }

    public static byte[] randomShortBytes() {

        byte[] data = new byte[2];
        secureRandom().nextBytes(data);

        return data;
    }

    public static byte[] fromByte(byte b) {

        return new byte[]{ b };
    }

    /**
     * Keeps only the low 8 bits of each char, so the char 0x20AC becomes 0xAC.
     */
    public static byte[] fromChars(char c0, char c1) {

        return new byte[]{
                (byte) (c0 & 0xFF),
                (byte) (c1 & 0xFF)
        };
    }

    /**
     * Little-endian: 0x1234 gives {0x34, 0x12}.
     */
    public static byte[] fromShort(short s) {

        return new byte[]{
                (byte) s,
                (byte) (s >> 8)
        };
    }

    /**
     * Little-endian, low byte first. The casts discard the sign-extended high bits, so -1 gives
     * eight 0xFF bytes.
     */
    public static byte[] fromLong(long l) {

        return new byte[]{
                (byte) l,
                (byte) (l >> 8),
                (byte) (l >> 16),
                (byte) (l >> 24),
                (byte) (l >> 32),
                (byte) (l >> 40),
                (byte) (l >> 48),
                (byte) (l >> 56)
        };
    }
}
