/*
 * Stand-in for an Alipay device-risk RPC service interface (not served): log upload.
 */
package com.alipay.tscenter.biz.rpc.deviceFp;

public interface BugTrackMessageService {
    /** Answers JSON such as {"success":true}. */
    String logCollect(String content);
}
