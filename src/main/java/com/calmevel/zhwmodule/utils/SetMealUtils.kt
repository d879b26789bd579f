/*
 * Turns a rental model code into display text and the bottom price tip. Codes 1, 2 and 3 count as
 * set meals, and every other value, null included, falls to the hourly else branches.
 * setBottomTips divides the total money by getHour to get an hourly price and colours only that
 * part of the text.
 */
package com.calmevel.zhwmodule.utils

import com.calmevel.lszh.R
import android.text.Spannable
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SpanUtils
import java.math.BigDecimal

/**
 * 底部tips字段拼接
 */
class SetMealUtils {
    companion object {
        /**
         * 是否为套餐类型
         */
        fun isSetMeal(model: Int?): Boolean {
            // Null or any code other than 1, 2 or 3 gives false.
            return model == 1 || model == 2 || model == 3
        }

        fun getName(model: Int?): String {
            return when (model) {
                1, 2 -> {
                    "长租"
                }

                3 -> {
                    "长租"
                }

                else -> {
                    ""
                }
            }
        }

        /**
         * Returns the hours the package covers: 1 gives 168, 2 gives 24, 3 gives 72, and anything
         * else gives 1, so the price division below never divides by zero.
         */
        fun getHour(model: Int?): Int {
            return when (model) {
                1 -> {
                    //周租
                    7 * 24
                }

                2 -> {
                    //天租
                    24
                }

                3 -> {
                    //长租
                    3 * 24
                }

                else -> {
                    1
                }
            }
        }

        /**
         * Codes 1 to 3 all use the per-day unit; any other value, null included, uses the per-hour
         * unit.
         */
        fun getUnit(model: Int?): String {
            return when (model) {
                1, 3 -> {
                    "/天"
                }

                2 -> {
                    "/天"
                }

                else -> {
                    "/时"
                }
            }
        }

        fun getHourDesc(model: Int?): String {
            return when (model) {
                1, 2 -> {
                    "1天(${getHour(model)}小时)"
                }

                3 -> {
                    "1天(${getHour(model)}小时)"
                }

                else -> {
                    ""
                }
            }
        }

        fun getMoneyUnit(model: Int?): String {
            return when (model) {
                1, 3 -> {
                    "元/天"
                }

                2 -> {
                    "元/天"
                }

                else -> {
                    "元/时"
                }
            }
        }

        fun getRentIngDesc(model: Int?): String {
            return when (model) {
                1, 2 -> {
                    "长租出租中"
                }

                3 -> {
                    "长租出租中"
                }

                else -> {
                    ""
                }
            }
        }

        fun setBottomTips(model: Int?, view: TextView, money: Double): Spannable {
            //计算除了1小时的价格
            val moneyOneDivider = if (money > 0) {
                // Rounds half up to two places. For example, model 1 with money 50.0 gives 50 /
                // 168 = 0.2976…, which becomes 0.30.
                BigDecimal(money).divide(BigDecimal(getHour(model)), 2, BigDecimal.ROUND_HALF_UP)
                    .toDouble()
            } else {
                // This branch is an Int, so the tip prints ¥0/时 rather than ¥0.0/时.
                0
            }
            // The colour is resolved from the view's context and applied only to the price segment
            // appended next.
            val c_E74A4A = ContextCompat.getColor(view.context, R.color.c_E74A4A)
            // The spans are appended in order: prefix, coloured price, then closing bracket. For
            // example, model 2 with money 48.0 gives 此账号仅支持长租，24小时任意玩（约¥2.0/时）.
            return SpanUtils.with(view)
                .append("此账号仅支持" + getName(model) + "，${getHour(model)}小时任意玩（约")
                .append("¥${moneyOneDivider}/时")
                .setForegroundColor(c_E74A4A)
                .append("）").create()
        }
    }
}
