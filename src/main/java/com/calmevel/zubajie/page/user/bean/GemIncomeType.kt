package com.calmevel.zubajie.page.user.bean

import androidx.annotation.DrawableRes
import com.calmevel.lszh.R

/** The diamond bill's filter: type is the server's incomeType (0 all, 1 income, 2 expense). */
class GemIncomeType private constructor(val type: String, val name: String, @DrawableRes val icon: Int) {
    companion object {
        @JvmField
        val ALL = GemIncomeType("0", "全部", R.drawable.ic_placeholder)

        @JvmField
        val INCOME = GemIncomeType("1", "收入", R.drawable.ic_placeholder)

        @JvmField
        val EXPEND = GemIncomeType("2", "支出", R.drawable.ic_placeholder)
    }
}
