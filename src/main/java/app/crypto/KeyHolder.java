package app.crypto;

/**
 * The 3DES key of the pay library's encrypted preferences, once loaded or made.
 */
public final class KeyHolder {
    public static volatile String tridesKey;
}
