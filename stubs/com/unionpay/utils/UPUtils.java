/*
 * Stand-in for the UnionPay SDK's utilities (not served; a billing service is not rebuilt).
 * Server addresses come from the setting "unionpay.server" (this machine by default); the SDK's
 * own envelope encryption and its signature keys are not here, so data goes out as given and no
 * configuration signature verifies.
 */
package com.unionpay.utils;

import android.content.Context;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class UPUtils {
    public static final String SERVER = System.getProperty("unionpay.server", "http://127.0.0.1/unionpay");

    /** The pay server; one server for every mode. */
    public static String getServerUrl(int mode) {
        return SERVER + "/gateway";
    }

    /** Where the app launch is reported; one server for every mode. */
    public static String getAppReportUrl(int mode) {
        return SERVER + "/app";
    }

    /** The hex data as given. */
    public static String encrypt(int mode, String hexData) {
        return hexData;
    }

    /** A value the SDK saved; "" when none was. */
    public static String getSavedValue(Context context, String key) {
        return context == null ? "" : context.getSharedPreferences("unionpay_sdk", 0).getString(key, "");
    }

    /** SHA-256 of the UTF-8 text, in lower-case hex. */
    public static String digest(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            return "";
        }
    }

    /** No key to open the signature with, so "" (the caller then drops the configuration). */
    public static String decryptSign(int mode, String sign) {
        return "";
    }
}
