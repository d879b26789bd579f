package com.calmevel.zubajie

import com.calmevel.zubajie.net.NetworkConfig

/** The app's own web pages, on NetworkConfig.webHost. */
object H5Address {
    private val web get() = NetworkConfig.webHost + "/web/quGame"

    val AGREEMENT_URL get() = "$web/agreement?type=user"
    val PRIVACY_URL get() = "$web/agreement?type=privacy"
    val RENT_AGREEMENT_URL get() = "$web/agreement?type=rent"
    val PERSONALIZED_RECOMMENDATIONS_URL get() = "$web/agreement?type=recommend"
    val USER_INFO_COLLECT_LIST get() = "$web/agreement?type=userInfoCollect"
    val THIRD_PARTY_COLLECT_LIST get() = "$web/agreement?type=thirdPartyCollect"
    val VIP_PROTOCOL get() = "$web/agreement?type=vip"
    val ACCOUNT_CANCEL get() = "$web/agreement?type=accountCancel"
    val ABOUT_US get() = "$web/aboutUs"
    val HELP_CENTER get() = "$web/helpCenter"
    val GAME_MERCHANT get() = "$web/merchant"
    val OPEN_VIP get() = "$web/openVip"
    val REFUND_DETAIL get() = "$web/refundDetail"
}
