/* Stand-in for the Aliyun face-verification SDK (not served): receives a verification's outcome. */
package com.aliyun.identity.platform.api;

public interface IdentityCallback {
    boolean response(IdentityResponse response);
}
