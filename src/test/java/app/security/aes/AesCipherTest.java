package app.security.aes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The payload cipher of the safety check (CBC, Base64) and the scan-launch cipher (ECB, hex). */
@RunWith(RobolectricTestRunner.class)
public class AesCipherTest {
    @Test
    public void cbcCipherMatchesKnownVectorAndRoundTrips() {
        String payload = "{\"orderId\":\"42\"}";
        assertEquals("vfdOuhHjoUDyx0FVGcAIF6hvlzRAc3y667UAf/lwLBw=", AesCipher.encrypt(payload));
        assertEquals(payload, AesCipher.decrypt(AesCipher.encrypt(payload)));
        assertNull(AesCipher.decrypt("not base64 of a cipher text"));
    }

    @Test
    public void ecbCipherDecryptsHexWithTheKeysFirstSixteenBytes() {
        app.util.AesCipher cipher = new app.util.AesCipher("0123456789abcdefXYZ");
        assertEquals("scan-launch", cipher.decrypt("f1277cccca87f4cbb19d38a8650b130d"));
        assertNull(cipher.decrypt(null));
    }
}
