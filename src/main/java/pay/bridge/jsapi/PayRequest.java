/*
 * Carries a request type code, defaulting to 05, and raw JSON payload.
 */
package pay.bridge.jsapi;

public class PayRequest {

    public String type = "05";
    public String data;

}
