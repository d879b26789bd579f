/*
 * Holds one diamond package, where isSelected is view state that defaults to false.
 */
package com.calmevel.zubajie.page.wallet.bean

data class DiamondGoodsVo(
    var goodsImg: String?,
    var goodsName: String?,
    var goodsNum: String?,
    var money: String?,
    var isDefault: Int?,
    var isSelected: Boolean = false
)
