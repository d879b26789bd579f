/*
 * Holds one process-wide trace string, empty until set.
 */
package com.calmevel.zubajie.trace

object TraceConfig {
    var currentTrace: String = ""
        get() = field
        set(value) {
            field = value
        }
}
