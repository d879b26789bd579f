/*
 * Stand-in for the Alipay SDK's pay result statuses (not served): the documented result codes
 * that the code uses, each with its memo.
 */
package com.alipay.sdk.app;

public enum ResultStatus {
    SUCCEEDED(9000, "订单支付成功"),
    FAILED(4000, "订单支付失败"),
    PARAMS_ERROR(4001, "参数错误"),
    DOUBLE_REQUEST(5000, "重复请求"),
    CANCELED(6001, "用户中途取消");

    private final int code;
    private final String memo;

    ResultStatus(int code, String memo) {
        this.code = code;
        this.memo = memo;
    }

    /** An unknown code reads as FAILED. */
    public static ResultStatus fromCode(int code) {
        for (ResultStatus status : values()) {
            if (status.code == code) {
                return status;
            }
        }
        return FAILED;
    }

    public int getCode() {
        return code;
    }

    public String getMemo() {
        return memo;
    }
}
