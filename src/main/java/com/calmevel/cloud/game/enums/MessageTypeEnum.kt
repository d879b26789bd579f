package com.calmevel.cloud.game.enums

/** Types of the messages exchanged with the cloud game (MiddleWareMessageBean.type). */
enum class MessageTypeEnum {
    ORDER_INFO, UPDATE_ORDER_INFO, AUTHORIZATION_SUCCEED, AUTHORIZATION_INVALID, AUTHORIZATION_LOGIN_OUT
}
