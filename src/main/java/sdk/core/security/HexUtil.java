/*
 * Converts bytes to lowercase hex, two digits per byte, and parses hex text back into bytes.
 */
package sdk.core.security;

/**
 * Hex编码。
 * 在fromHex函数中，存在byte越界的问题,如果原来是大于127,那么需要减掉256
 */
public final class HexUtil {

	private final static String digits = "0123456789abcdef";

	/**
	 * Transforms to Hex String
	 */
	public static String toHex(byte[] bytes) {
		StringBuilder builder = new StringBuilder(bytes.length * 2);
		for (byte b : bytes) {
			int value = b & 0xFF;// 转为无符号值，避免负数
			// The high nibble comes first, so 0xAF becomes "af".
			builder.append(digits.charAt(value >> 4)).append(digits.charAt(value & 0xF));
		}
		return builder.toString();
	}

	/**
	 * Transforms From Hex To Bytes
	 */
	public static byte[] fromHex(String hex) {
		char[] hexcc = hex.toCharArray();
		// An odd trailing character is ignored, since only full pairs are read.
		int len = hexcc.length / 2;
		byte[] bcc = new byte[len];
		for (int i = 0; i < len; i++) {
			int j = i * 2;
			int temp = Character.digit(hexcc[j], 16) << 4 | Character.digit(hexcc[j + 1], 16);
			// byte是从-128 到127,否则越界
			if (temp > 127) {
				temp -= 256;
			}
			bcc[i] = (byte) temp;
		}
		return bcc;
	}
}
