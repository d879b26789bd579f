package app.report.rpc;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

/**
 * Sends one report through the reporter's service and hands over the result; a failed call hands
 * over a failed result, so the waiting report() stops polling.
 */
public final class ReportTask implements Runnable {
    public final RpcDataReporter reporter;
    public final DataReportRequest request;

    public ReportTask(RpcDataReporter reporter, DataReportRequest request) {
        this.reporter = reporter;
        this.request = request;
    }

    @Override
    public void run() {
        DataReportResult result;
        try {
            result = RpcDataReporter.getDataReportService(reporter).reportData(request);
        } catch (Throwable e) {
            result = null;
        }
        if (result == null) {
            result = new DataReportResult();
            result.success = false;
            result.resultCode = "REPORT_FAILED";
        }
        RpcDataReporter.setLastResult(result);
    }
}
