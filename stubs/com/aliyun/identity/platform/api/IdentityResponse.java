/* Stand-in for the Aliyun face-verification SDK (not served): a verification's outcome (1000 = passed). */
package com.aliyun.identity.platform.api;

public class IdentityResponse {
    public int code;
    public String message;
}
