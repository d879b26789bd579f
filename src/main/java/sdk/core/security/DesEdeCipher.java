/*
 * Runs triple-DES in ECB mode with no padding. crypt widens the key to the 24 bytes DESede needs,
 * zero-pads the data to a multiple of 8, then encrypts or decrypts in one doFinal call. encrypt
 * and decrypt only fix the mode argument, and any mode other than 0 encrypts.
 */
package sdk.core.security;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

/** 3DES（DESede/ECB/NoPadding）加解密，数据以0补齐到8字节的倍数 **/
public final class DesEdeCipher {

	public static byte[] crypt(int mode, byte[] key, byte[] data) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
		// Only 8-, 16- or 24-byte keys pass; a null key or any other length throws before any
		// cipher work.
		if (key == null || (key.length != 8 && key.length != 16 && key.length != 24))
			throw new IllegalArgumentException();
		if (data == null)
			throw new IllegalArgumentException();

		Cipher cipher = Cipher.getInstance("DESede/ECB/NoPadding");

		byte[] original_key = new byte[24];
		// An 8-byte key is repeated three times, and a 16-byte key K1K2 becomes K1K2K1.
		if (key.length == 8) {
			System.arraycopy(key, 0, original_key, 0, 8);
			System.arraycopy(key, 0, original_key, 8, 8);
			System.arraycopy(key, 0, original_key, 16, 8);
		} else if (key.length == 16) {
			System.arraycopy(key, 0, original_key, 0, 16);
			System.arraycopy(key, 0, original_key, 16, 8);
		} else {
			System.arraycopy(key, 0, original_key, 0, 24);
		}

		int rem = data.length % 8;
		if (rem != 0) {
			// Rounds up to the next multiple of 8, e.g. 13 bytes become 16 with three trailing
			// zeros; decrypting does not strip them.
			byte[] new_data = new byte[(data.length / 8 + 1) * 8];
			System.arraycopy(data, 0, new_data, 0, data.length);
			Arrays.fill(new_data, data.length, new_data.length, (byte) 0);
			data = new_data;
		}
		cipher.init(mode == 0 ? Cipher.DECRYPT_MODE : Cipher.ENCRYPT_MODE, new SecretKeySpec(original_key, "DESede"));
		return cipher.doFinal(data);
	}

	public static byte[] encrypt(byte[] key, byte[] data) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
		return crypt(1, key, data);
	}

	public static byte[] decrypt(byte[] key, byte[] data) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
		return crypt(0, key, data);
	}
}
