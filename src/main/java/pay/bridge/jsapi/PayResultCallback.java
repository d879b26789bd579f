/*
 * Receives payment results as a code string plus a JSON message.
 */
package pay.bridge.jsapi;

public interface PayResultCallback {

    void onResult(String code,String message);

}
