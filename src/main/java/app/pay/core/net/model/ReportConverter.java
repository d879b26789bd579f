package app.pay.core.net.model;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import java.util.HashMap;
import java.util.Map;

/**
 * Maps report calls to the report service's request and its result back to an ApiResponse.
 */
public final class ReportConverter {

    /** Non-null fields go into bizData under their names, then the extras. */
    public static DataReportRequest toRequest(RequestParams params) {
        if (params == null) {
            return null;
        }
        DataReportRequest request = new DataReportRequest();
        request.os = "android";
        request.bizType = params.bizType;
        Map<String, String> data = new HashMap<>();
        putIfSet(data, "tenantId", params.tenantId);
        putIfSet(data, "sessionKey", params.sessionKey);
        putIfSet(data, "bizData", params.bizData);
        putIfSet(data, "deviceId", params.deviceId);
        putIfSet(data, "productCode", params.productCode);
        if (params.extras != null) {
            data.putAll(params.extras);
        }
        request.bizData = data;
        return request;
    }

    /** A missing result reads as a failure. */
    public static ApiResponse toResponse(DataReportResult result) {
        ApiResponse response = new ApiResponse();
        if (result == null) {
            response.successFlag = "0";
            return response;
        }
        response.success = result.success;
        response.successFlag = result.success ? "1" : "0";
        response.resultCode = result.resultCode;
        response.errorCode = result.success ? "" : result.resultCode;
        response.resultData = result.resultData;
        return response;
    }

    public static void putIfSet(Map<String, String> map, String key, String value) {
        if (value != null) {
            map.put(key, value);
        }
    }
}
