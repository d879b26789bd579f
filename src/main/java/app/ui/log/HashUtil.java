package app.ui.log;

import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Locale;

import sdk.core.security.HexUtil;

/**
 * Small helpers of the pay library: digests, random values, and a task run with a time limit.
 */
public final class HashUtil {
    public static final String ALPHANUMERIC = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
    public static final SecureRandom RANDOM = new SecureRandom();

    /**
     * Runs the task on a thread of the given name and waits at most timeoutMs; true when it ended
     * in time. A task still running is left to finish.
     */
    public static boolean runWithTimeout(int timeoutMs, Runnable task, String threadName) {
        Thread thread = new Thread(task, threadName);
        thread.start();
        try {
            thread.join(timeoutMs);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return !thread.isAlive();
    }

    /** A sampling factor from 0 to 9999. */
    public static int randomFactor() {
        return RANDOM.nextInt(10000);
    }

    public static String randomString(int length) {
        StringBuilder builder = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            builder.append(ALPHANUMERIC.charAt(RANDOM.nextInt(ALPHANUMERIC.length())));
        }
        return builder.toString();
    }

    /** Hex digest of the data; a null algorithm means SHA-1. */
    public static String encodeDigest(String algorithm, byte[] data) throws Exception {
        return HexUtil.toHex(MessageDigest.getInstance(algorithm == null ? "SHA-1" : algorithm).digest(data));
    }

    /** Hex digits only, lower case ("AB:CD" gives "abcd"). */
    public static String normalizeDigest(String digest) {
        return digest.replaceAll("[^0-9a-fA-F]", "").toLowerCase(Locale.ROOT);
    }
}
