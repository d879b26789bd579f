/*
 * Defines fixed sort options as FilterTypeSealed values with numeric ids and picks which options a
 * game offers. The ids do not follow declaration order: the worth options are 4 and 3, after the
 * price options 5 to 8.
 */
package com.calmevel.zubajie.page.home

import androidx.annotation.Keep
import com.calmevel.zubajie.page.common.manager.GameManage

@Keep
class HomeFilterSort(name: String, id: Int) : FilterTypeSealed(name, id = id) {

    companion object {
        val default = HomeFilterSort("综合排序", id = 0)

        @JvmField
        val sortPriceHourLowToHigh = HomeFilterSort("时租低价优先", id = 5)

        @JvmField
        val sortPriceHourHighToLow = HomeFilterSort("时租高价优先", id = 6)

        @JvmField
        val sortPriceDayLowToHigh = HomeFilterSort("日租低价优先", id = 7)

        @JvmField
        val sortPriceDayHighToLow = HomeFilterSort("日租高价优先", id = 8)

        @JvmField
        val sortWorthLowToHigh = HomeFilterSort("低充值金额优先", id = 4)

        @JvmField
        val sortWorthHighToLow = HomeFilterSort("高充值金额优先", id = 3)


        /**
         * Template games get three options: default, hourly low-first and daily low-first. All
         * other games also get sortWorthHighToLow.
         */
        fun getSortList(gameId: String): List<HomeFilterSort> =
            if (GameManage.getGameIsTemplate(gameId)) listOf(
                default,
                sortPriceHourLowToHigh,
                sortPriceDayLowToHigh

            ) else listOf(
                default,
                sortPriceHourLowToHigh,
                sortPriceDayLowToHigh,
                sortWorthHighToLow

            )

    }


}
