/*
 * Declares one native method, taking a url and seven strings and returning a string, implemented
 * through JNI.
 */
package app.ui.popup.helper;

public class NativeBridge {

    /**
     * 调用native方法
     */
    public static native String OooO00o(String url, String parameters0,
                                        String parameters1, String parameters2, String parameters3,
                                        String parameters4, String parameters5, String parameters6);
}
