/*
 * Lazily created single ReportService backed by a static DataReporter. getInstance must run with a
 * non-null context before send or logCollect, since both go straight to the shared client.
 */
package app.pay.core.net.report;

import app.pay.core.net.model.ApiResponse;
import app.pay.core.net.model.ReportConverter;
import app.pay.core.net.model.RequestParams;
import app.report.rpc.DataReporter;
import app.report.rpc.PayExecutor;

import android.content.Context;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;

public class ReportServiceImpl implements ReportService {

    public static DataReporter client;
    public static ReportService instance;

    /**
     * A null context returns null and creates nothing. Otherwise the first call builds the client
     * from its arguments, and later calls return the same instance while ignoring new arguments.
     */
    public static ReportService getInstance(Context context, String deviceInfo) {

        if (context == null) {
            return null;
        }
        if (instance == null) {
            client = PayExecutor.createReporter(context, deviceInfo);
            instance = new ReportServiceImpl();
        }
        return instance;
    }

    @Override
    public ApiResponse send(RequestParams params) throws InterruptedException {

        // Converts params to a DataReportRequest, reports it through the shared client and
        // converts the reply into an ApiResponse.
        DataReportRequest request = ReportConverter.toRequest(params);
        return ReportConverter.toResponse(client.report(request));
    }

    @Override
    public boolean logCollect(String content) {

        return client.logCollect(content);
    }
}
