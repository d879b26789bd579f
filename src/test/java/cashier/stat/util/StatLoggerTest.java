package cashier.stat.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sdk.pay.lib.core.data.PayTrace;

@RunWith(RobolectricTestRunner.class)
public class StatLoggerTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void eventIsRecordedWithItsTraceLogAndSentRecordsLeave() {
        PayTrace trace = new PayTrace(new EnvInfo(app, false));
        StatLogger.logInfo(trace, "biz", "PgWltVer");
        StatLogger.logError(trace, "third", "GetApdidEx", new IllegalStateException("no token"));
        StatLogger.recordStatEvent(app, trace, "order(1)", "r1");

        String record = StatLogger.StatRecordStore.peekRecord(app);
        assertTrue(record, record.startsWith("[(") && record.endsWith(")]"));
        assertTrue(record, record.contains("(order（1）)"));
        assertTrue(record, record.contains(",~1,"));
        assertTrue(record, record.contains("(,biz,PgWltVer,"));
        assertTrue(record, record.contains("(third,GetApdidEx,java.lang.IllegalStateException:no token"));

        assertEquals(1, StatLogger.StatRecordStore.removeRecord(app, record));
        assertNull(StatLogger.StatRecordStore.peekRecord(app));
    }

    @Test
    public void storeKeepsOldestFirstAndRollsOverPastTwentyOne() {
        for (int i = 0; i < 21; i++) {
            StatLogger.StatRecordStore.appendRecord(app, "event" + i, "id" + i);
            if (i == 0) {
                StatLogger.StatRecordStore.appendRecord(app, "event0 again", "id0");
            }
        }
        assertEquals("event0 again", StatLogger.StatRecordStore.peekRecord(app));
        assertEquals(21, StatLogger.StatRecordStore.loadRecord(app).records.size());

        StatLogger.StatRecordStore.appendRecord(app, "event21", "id21");
        assertEquals("event21", StatLogger.StatRecordStore.peekRecord(app));
        assertEquals(1, StatLogger.StatRecordStore.loadRecord(app).records.size());
    }
}
