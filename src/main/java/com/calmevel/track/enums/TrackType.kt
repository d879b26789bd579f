package com.calmevel.track.enums

/** Kind of an event; [type] is a bit of TrackSDK.logLevel, which switches the kind on or off. */
enum class TrackType(val type: Int) {
    系统埋点(1),
    业务埋点(2)
}
