/*
 * Stand-in for an Alipay device-risk RPC model (not served): the answer to a data report.
 */
package com.alipay.tscenter.biz.rpc.report.general.model;

public class DataReportResult {
    public boolean success;
    public String resultCode;
    public String resultData;
}
