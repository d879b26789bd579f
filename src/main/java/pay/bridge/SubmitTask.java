package pay.bridge;

import sdk.core.http.PayQuery;
import sdk.core.security.PackageVerifier;

/**
 * Background task that builds a PayQuery and executes it (result discarded).
 */
public final class SubmitTask implements Runnable {

    @Override
    public final void run() {
        try {
            // Reads payRequest when it runs, not when it was queued; the response and any failure
            // are discarded.
            new PayQuery(UnionPayLauncher.getPayRequest(), PackageVerifier.getAppCa(UnionPayLauncher.getActivityContext())).query();
        } catch (Exception e) {
        }
    }
}
