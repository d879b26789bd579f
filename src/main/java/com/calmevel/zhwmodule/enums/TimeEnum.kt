package com.calmevel.zhwmodule.enums

/**
 * The countdowns of the float windows (FloatTimeManage).
 */
enum class TimeEnum {
    FACE_TIME,
    OWNER_AWAIT_TIME,
    OWNER_SCAN_TIME
}
