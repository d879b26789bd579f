/*
 * Response model extending BaseResponse with string fields; its getters map missing or coded
 * values onto defaults and small integer kinds.
 */
package app.pay.core.net.model;

import app.util.text.StringUtils;

public class ApiResponse extends BaseResponse {

    public String requestId;
    public String successFlag;
    public String errorMsg;
    public String resultData;
    public String resultCode;
    public String memo;
    public String result;
    public String extra = "";
    public String signature;

    public String getResultCode() {
        return resultCode == null ? "0" : resultCode;
    }

    /**
     * Reads successFlag, not the inherited success boolean that getErrorType uses.
     */
    public boolean isSuccess() {
        return "1".equals(this.successFlag);
    }

    /**
     * Success with a non-blank signature gives 1 and success with a blank one gives 2. Failure
     * with errorCode APPKEY_ERROR gives 3, and any other failure gives 2.
     */
    public int getErrorType() {
        if (success) {
            if (StringUtils.isBlank(signature)) {
                return 2;
            }
            return 1;
        }
        if ("APPKEY_ERROR".equals(errorCode)) {
            return 3;
        }
        return 2;
    }
}
