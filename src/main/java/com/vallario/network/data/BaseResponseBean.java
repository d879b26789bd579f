package com.vallario.network.data;

/**
 * The server's envelope {code, desc, data}; code 0 is success.
 */
public class BaseResponseBean<T> {

    public static final int SUCCESS_CODE = 0;

    private Integer code;

    private String desc;

    private T data;

    /** A missing code is reported as 0 but never counts as success. */
    public int getCode() {
        return code == null ? 0 : code;
    }

    public String getDesc() {
        return desc;
    }

    public String getMessage() {
        return desc;
    }

    public String getMsg() {
        return desc;
    }

    public T getData() {
        return data;
    }

    public T getBody() {
        return data;
    }

    public boolean isSucceed() {
        return code != null && code == SUCCESS_CODE;
    }
}
