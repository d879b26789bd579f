/*
 * Runs the pending pay request off the main thread and posts the server's reply to the launcher's
 * handler as message 1002 with the response as its obj. Message 1001 is queued 800 ms ahead and
 * removed once a reply is in, so it only arrives when the query is slow.
 */
package pay.bridge;

import sdk.core.http.PayQuery;
import sdk.core.security.PackageVerifier;

import android.os.Message;

/**
 * Background task that queries payment result and posts to Handler MSG 1002.
 */
public final class PayResultTask implements Runnable {

    @Override
    public final void run() {
        // Any exception, including one from the query, ends the task without sending 1002. An
        // already queued 1001 is still delivered.
        try {
            // Example: a 300 ms query removes 1001 before it fires, so only 1002 arrives. A 2 s
            // query lets 1001 arrive at 800 ms, and 1002 follows.
            UnionPayLauncher.getHandler().sendEmptyMessageDelayed(1001, 800L);
            PayQuery payQuery = new PayQuery(UnionPayLauncher.getPayRequest(), PackageVerifier.getAppCa(UnionPayLauncher.getActivityContext()));
            payQuery.query();
            String result = payQuery.getResponse();
            if (UnionPayLauncher.getHandler() != null) {
                Message obj = UnionPayLauncher.getHandler().obtainMessage();
                obj.what = 1002;
                obj.obj = result;
                UnionPayLauncher.getHandler().removeMessages(1001);
                UnionPayLauncher.getHandler().sendMessage(obj);
            }
        } catch (Exception e) {
        }
    }
}
