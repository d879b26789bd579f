package sdk.pay.letter;

import sdk.pay.config.CryptoConfig;
import pay.sdk.core.impl.util.SdkLog;
import app.ui.log.HashUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Locale;

/**
 * Seals and unseals letters.
 *
 * <h3>Letter structure</h3>
 * A sealed letter is a byte array of length-prefixed chunks; each chunk is
 * written as a 5-digit zero-padded ASCII length followed by the chunk bytes:
 * <pre>
 *   encrypted:  [envelop] + [encrypted key] + [encrypted body]
 *   plain:      [envelop] + [body]
 * </pre>
 *
 * @see Letter
 * @see SealedLetter
 */
public final class LetterSealer {
    /** Per-instance random 24-character key. */
    public String key;
    /** If true, the body is encrypted; if false, it is packed as-is. */
    public boolean encrypted;

    /**
     * Constructs a letter sealer.
     *
     * @param encrypted whether to encrypt the body
     */
    public LetterSealer(boolean encrypted) {
        this.encrypted = encrypted;
        // The key is picked once per sealer, so every letter sealed by one instance shares it; a
        // new key needs a new sealer.
        this.key = HashUtil.randomString(24);
    }

    // ---- Helpers ----

    /** Parses a 5-digit ASCII prefix length into an integer. */
    public static int parseLength(String lenStr) {
        // Throws NumberFormatException on non-digit input; the five-character width is not
        // checked.
        return Integer.parseInt(lenStr);
    }

    /** Formats an integer length as a 5-digit zero-padded ASCII string. */
    public static String formatLength(int length) {
        // Lengths must stay at or below 99999 to fit the five-digit prefix; 42 formats as "00042".
        return String.format(Locale.US, "%05d", new Object[]{Integer.valueOf(length)});
    }

    /** Decrypts bytes with the given key; counterpart of {@link #transformBytes}. */
    public static byte[] cipherBytes(String key, byte[] data, String identityKey) {
        return sdk.pay.crypto.BodyCipher.decrypt(key, data, identityKey);
    }

    /**
     * Encrypts the random key with the given key material.
     *
     * @param key the random key
     * @param ik  the key material to encrypt it with
     * @return the encrypted key bytes
     */
    public static byte[] convertKey(String key, String ik) {
        return sdk.pay.crypto.KeyEncryptor.encrypt(key, ik);
    }

    /**
     * Packs byte chunks into a single byte array with 5-digit length prefixes.
     *
     * @param chunks the byte chunks to pack
     * @return the packed byte array, or {@code null} if there are no chunks
     *         or an error occurs
     */
    public static byte[] packChunks(byte[]... chunks) {
        byte[] result = null;
        if (chunks == null || chunks.length == 0) {
            return null;
        }
        ByteArrayOutputStream bos = null;
        DataOutputStream dos = null;
        try {
            bos = new ByteArrayOutputStream();
            dos = new DataOutputStream(bos);
            for (byte[] chunk : chunks) {
                // Each chunk is written as its length and then its bytes, so a 3-byte envelop
                // becomes "00003" plus those 3 bytes. A null chunk throws here, is logged, and
                // null is returned.
                dos.write(formatLength(chunk.length).getBytes());
                dos.write(chunk);
            }
            dos.flush();
            // Set only after every chunk is written, so a failure anywhere returns null rather
            // than partial output.
            result = bos.toByteArray();
        } catch (Exception e) {
            SdkLog.logThrowable(e);
        } finally {
            try {
                bos.close();
            } catch (Exception e2) {
            }
            try {
                dos.close();
            } catch (Exception e3) {
            }
        }
        return result;
    }

    /** Encrypts bytes with the given key. */
    public static byte[] transformBytes(String key, byte[] data, String identityKey) {
        return sdk.pay.crypto.BodyCipher.encrypt(key, data, identityKey);
    }

    // ---- Sealing ----

    /**
     * Seals a letter.
     *
     * <p>The body is compressed if requested; if compression fails the
     * result is marked as not compressed. In encrypted mode the envelop, the
     * encrypted random key and the encrypted body are packed; otherwise the
     * envelop and the body.</p>
     *
     * @param letter      the letter to seal
     * @param compress    whether to compress the body
     * @param cipherParam passed to the body encryption
     * @return a {@link SealedLetter} with the packed bytes, or {@code null}
     *         if {@code letter} is {@code null}
     */
    public SealedLetter seal(Letter letter, boolean compress, String cipherParam) {
        if (letter == null) {
            return null;
        }
        // getBytes uses the platform default charset. A null envelop or body throws here; only a
        // null letter is handled.
        byte[] plainEnvBytes = letter.getEnvelop().getBytes();
        byte[] plainBodyBytes = letter.getBody().getBytes();

        // Compress the body if requested
        boolean compressed = compress;
        byte[] bodyBytes = plainBodyBytes;
        if (compressed) {
            try {
                bodyBytes = sdk.pay.crypto.Compressor.compress(plainBodyBytes);
            } catch (Exception e) {
                // The uncompressed bytes are kept and the flag is cleared, so the sealed result
                // says the body is not compressed.
                compressed = false;
            }
        }

        // Encrypted mode: envelop, encrypted key, encrypted body
        if (this.encrypted) {
            // The per-instance key is sent encrypted under CryptoConfig.publicKey, and the body is
            // encrypted with that same key.
            byte[] encKeyBytes = convertKey(this.key, CryptoConfig.publicKey);
            // Compression happens before encryption, so it works on the plain body bytes.
            byte[] encBody = transformBytes(this.key, bodyBytes, cipherParam);
            // The order envelop, key, body is part of the format; changing it changes what an
            // unsealer must read.
            byte[] result = packChunks(new byte[][]{plainEnvBytes, encKeyBytes, encBody});
            return new SealedLetter(compressed, result);
        }

        // Otherwise, no body encryption — send as-is
        byte[] result = packChunks(new byte[][]{plainEnvBytes, bodyBytes});
        // Plain mode has two chunks and no key chunk. The envelop is never encrypted in either
        // mode.
        return new SealedLetter(compressed, result);
    }

    /**
     * Unseals a letter.
     *
     * <p>Reads the chunks in the order {@link #seal} writes them. In encrypted mode the key chunk
     * is skipped and the body is opened with this sealer's own key; a compressed body is then
     * decompressed.</p>
     *
     * @param sealed      the sealed letter
     * @param cipherParam passed to the body decryption
     * @return the reconstructed letter, or {@code null} if the payload is missing or malformed
     */
    public Letter unseal(SealedLetter sealed, String cipherParam) {
        if (sealed == null || sealed.getPayload() == null) {
            return null;
        }
        try {
            DataInputStream in = new DataInputStream(new ByteArrayInputStream(sealed.getPayload()));
            String envelop = new String(readChunk(in));
            if (this.encrypted) {
                readChunk(in);
            }
            byte[] body = readChunk(in);
            if (this.encrypted) {
                body = cipherBytes(this.key, body, cipherParam);
            }
            if (sealed.isCompressed()) {
                body = sdk.pay.crypto.Compressor.decompress(body);
            }
            return new Letter(envelop, new String(body));
        } catch (Exception e) {
            SdkLog.logThrowable(e);
            return null;
        }
    }

    /** Reads one chunk: its 5-digit length, then that many bytes. */
    public static byte[] readChunk(DataInputStream in) throws IOException {
        byte[] length = new byte[5];
        in.readFully(length);
        byte[] chunk = new byte[parseLength(new String(length))];
        in.readFully(chunk);
        return chunk;
    }
}
