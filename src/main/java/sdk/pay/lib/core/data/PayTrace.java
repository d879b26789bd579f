package sdk.pay.lib.core.data;

import cashier.stat.util.EnvInfo;

import java.util.UUID;

/**
 * One payment's trace: its id, the environment info its stat log entries carry, and whether the
 * wallet's pay activity has started.
 */
public final class PayTrace {
    public static PayTrace defaultTrace;

    public final String traceId = UUID.randomUUID().toString();
    public final EnvInfo envInfo;
    public boolean activityStarted;

    public PayTrace(EnvInfo envInfo) {
        this.envInfo = envInfo;
    }

    /**
     * The trace used outside a payment (config and stat store); it uses up no stat sequence number.
     */
    public static synchronized PayTrace getDefault() {
        if (defaultTrace == null) {
            defaultTrace = new PayTrace(new EnvInfo(AppContextHolder.getInstance().getContext(), true));
        }
        return defaultTrace;
    }

    public void setActivityStarted(boolean started) {
        this.activityStarted = started;
    }
}
