package sdk.pay.letter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.util.Base64;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Arrays;
import java.util.Locale;

import javax.crypto.Cipher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import sdk.pay.config.CryptoConfig;

@RunWith(RobolectricTestRunner.class)
public class LetterSealerTest {

    @Test
    public void plainLetterIsEnvelopThenBodyAndOpensBack() {
        LetterSealer sealer = new LetterSealer(false);
        SealedLetter sealed = sealer.seal(new Letter("{\"a\":1}", "hello"), false, "trace");
        assertEquals("00007{\"a\":1}00005hello", new String(sealed.getPayload()));

        SealedLetter zipped = sealer.seal(new Letter("env", "a body that is gzipped"), true, "trace");
        assertTrue(zipped.isCompressed());
        Letter opened = sealer.unseal(zipped, "trace");
        assertEquals("env", opened.getEnvelop());
        assertEquals("a body that is gzipped", opened.getBody());

        assertNull(sealer.unseal(new SealedLetter(false, "00009short".getBytes()), "trace"));
    }

    @Test
    public void encryptedLetterCarriesItsKeyForTheGatewayAndOpensBack() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        KeyPair gateway = generator.generateKeyPair();
        CryptoConfig.publicKey = Base64.encodeToString(gateway.getPublic().getEncoded(), Base64.NO_WRAP);
        LetterSealer sealer = new LetterSealer(true);
        byte[] payload;
        try {
            payload = sealer.seal(new Letter("env", "{\"pay\":\"secret\"}"), true, "trace-1").getPayload();
        } finally {
            CryptoConfig.publicKey = "";
        }

        int keyLength = Integer.parseInt(new String(payload, 8, 5));
        Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        rsa.init(Cipher.DECRYPT_MODE, gateway.getPrivate());
        assertEquals(sealer.key, new String(rsa.doFinal(Arrays.copyOfRange(payload, 13, 13 + keyLength))));
        assertFalse(new String(payload).contains("secret"));

        Letter opened = sealer.unseal(new SealedLetter(true, payload), "trace-1");
        assertEquals("{\"pay\":\"secret\"}", opened.getBody());
    }

    @Test
    public void lengthPrefixStaysAsciiDigitsUnderALocaleWithOtherDigits() {
        Locale saved = Locale.getDefault();
        Locale.setDefault(Locale.forLanguageTag("ar-EG-u-nu-arab"));
        try {
            SealedLetter sealed = new LetterSealer(false).seal(new Letter("{\"a\":1}", "hello"), false, "trace");
            assertEquals("00007{\"a\":1}00005hello", new String(sealed.getPayload()));
        } finally {
            Locale.setDefault(saved);
        }
    }
}
