/*
 * Hashes a string's UTF-8 bytes with MD5 into 32 lower-case hex characters, or returns an empty
 * string if MD5 is unavailable.
 */
package app.ui.popup.helper;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class Md5Utils {

    /**
     * 字符串进行md5加密
     */
    public static String md5(String origin) {
        MessageDigest md5 = null;
        try {
            md5 = MessageDigest.getInstance("MD5");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        byte[] digest = md5.digest(origin.getBytes(StandardCharsets.UTF_8));
        StringBuffer sb = new StringBuffer();
        for (byte b : digest) {
            int value = b & (0xff);//转成无符号数
            // Pads single-digit values so each byte takes two characters, e.g. 10 becomes "0a" not
            // "a".
            if (value < 16) {
                sb.append("0");
            }
            sb.append(Integer.toHexString(value));
        }
        return sb.toString();
    }
}
