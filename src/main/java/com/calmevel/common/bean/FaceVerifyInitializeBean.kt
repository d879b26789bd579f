package com.calmevel.common.bean

/** Answer of the face-verification calls: the certify id and today's number of checks. */
class FaceVerifyInitializeBean(val certifyId: String?, val todayCheckTimes: Long?)
