/*
 * Routes to a game's GamePropQuality lookup by gameId; unknown or null ids give null.
 */
package com.calmevel.zubajie.page.home.utils

import com.calmevel.common.game.GameEnum

object PropIconProvide {

    fun getIcon(quality: Int,type: String, gameId: String?):Int? {
        return when(gameId){
            GameEnum.火影忍者.id -> {
                // Uses type, not quality, as the code; type must be numeric text or toInt throws
                // NumberFormatException.
                GamePropQuality.naruto(type.toInt())
            }
            GameEnum.枪战王者.id ->{
                GamePropQuality.cf(quality)
            }

            GameEnum.QQ飞车.id ->{
                GamePropQuality.speed(quality)
            }

            else -> null
        }
    }
}
