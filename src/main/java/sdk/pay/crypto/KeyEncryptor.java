package sdk.pay.crypto;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

import pay.sdk.core.impl.util.SdkLog;

/**
 * RSA (PKCS#1) encryption of a letter's key under the gateway's public key (Base64 X.509). A
 * failure, such as an empty public key, is logged and gives null.
 */
public final class KeyEncryptor {

    public static byte[] encrypt(String key, String publicKey) {
        try {
            PublicKey rsaKey = KeyFactory.getInstance("RSA")
                    .generatePublic(new X509EncodedKeySpec(Base64.decode(publicKey, Base64.DEFAULT)));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, rsaKey);
            return cipher.doFinal(key.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            SdkLog.logThrowable(e);
            return null;
        }
    }
}
