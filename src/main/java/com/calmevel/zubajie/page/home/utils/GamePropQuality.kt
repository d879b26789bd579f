/*
 * Maps quality codes to drawable resource ids, with one function per game; each function returns
 * null for any code it does not list, so callers must handle a missing icon.
 */
package com.calmevel.zubajie.page.home.utils

import androidx.annotation.DrawableRes
import com.calmevel.lszh.R

object GamePropQuality {

    //QQ飞车道具品质
    fun speed(quality: Int?):Int? {
        // The five codes 111 to 115 each pick a distinct badge; any other value, including null,
        // gives null.
        return when(quality){
            115 -> R.drawable.ic_game_speed_props_quality_t_logo
            114 -> R.drawable.ic_game_speed_props_quality_a_logo
            113 -> R.drawable.ic_game_speed_props_quality_b_logo
            112 -> R.drawable.ic_game_speed_props_quality_m2_logo
            111 -> R.drawable.ic_game_speed_props_quality_l1_logo
            else -> null
        }
    }

    //火影忍者品质
    fun naruto(quality: Int?):Int? {
        return when(quality){
            400 -> R.drawable.ic_filter_naruto_sn_logo
            401 -> R.drawable.ic_filter_naruto_an_logo
            else -> null
        }
    }

    //枪战王者道具品质
    @DrawableRes
    fun cf(quality: Int?):Int? {
        return when(quality){
            100 -> {
                R.drawable.ic_game_cf_props_quality_logo
            }
            else -> null
        }
    }
}
