/*
 * Records statistics lines built by EnvInfo and delivers them. A record is first persisted as JSON
 * through PrefStore in an insertion-ordered map of id to record; a background thread then sends it
 * and, if that works, flushes up to four older stored records, oldest first. A record leaves the
 * store only after the chosen agent returns a non-null result, so failed sends remain for a later
 * flush. The facade methods ignore a null trace and forward to that trace's EnvInfo, and two
 * counters keep persisted, incrementing sequence numbers under separate keys.
 */
package cashier.stat.util;

import app.jaldenia.DynamicConfig;
import sdk.pay.cashier.MspStatAgent;
import sdk.pay.cashier.PayChannel;
import sdk.pay.letter.StatAgent;
import pay.sdk.core.impl.util.SdkLog;
import app.ui.log.PrefStore;
import sdk.pay.lib.core.data.PayTrace;

import android.content.Context;
import android.text.TextUtils;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONArray;

/**
 * Facade for statistics recording and sending; coordinates StatRecordStore, StatSeqCounter, and StatSender.
 * 统计上报入口：记录/发送统计记录，内部拆分为 StatRecordStore、StatSeqCounter 与 StatSender 的定义。
 */
public class StatLogger {
    /**
     * Only stores the record without sending; a later sendPending flush can deliver it.
     */
    public static synchronized void recordStatEvent(Context context, PayTrace trace, String message, String recordId) {
        if (context == null || trace == null) {
            return;
        }
        try {
            // Failures while building or storing are logged, not thrown.
            String record = trace.envInfo.toLogString(message);
            StatRecordStore.appendRecord(context, record, recordId);
        } catch (Throwable e) {
            SdkLog.logThrowable(e);
        }
        return;
    }

    public static void logInfo(PayTrace trace, String key, String value) {
        if (trace == null) {
            return;
        }
        // Entries only build up in the trace; they reach storage when recordStatEvent or
        // sendStatEvent builds the record.
        trace.envInfo.logInfo(key, value);
    }

    public static void logInfoWithValue(PayTrace trace, String key, String value, String extra) {
        if (trace == null) {
            return;
        }
        trace.envInfo.logInfoWithValue(key, value, extra);
    }

    public static void logError(PayTrace trace, String tag, String key, Throwable error) {
        if (trace != null) {
            trace.envInfo.logException(tag, key, error);
        }
    }
    public static void logThrowable(PayTrace trace, String tag, Throwable error){
        // Uses the simple class name as key, e.g. an IOException is logged under "IOException"; a
        // null error logs nothing, whereas logError still records tag and key.
        if(trace != null && error != null && error.getClass() != null){
            trace.envInfo.logException(tag,error.getClass().getSimpleName(),error);
        }
    }

    public static void logErrorWithMessage(PayTrace trace, String tag, String key, Throwable error, String message) {
        if (trace != null) {
            trace.envInfo.logErrorWithMessage(tag, key, error, message);
        }
    }

    /**
     * Holds the StatLogger class lock, then takes StatSender's own lock inside sendStat.
     */
    public static synchronized void sendStatEvent(Context context, PayTrace trace, String message, String recordId) {
        if (context == null || trace == null) {
            return;
        }
        StatSender.sendStat(context, trace.envInfo, message, recordId);
    }

    public static void logMessage(PayTrace trace, String tag, String key, String value) {
        if (trace == null) {
            return;
        }
        trace.envInfo.logMessage(tag, key, value);
    }

    public static final class StatSender {
        /**
         * Serializes flush threads so two of them do not peek and send the same stored record at
         * once.
         */
        private static final Object FLUSH_LOCK = new Object();

        /**
         * A null message is dropped here, whereas recordStatEvent passes it on to toLogString.
         */
        public static synchronized void sendStat(Context context, EnvInfo envInfo, String message, String recordId) {
            if (context == null || envInfo == null || message == null) {
                return;
            }
            String record = envInfo.toLogString(message);
            sendPending(context, record, recordId);
        }

        public static synchronized void sendPending(final Context context, final String record, final String recordId) {
            if (context == null) return;
            if (!TextUtils.isEmpty(record)) {
                // Stored before any send attempt, so the record survives a failed or interrupted
                // send.
                StatRecordStore.appendRecord(context, record, recordId);
            }
            // The send runs off the caller's thread; the method lock is released once the thread
            // starts.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    synchronized (FLUSH_LOCK) {
                        // Another sender's flush may already have sent, and so removed, the new record.
                        boolean ownPending = !TextUtils.isEmpty(record)
                                && StatRecordStore.loadRecord(context).records.containsValue(record);
                        // Send the new record first, then flush up to four stored ones while sending succeeds.
                        if (!ownPending || trySend(context, record)) {
                            // With A and B stored and the new record sent, the loop peeks and
                            // sends A, then B, then finds nothing and stops; a failed send ends
                            // the loop early.
                            for (int attempt = 0; attempt < 4; attempt++) {
                                String pending = StatRecordStore.peekRecord(context);
                                if (TextUtils.isEmpty(pending) || !trySend(context, pending)) break;
                            }
                        }
                    }
                }
            }).start();
        }

        public static boolean trySend(Context context, String record) {
            return submitStat(context, record);
        }

        /**
         * Success means send returned non-null; then every stored entry holding exactly this
         * record is removed.
         */
        public static synchronized boolean submitStat(Context context, String record) {
            SdkLog.logDebug("mspl", "stat sub " + record);
            // The agent type is chosen on each call from the current DynamicConfig flag.
            StatAgent agent = DynamicConfig.getInstance().getTraceEnabled() ? new MspStatAgent() : new PayChannel();
            try {
                if (agent.send(null, context, record) != null) {
                    StatRecordStore.removeRecord(context, record);
                    return true;
                }
            } catch (Throwable e) {
                SdkLog.logThrowable(e);
            }
            // On failure the record stays stored for a later flush.
            return false;
        }
    }

    public static final class StatRecordStore {
        public static final class StatRecord {
            /**
             * Keys are record ids; insertion order is kept, so the first entry is the oldest still
             * stored.
             */
            public final LinkedHashMap<String, String> records = new LinkedHashMap<String, String>();

            public StatRecord() {
            }

            /**
             * Expects a JSON array of [id, record] pairs; on malformed input the pairs read before
             * the error are kept, and a repeated id keeps its last record.
             */
            public StatRecord(String json) {
                try {
                    JSONArray array = new JSONArray(json);
                    for (int i = 0; i < array.length(); i++) {
                        JSONArray pair = array.getJSONArray(i);
                        this.records.put(pair.getString(0), pair.getString(1));
                    }
                } catch (Throwable e) {
                    SdkLog.logThrowable(e);
                }
            }

            public String toJson() {
                try {
                    JSONArray array = new JSONArray();
                    for (Map.Entry<String, String> entry : this.records.entrySet()) {
                        JSONArray pair = new JSONArray();
                        pair.put(entry.getKey()).put(entry.getValue());
                        array.put(pair);
                    }
                    return array.toString();
                } catch (Throwable e) {
                    SdkLog.logThrowable(e);
                    // Falling back to an empty array means a save after this failure clears the
                    // store.
                    return new JSONArray().toString();
                }
            }
        }

        public static synchronized StatRecord loadRecord(Context context) {
            try {
                String json = PrefStore.getValue(null, context, "alipay_cashier_statistic_record", null);
                // No stored value gives an empty store.
                if (TextUtils.isEmpty(json)) {
                    return new StatRecord();
                }
                return new StatRecord(json);
            } catch (Throwable e) {
                SdkLog.logThrowable(e);
                return new StatRecord();
            }
        }

        public static synchronized void saveRecord(Context context, StatRecord record) {
            try {
                if (record == null) {
                    // A null record writes an empty array, clearing the store.
                    record = new StatRecord();
                }
                PrefStore.putValue(null, context, "alipay_cashier_statistic_record", record.toJson());
            } catch (Throwable e) {
                SdkLog.logThrowable(e);
            }
        }

        public static synchronized String appendRecord(Context context, String record, String recordId) {
            SdkLog.logDebug("RecordPref", "stat append " + recordId + " , " + record);
            if (context == null || TextUtils.isEmpty(record)) {
                return null;
            }
            if (TextUtils.isEmpty(recordId)) {
                // Without an id a random one is used, so such records never replace each other.
                recordId = UUID.randomUUID().toString();
            }
            StatRecord stored = loadRecord(context);
            // Capped by clearing: once more than 20 entries are stored all are dropped, e.g. 21
            // stored plus one append leaves 1.
            if (stored.records.size() > 20) {
                stored.records.clear();
            }
            // An existing id is overwritten and keeps its original place in the order.
            stored.records.put(recordId, record);
            saveRecord(context, stored);
            // Returns the id used, or null when nothing was stored.
            return recordId;
        }

        public static synchronized String peekRecord(Context context) {
            SdkLog.logDebug("RecordPref", "stat peek");
            if (context == null) {
                return null;
            }
            StatRecord stored = loadRecord(context);
            if (stored.records.isEmpty()) {
                return null;
            }
            try {
                Iterator<Map.Entry<String, String>> iterator = stored.records.entrySet().iterator();
                // Returns the oldest record without removing it; removal happens only after a
                // successful send.
                return iterator.next().getValue();
            } catch (Throwable e) {
                SdkLog.logThrowable(e);
                return null;
            }
        }

        /**
         * Drops a record from the store once it has been sent; returns how many entries held it.
         */
        public static synchronized int removeRecord(Context context, String record) {
            if (context == null || TextUtils.isEmpty(record)) {
                return 0;
            }
            StatRecord stored = loadRecord(context);
            int before = stored.records.size();
            // Removes by value, not id, so copies of one record under different ids all go, e.g.
            // two copies return 2.
            stored.records.values().removeAll(Collections.singleton(record));
            saveRecord(context, stored);
            return before - stored.records.size();
        }
    }

    public static final class LongCounter {
        /**
         * A missing or unparsable value counts from 0, so the first call returns 1; e.g. a stored
         * "41" returns 42 and stores "42". If the write fails the value is still returned, so the
         * next call can repeat it.
         */
        public static synchronized long nextCounter(Context context, String key) {
            long value = 0L;
            try {
                String stored = PrefStore.getValue(null, context, key, null);
                if (!TextUtils.isEmpty(stored)) {
                    value = Long.parseLong(stored);
                }
            } catch (Throwable ignored) {
            }
            long next = value + 1L;
            try {
                PrefStore.putValue(null, context, key, Long.toString(next));
            } catch (Throwable ignored) {
            }
            return next;
        }
    }

    public static final class StatSeqCounter {
        public static synchronized long nextStatSeq(Context context) {
            // Feeds the "~" sequence in EnvInfo's SDK field.
            return LongCounter.nextCounter(context, "alipay_cashier_statistic_v");
        }
    }

    public static final class ApSeqCounter {
        public static synchronized long nextApSeq(Context context) {
            // Its own key, so it advances independently of the stat sequence.
            return LongCounter.nextCounter(context, "alipay_cashier_ap_seq_v");
        }
    }
}
