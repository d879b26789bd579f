/*
 * Reporting contract: send a data report request and wait for its result, or upload log content.
 */
package app.report.rpc;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

/**
 * 数据上报接口
 */
public interface DataReporter {

    DataReportResult report(DataReportRequest request) throws InterruptedException;

    boolean logCollect(String fileContent);
}
