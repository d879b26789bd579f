/*
 * Stand-in for an Alipay device-risk RPC model (not served): one data report.
 */
package com.alipay.tscenter.biz.rpc.report.general.model;

import java.util.Map;

public class DataReportRequest {
    public String os;
    public String bizType;
    public Map<String, String> bizData;
}
