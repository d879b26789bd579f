package com.calmevel.cloud.game.bean

import com.calmevel.cloud.game.enums.LaunchTypeEnum
import java.io.Serializable

/**
 * The launch config of one cloud game (the licence answer): who plays, the SDK's keys, the game
 * and the stream settings, and the order it plays for. Travels to CloudGameActivity as the
 * "config" extra.
 */
class CloudGameConfigBean : Serializable {
    var userId: String? = null
    var userToken: String? = null
    var userType: Int? = null
    var token: String? = null
    var orderId: String? = null
    var dataId: String? = null
    var isRent: Boolean? = null
    var launchType: LaunchTypeEnum? = null
    var authCode: String? = null
    var instantStatus: Boolean? = null
    var accessKeyId: String? = null
    var channelId: String? = null
    var cid: String? = null
    var packageName: String? = null
    var appChannel: String? = null
    var ctoken: String? = null
    var extraId: String? = null
    var protoData: String? = null
    var configInfo: String? = null
    var orientaion: Int? = null
    var streamType: Int = 0
    /** Play time the SDK allows, ms. */
    var playTime: Int = 0
    /** Time left on the order, ms. */
    var countDownTimer: Long = 0
    var noInputTime: Int = 0
    var cidCacheInterval: Long = -1
    var archived: Boolean = false
}
