package pay.bridge;

import android.os.Handler;
import android.os.Message;

import org.json.JSONArray;
import org.json.JSONObject;

import sdk.core.security.JsonHelper;

/**
 * Handles the pay query's messages. 1002 carries the server's answer: its "actions" are walked
 * from the first one by {@link UnionPayLauncher#launchActions}. 1001 only says the query is slow.
 */
public final class PayHandlerCallback implements Handler.Callback {

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what != 1002) {
            return msg.what == 1001;
        }
        try {
            JSONArray actions = JsonHelper.getArray(new JSONObject((String) msg.obj), "actions");
            UnionPayLauncher.setPendingActions(actions);
            UnionPayLauncher.callIndex = 0;
            UnionPayLauncher.markReady();
            UnionPayLauncher.launchActions(UnionPayLauncher.getContext(), actions, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }
}
