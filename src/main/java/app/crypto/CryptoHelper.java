package app.crypto;

import android.preference.PreferenceManager;
import android.text.TextUtils;

import java.nio.charset.StandardCharsets;

import app.jaldenia.DeviceIdentity;
import app.ui.log.HashUtil;
import sdk.core.security.DesEdeCipher;
import sdk.core.security.HexUtil;
import sdk.pay.lib.core.data.AppContextHolder;

/**
 * 3DES encryption of preference values, as hex text.
 */
public final class CryptoHelper {

    /** The stored key ("trideskey"); a new random one is made and stored on first use. */
    public static synchronized String getKey() {
        if (TextUtils.isEmpty(KeyHolder.tridesKey)) {
            String saved = PreferenceManager.getDefaultSharedPreferences(AppContextHolder.getInstance().getContext())
                    .getString("trideskey", null);
            if (TextUtils.isEmpty(saved)) {
                DeviceIdentity.saveTridesKey(HashUtil.randomString(24));
            } else {
                KeyHolder.tridesKey = saved;
            }
        }
        return KeyHolder.tridesKey;
    }

    public static String encrypt(String key, String value) throws Exception {
        return HexUtil.toHex(DesEdeCipher.encrypt(key.getBytes(StandardCharsets.UTF_8), value.getBytes(StandardCharsets.UTF_8)));
    }

    /** The cipher pads with zero bytes, so trailing zeros are dropped. */
    public static String decrypt(String key, String hex) throws Exception {
        byte[] plain = DesEdeCipher.decrypt(key.getBytes(StandardCharsets.UTF_8), HexUtil.fromHex(hex));
        int length = plain.length;
        while (length > 0 && plain[length - 1] == 0) {
            length--;
        }
        return new String(plain, 0, length, StandardCharsets.UTF_8);
    }
}
