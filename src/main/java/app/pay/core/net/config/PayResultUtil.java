/*
 * Builds result strings in a fixed key={value} layout from ResultStatus codes and memos. It also
 * keeps the latest result text and a cancel flag in static fields that any caller can set and
 * read.
 */
package app.pay.core.net.config;

import com.alipay.sdk.app.ResultStatus;

public class PayResultUtil {

    /**
     * Shared, unsynchronized state: a later setResult or setCanceled call overwrites the value for
     * all readers.
     */
    public static String result = null;
    public static boolean canceled = false;

    /**
     * Looks up the status by the CANCELED code and formats it with an empty result part; the other
     * two *Result methods follow the same pattern.
     */
    public static String cancelledResult() {
        ResultStatus waitingResult = ResultStatus.fromCode(ResultStatus.CANCELED.getCode());
        return formatResult(waitingResult.getCode(), waitingResult.getMemo(),
                "");
    }

    public static String getResult() {
        return result;
    }

    /**
     * Fields are joined with no escaping, e.g. (1, "ok", "x") gives
     * resultStatus={1};memo={ok};result={x}. A null memo or result prints as "null".
     */
    public static String formatResult(int status, String memo, String result) {

        return "resultStatus={" + status +
                "};memo={" + memo +
                "};result={" + result + "}";
    }

    public static void setResult(String result) {
        PayResultUtil.result = result;
    }

    public static void setCanceled(boolean canceled) {
        PayResultUtil.canceled = canceled;
    }

    public static boolean isCanceled() {
        return canceled;
    }

    public static String doubleRequestResult() {
        ResultStatus uc = ResultStatus.fromCode(ResultStatus.DOUBLE_REQUEST.getCode());
        return formatResult(uc.getCode(), uc.getMemo(), "");
    }

    public static String paramsErrorResult() {
        ResultStatus uc = ResultStatus.fromCode(ResultStatus.PARAMS_ERROR.getCode());
        return formatResult(uc.getCode(), uc.getMemo(), "");
    }
}
