package app.pay.core.net.config;

import com.alipay.sdk.m.f.c;

public class PayResultUtil {

    /**
     * Static state shared by every caller; result stays null until setResult is called.
     */
    public static String result = null;
    public static boolean canceled = false;

    public static String cancelledResult() {
        c waitingResult = c.b(c.CANCELED.b());
        return formatResult(waitingResult.b(), waitingResult.a(),
                "");
    }

    public static String getResult() {
        return result;
    }

    /**
     * Status 1, memo "m" and an empty result give resultStatus={1};memo={m};result={}. A null memo
     * prints as null.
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
        c uc = c.b(c.DOUBLE_REQUEST.b());
        return formatResult(uc.b(), uc.a(), "");
    }

    public static String paramsErrorResult() {
        c uc = c.b(c.PARAMS_ERROR.b());
        return formatResult(uc.b(), uc.a(), "");
    }
}
