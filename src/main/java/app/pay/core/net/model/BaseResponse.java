/*
 * Base response fields, defaulting to not successful with an empty error code.
 */
package app.pay.core.net.model;

public class BaseResponse {

    public boolean success = false;
    public String errorCode = "";
}
