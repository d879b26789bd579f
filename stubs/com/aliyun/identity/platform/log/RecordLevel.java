/*
 * Stand-in for the Aliyun face-verification SDK (not served): the levels of its event log.
 */
package com.aliyun.identity.platform.log;

public enum RecordLevel {
    LOG_INFO
}
