package pay.sdk.core.impl.util;

import static org.junit.Assert.assertEquals;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.pay.core.net.config.PayResultUtil;

@RunWith(RobolectricTestRunner.class)
public class PayResultParserTest {

    @Test
    public void payResultStringParsesIntoItsFields() {
        String paid = PayResultUtil.formatResult(9000, "ok", "{\"out_trade_no\":\"T1\"}");
        assertEquals("resultStatus={9000};memo={ok};result={{\"out_trade_no\":\"T1\"}}", paid);
        Map<String, String> fields = PayResultParser.parseResult(null, paid);
        assertEquals("9000", fields.get("resultStatus"));
        assertEquals("ok", fields.get("memo"));
        assertEquals("{\"out_trade_no\":\"T1\"}", fields.get("result"));
        assertEquals("ok", PayResultParser.extractField(paid, "memo"));
        assertEquals("?", PayResultParser.extractField(paid, "sign"));

        Map<String, String> cancelled = PayResultParser.parseResult(null, PayResultUtil.cancelledResult());
        assertEquals("6001", cancelled.get("resultStatus"));
        assertEquals("", cancelled.get("result"));
    }

    @Test
    public void malformedResultReadsAsCancelled() {
        assertEquals(PayResultParser.cancelledMap(), PayResultParser.parseResult(null, "no fields here"));
    }

    @Test
    public void alipayStandInAnswersCancelledUnlessTheTestSetsPaid() {
        assertEquals(PayResultParser.cancelledMap(), new PayTask(null).payV2("order", true));
        PayTask.setPaidForTest(true);
        try {
            assertEquals("9000", new PayTask(null).payV2("order", true).get("resultStatus"));
        } finally {
            PayTask.setPaidForTest(false);
        }
    }
}
