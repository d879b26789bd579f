/*
 * Sends data reports and log uploads through RPC proxies created from one DefaultRpcFactory. A
 * single static instance is kept, and report results pass through the static lastResult field:
 * report clears it, starts a ReportTask thread, then polls until the field is set or the wait runs
 * out.
 */
package app.report.rpc;

import app.util.text.StringUtils;

import android.content.Context;

import com.alipay.android.phone.mrpc.core.RpcParams;
import com.alipay.android.phone.mrpc.core.DefaultRpcFactory;
import com.alipay.android.phone.mrpc.core.RpcFactory;
import com.alipay.tscenter.biz.rpc.deviceFp.BugTrackMessageService;
import com.alipay.tscenter.biz.rpc.report.general.DataReportService;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * RPC数据上报实现
 */
public class RpcDataReporter implements DataReporter {
    public static RpcDataReporter instance;
    public RpcFactory rpcClient = null;
    public BugTrackMessageService bugTrackService = null;
    public DataReportService dataReportService = null;
    public static DataReportResult lastResult;

    /**
     * Both proxies share one RpcParams carrying the app id.
     */
    public RpcDataReporter(Context context, String appId) {
        RpcParams config = new RpcParams();
        config.setAppId(appId);
        this.rpcClient = new DefaultRpcFactory(context);
        this.bugTrackService = this.rpcClient.getRpcProxy(BugTrackMessageService.class, config);
        this.dataReportService = this.rpcClient.getRpcProxy(DataReportService.class, config);
    }

    /**
     * Later calls ignore their context and appId and return the first instance.
     */
    public static synchronized RpcDataReporter getInstance(Context context, String appId) {
        if (instance == null) {
            instance = new RpcDataReporter(context, appId);
        }
        return instance;
    }

    public static DataReportService getDataReportService(RpcDataReporter reporter) {
        return reporter.dataReportService;
    }

    public static DataReportResult getLastResult() {
        return lastResult;
    }

    public static DataReportResult setLastResult(DataReportResult result) {
        lastResult = result;
        return lastResult;
    }

    /**
     * The instance lock makes concurrent calls wait for each other, which keeps lastResult tied to
     * one request at a time.
     */
    @Override
    public synchronized DataReportResult report(DataReportRequest request) throws InterruptedException {
        if (request == null) {
            return null;
        }
        if (this.dataReportService != null) {
            // Cleared first so that a result left by an earlier call is not returned as this
            // one's.
            lastResult = null;
            Thread thread = new Thread(new ReportTask(this, request));
            thread.start();
            // 轮询等待上报结果，最长约 300 秒
            int i = 300000;
            // i counts down from 300000 by 50 and the check still passes at i == 0, so at most
            // 6001 sleeps run; lastResult is then returned, null if still unset.
            while (lastResult == null && i >= 0) {
                Thread.sleep(50L);
                i -= 50;
            }
        }
        return lastResult;
    }

    @Override
    public boolean logCollect(String content) {
        boolean success = false;
        if (StringUtils.isBlank(content)) {
            return false;
        }
        if (this.bugTrackService != null) {
            String result = null;
            try {
                // The content is compressed with its length before sending; an RPC failure leaves
                // result null, so the method returns false.
                result = this.bugTrackService.logCollect(StringUtils.compressWithLength(content));
            } catch (Throwable e) {
                // ignore
            }
            if (!StringUtils.isBlank(result)) {
                try {
                    JSONObject obj = new JSONObject(result);
                    // A missing "success" key, invalid JSON or a non-boolean value returns false.
                    success = (Boolean) obj.get("success");
                } catch (JSONException | ClassCastException e) {
                    success = false;
                }
            }
        }
        return success;
    }
}
