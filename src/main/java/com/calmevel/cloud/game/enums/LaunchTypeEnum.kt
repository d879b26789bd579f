package com.calmevel.cloud.game.enums

/** How a cloud game is launched: hosting an owner's account, renting, renewing the authorization, taking control. */
enum class LaunchTypeEnum {
    托管, 租号, 更新授权, 获取控制权
}
