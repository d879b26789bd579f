package sdk.pay.crypto;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import pay.sdk.core.impl.util.SdkLog;

/**
 * 3DES (CBC, PKCS5 padding) of letter bodies under a letter's 24-character key; the first 8 bytes
 * of the identity key, zero-filled, are the IV. A failure is logged and gives null.
 */
public final class BodyCipher {

    public static byte[] encrypt(String key, byte[] data, String identityKey) {
        return crypt(Cipher.ENCRYPT_MODE, key, data, identityKey);
    }

    public static byte[] decrypt(String key, byte[] data, String identityKey) {
        return crypt(Cipher.DECRYPT_MODE, key, data, identityKey);
    }

    public static byte[] crypt(int mode, String key, byte[] data, String identityKey) {
        try {
            byte[] iv = Arrays.copyOf(identityKey == null ? new byte[0] : identityKey.getBytes(StandardCharsets.UTF_8), 8);
            Cipher cipher = Cipher.getInstance("DESede/CBC/PKCS5Padding");
            cipher.init(mode, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "DESede"), new IvParameterSpec(iv));
            return cipher.doFinal(data);
        } catch (Exception e) {
            SdkLog.logThrowable(e);
            return null;
        }
    }
}
