package pay.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Message;

import com.unionpay.UPPayWapActivity;

import java.lang.ref.WeakReference;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UnionPayLauncherTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void payInfoAndRequestJsonCarryTheHexPayTnAndTerminal() throws Exception {
        JSONObject pay = new JSONObject(UnionPayLauncher.buildPayInfoJson(app, "00", "TN1", null, "1", "", ""));
        assertEquals("544E31", pay.getString("tn"));
        assertEquals("android", pay.getString("os_name"));
        assertEquals(app.getPackageName(), pay.getString("package"));
        assertEquals(sdk.core.security.DeviceInfo.getAppUuid(app), pay.getString("appUuId"));
        assertFalse(pay.has("has_sdk"));

        JSONObject init = new JSONObject(UnionPayLauncher.buildInitParams(app));
        assertFalse(init.has("tn"));
        assertEquals("0", init.getString("has_sdk"));

        JSONObject request = new JSONObject(UnionPayLauncher.buildRequestJson(app, 0, "TN1", "com.bank"));
        assertEquals("544E31", request.getString("tn"));
        assertEquals("com.bank", request.getString("package_name"));
    }

    @Test
    public void packagesAreTriedInSortOrder() throws Exception {
        JSONArray sorted = UnionPayLauncher.sortByKey(new JSONArray("[{\"sort\":3},{\"sort\":1},{}]"), "sort");
        assertEquals("[{},{\"sort\":1},{\"sort\":3}]", sorted.toString());
    }

    @Test
    public void serverAnswerSkipsAMissingWalletAndOpensTheWapPage() {
        UnionPayLauncher.contextRef = new WeakReference<>(app);
        UnionPayLauncher.payTn = "TN1";
        UnionPayLauncher.exMode = "00";
        Message answer = Message.obtain();
        answer.what = 1002;
        answer.obj = "{\"actions\":[{\"type\":\"app\",\"package_info\":[{\"schema\":\"com.bank\",\"sort\":1}]},"
                + "{\"type\":\"wap\",\"url\":\"https://wap.example/pay\"}]}";
        new PayHandlerCallback().handleMessage(answer);

        Intent wap = shadowOf(app).getNextStartedActivity();
        assertNotNull(wap);
        assertEquals(UPPayWapActivity.class.getName(), wap.getComponent().getClassName());
        assertEquals("wap", wap.getStringExtra("actionType"));
        assertEquals("https://wap.example/pay", wap.getStringExtra("wapurl"));
        assertEquals("544E31", wap.getStringExtra("paydata"));
        assertEquals("TN1", wap.getStringExtra("pay_tn"));
        assertEquals(1, UnionPayLauncher.getCallIndex());
    }
}
