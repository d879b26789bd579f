package pay.bridge.jsapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PayBridgeTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private String code;
    private String message;

    @After
    public void forgetBridge() {
        PayBridge.instance = null;
    }

    private PayBridge bridge() {
        return PayBridge.getInstance(app).setCallback((c, m) -> {
            code = c;
            message = m;
        });
    }

    @Test
    public void unknownTypeIsIgnoredAndBadDataAnswersParamsError() throws Exception {
        PayBridge bridge = bridge();
        bridge.openPay("09", "{\"qrCode\":\"x\"}");
        assertNull(code);
        assertNull(shadowOf(app).getNextStartedActivity());

        bridge.openPay("05", "not json");
        assertEquals("9999", code);
        assertEquals("参数错误", new JSONObject(message).getString("resultMsg"));
    }
}
