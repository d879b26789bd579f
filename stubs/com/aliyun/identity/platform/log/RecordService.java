/*
 * Stand-in for the Aliyun face-verification SDK (not served): its event log, written to Android's
 * log instead of being uploaded.
 */
package com.aliyun.identity.platform.log;

import android.util.Log;

public class RecordService {
    private static final RecordService INSTANCE = new RecordService();

    public static RecordService getInstance() {
        return INSTANCE;
    }

    public void recordEvent(RecordLevel level, String category, String event, String message) {
        Log.i("RecordService", level + " " + category + " " + event + ": " + message);
    }
}
