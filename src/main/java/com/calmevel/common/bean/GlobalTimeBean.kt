/*
 * Serializable millisecond timing defaults, e.g. faceAwaitOwnerScan is 2 * 60 * 1000 + 5 * 1000 =
 * 125000 ms.
 */
package com.calmevel.common.bean

import androidx.annotation.Keep

import java.io.Serializable

@Keep
class GlobalTimeBean : Serializable {
    var faceVerifyAwait = 10 * 60 * 1000L // 人脸认证最长等待时间
    var faceAwaitOwnerAssist = 3 * 60 * 1000L // 等待主动认证时间
    var faceAwaitOwnerScan = 2 * 60 * 1000L + 5 * 1000L // 等待扫描后进行认证时间
    var bannerLoopInterval = 4 * 1000L // 图片轮播时间
    var dialogStatusInterval = 10 * 1000L
}
