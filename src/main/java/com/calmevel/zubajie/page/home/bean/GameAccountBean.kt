/*
 * Holds one game account listing shown on the home page: server data passed to the constructor,
 * plus UI flags in the class body that screens set directly. Equality and hashing rest on id
 * alone, so list and set lookups match beans by id even when other fields differ. rootViewVisible
 * reads rentStatus together with the expand, collapse and footprint flags.
 */
package com.calmevel.zubajie.page.home.bean

import com.calmevel.zubajie.page.detail.bean.Label
import com.calmevel.zubajie.page.detail.bean.PropCount

/**
 * 首页游戏账号信息实体
 */
data class GameAccountBean(
    var areaType: Int?,
    var areaName: String?,
    var cloud: Int?,
    var couponDiamond: Int?,
    var gameId: String?,
    var gameImg: String?,
    var collectPicUrl: String?,
    var gameName: String?,
    var hasProp: Int?,
    var id: String?,
    var labels: MutableList<Label>?,
    var priceHour: Float?,
    var propCounts: MutableList<PropCount>?,
    var rentStatus: Int?,
    var serverName: String?,
    var serverType: Int?,
    var title: String?,
    var worth: Float?,
    var orderNum: Int?,//订单数
    var rentNum: Int?,//出租率
    var viewDay: String?,
    var price24: Float?,
    var longPriceHour: String?,
    //租金闪降状态，0不显示，1显示
    var showStatus: Int = 0,
    //延长租赁的时间
    var extraMinute: Int = 0,
    var model: Int?,//0-组代练/陪练  1-组陪打
    var downPercent: Float?,//降低百分比
    var downPrice: Float?,//降低金额
    var showRemark: Int?,//0，不显示 1,显示
    var remarkTitle: String?,//获取备注标题内容
    var itemType: Int?,//0-正常角色，1-皮肤，2-长租皮肤
    var route: String?,
    var quickLinkId: String?,//皮肤id
    var remark: String?,//备注
    var collectPropCounts: MutableList<PropCount>?,//收藏角色属性列表包含等级
    var trace: String?,

    /*****************************************************************************
     * 猜你喜欢商品的收藏数和图片列表
     */
    val collectNumber: Int?,//收藏数
    val collectPicUrls: List<String>?,//图片列表
    var useCoupon: Int?,
    var highlights: String?
) {
    //是否展开所有
    var isExpand: Boolean = false

    //是否展开所有header
    var isCollapseHeader: Boolean = false

    //是否展示已收藏
    var isCollect: Boolean = false
    /**
     * Declared in the body rather than the constructor, so copy() resets it to false.
     */
    var isChecked = false // 默认未选中
    //是否展示足迹标识
    var isFootPrint: Boolean = false
    override fun equals(other: Any?): Boolean {
        // Only ids are compared, so two beans with the same id but different prices or flags count
        // as equal.
        return this@GameAccountBean.id == (other as? GameAccountBean)?.id
    }

    override fun hashCode(): Int {
        // A null id hashes to 0, matching the id-only equals.
        return id?.hashCode() ?: 0
    }

    /**
     * Hidden only when rentStatus is -1, not expanded, header not collapsed and not a footprint;
     * e.g. rentStatus -1 with isExpand true gives true.
     */
    val rootViewVisible: Boolean
        get() = (isFootPrint || !(rentStatus==-1 && !isExpand && !(isCollapseHeader)))
}
