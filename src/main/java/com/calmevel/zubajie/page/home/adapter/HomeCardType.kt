/*
 * Defines an enum with three constants and no fields or methods.
 */
package com.calmevel.zubajie.page.home.adapter

enum class HomeCardType {
    游戏卡片,
    收藏卡片,
    商店评价卡片
}
