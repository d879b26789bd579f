package pay.bridge.jsapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContextWrapper;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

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

    @Test
    public void aLiveCallerContextReplacesOneTheSystemReclaimed() {
        // The first caller's context, since reclaimed by the system.
        PayBridge.getInstance(new ContextWrapper(app)).contextRef.clear();
        ShadowLog.clear();
        bridge().openPay("05", "{\"appid\":\"wx1\",\"partnerid\":\"p1\",\"prepayid\":\"pre1\","
                + "\"noncestr\":\"n1\",\"timestamp\":\"1700000000\",\"package\":\"Sign=WXPay\",\"sign\":\"s1\"}");
        // The request went to the WeChat SDK; no answer (such as a reclaimed context) came back.
        assertNull(code);
        assertTrue(ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream().anyMatch(log -> log.msg.contains("appId = wx1")));
    }
}
