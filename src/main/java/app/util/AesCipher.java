/*
 * Turns a hex string into bytes, runs them through an AES cipher in decrypt mode, and decodes the
 * output as text. The key is taken from the first 16 UTF-8 bytes of the given string. Failures,
 * from bad hex to bad padding, surface as unchecked exceptions.
 */
package app.util;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES helper that decrypts hex-encoded ciphertext into UTF-8 strings.
 */
public class AesCipher {
    public String charset = "UTF-8";
    public SecretKeySpec keySpec;

    public AesCipher(String aesKey) {
        try {
            charset = "UTF-8";
            // Uses bytes 0 to 15 only, giving a 128-bit key; a key string shorter than 16 bytes
            // makes SecretKeySpec throw.
            keySpec = new SecretKeySpec(aesKey.getBytes(charset), 0, 16, "AES");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }

    public String decrypt(String text) {
        if (text == null) return null;
        byte[] bytes = this.doCipher(hexToBytes(text), Cipher.DECRYPT_MODE);
        if (bytes == null) return null;
        try {
            return new String(bytes, charset);
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }

    public final byte[] doCipher(byte[] text, int cipherMode) {
        if (keySpec == null) throw new RuntimeException("aes key is null!");
        // Empty input, such as decrypt(""), is rejected here rather than passed to the cipher.
        if (text == null || text.length == 0) throw new RuntimeException("text is null!");
        try {
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(cipherMode, keySpec);
            return cipher.doFinal(text);
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException
                 | IllegalBlockSizeException | BadPaddingException e) {
            throw new RuntimeException(e);
        }
    }

    public final byte[] hexToBytes(String text) {
        int len = text.length();
        // Odd lengths round up: "abc" needs 2 bytes, and the lone trailing digit is parsed by
        // itself, so "ab" gives 0xab and "c" gives 0x0c.
        byte[] bytes = new byte[len / 2 + len % 2];
        for (int i = 0, j = 0; i < len; j++) {
            String ss = (i + 2) >= text.length() ? text.substring(i) : text.substring(i, i + 2);
            // Non-hex characters make parseInt throw NumberFormatException.
            bytes[j] = (byte) Integer.parseInt(ss, 16);
            i += 2;
        }
        return bytes;
    }
}
