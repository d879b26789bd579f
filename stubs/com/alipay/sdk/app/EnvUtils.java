/*
 * Stand-in for the Alipay SDK's environment switch (not served): this app never uses the sandbox.
 */
package com.alipay.sdk.app;

public class EnvUtils {

    public static boolean isSandBox() {
        return false;
    }
}
