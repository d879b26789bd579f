/*
 * Contract for sending a RequestParams report and getting an ApiResponse back, plus posting a log
 * string.
 */
package app.pay.core.net.report;

import app.pay.core.net.model.ApiResponse;
import app.pay.core.net.model.RequestParams;

public interface ReportService {

    ApiResponse send(RequestParams params) throws InterruptedException;

    boolean logCollect(String s);
}
