/*
 * Factory that returns the shared RpcDataReporter or ReportServiceImpl for a context and app id,
 * or null when the context is null.
 */
package app.report.rpc;

import app.pay.core.net.report.ReportService;
import app.pay.core.net.report.ReportServiceImpl;

import android.content.Context;

/**
 * 上报客户端工厂
 */
public class PayExecutor {

    /**
     * The appId only matters on the first call, because the singleton is built once.
     */
    public static DataReporter createReporter(Context context, String appId) {
        if (context == null) {
            return null;
        }
        return RpcDataReporter.getInstance(context, appId);
    }

    public static String getNullValue() {
        return null;
    }

    public static ReportService createReportClient(Context context, String appId) {
        if (context == null) {
            return null;
        }
        return ReportServiceImpl.getInstance(context, appId);
    }
}
