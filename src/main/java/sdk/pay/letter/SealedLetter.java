package sdk.pay.letter;

/**
 * A sealed letter: the packed bytes and whether the body was compressed.
 *
 * @see Letter
 * @see LetterSealer
 */
public final class SealedLetter {
    /**
     * Records whether compression actually succeeded, not merely whether it was requested.
     */
    public final boolean compressed;
    /**
     * Null when packing failed. The array is stored as given and returned by getPayload, so any
     * change to it shows through every reference.
     */
    public final byte[] payload;

    /**
     * Constructs a sealed letter with the given compression flag and payload.
     *
     * @param compressed whether the body was compressed
     * @param payload    the packed bytes
     */
    public SealedLetter(boolean compressed, byte[] payload) {
        this.compressed = compressed;
        this.payload = payload;
    }

    /**
     * Returns the packed payload bytes.
     *
     * @return the payload byte array
     */
    public byte[] getPayload() {
        return this.payload;
    }

    /**
     * Returns whether the body was compressed.
     *
     * @return {@code true} if the body was compressed
     */
    public boolean isCompressed() {
        return this.compressed;
    }
}
