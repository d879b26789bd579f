/*
 * Plain holder of request fields, which ReportServiceImpl.send turns into a DataReportRequest
 * through ReportConverter.
 */
package app.pay.core.net.model;

import java.util.Map;

public class RequestParams {

    public String tenantId;
    public String bizType;
    public String sessionKey;
    public String bizData;
    public String deviceId;
    public String productCode;
    public Map<String, String> extras;
}
