package sdk.pay.config;

/**
 * The pay gateway's settings. Both come from system properties, so a run points them at this
 * machine: "pay.gateway.url" (default http://127.0.0.1/mgw.htm) and "pay.gateway.publicKey"
 * (the gateway's RSA public key, Base64 X.509; empty when not set, and then no letter can be
 * sealed encrypted).
 */
public final class CryptoConfig {
    public static String defaultUrl = System.getProperty("pay.gateway.url", "http://127.0.0.1/mgw.htm");
    public static String publicKey = System.getProperty("pay.gateway.publicKey", "");
}
