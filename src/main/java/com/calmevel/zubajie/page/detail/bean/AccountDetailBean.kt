/*
 * A Gson-mapped model of a rental account's details, with derived properties computed from its raw
 * fields. peaceHonour and skinTypeCounts parse the same extendAttribute JSON string into different
 * list types, chosen by gameId. isExistSpiderPropsInfo combines those parsed lists with the plain
 * list fields, so the JSON is parsed again on every read. startType values 9 and 10 select the
 * cloud and multi-app modes.
 */
package com.calmevel.zubajie.page.detail.bean

import com.blankj.utilcode.util.GsonUtils
import android.os.Parcelable
import android.text.TextUtils
import androidx.annotation.Keep
import com.calmevel.common.bean.LauncherGameInfo
import com.calmevel.common.game.GameEnum
import com.calmevel.zubajie.page.order.bean.CouponBean
import com.google.gson.reflect.TypeToken
import kotlinx.android.parcel.Parcelize

@Keep
data class AccountDetailBean(
    val areaName: String?,
    val areaType: Int?,
    val cloud: Int?,
    val collect: Int?,
    val couponDiamond: Int?,
    val couponNum: Int?,
    val coupons: List<CouponBean>?,
    val describe: String?,
    val gameId: String?,
    val gameName: String?,
    val gameImg: String?,
    val hasProp: Int?,
    val hourDiscount: List<HourDiscount>?,
    val id: String,
    val images: List<String>?,
    val labels: List<Label>?,
    val longPrice: List<LongPrice>?,
    var tradeAccountPriceVo: AccountPriceBean?,
    val model: Int?,
    val orderNum: Int?,
    val priceHour: String?,
    val propCounts: List<PropCount>?,
    val price24: String?,
    var propList: List<PropCountBean>?,
    val rentStatus: Int?,
    val serverName: String?,
    val showStatus: Int?,
    val tcs: List<Tc>?,
    val title: String?,
    val shareInfo: ShareInfoBean?,
    val serverType: Int?,
    var extraMinute: Int?,
    var accountReal: Int?,
    var worth: Float?,//账号估值
    var rentEndTime: Long?,
    var coolTime: Long?,//冷却时间
    var longPriceHour: String,//自定义归还时间
    var startType: Int,//9:云游戏 10:多应用版本
    var hot: Int?,//热销
    var hotTips: String?,
    var countdown: Int?,
    var rule: String?,//借用规则
    var collectPicUrl: String?,//收藏链接图
    var collectNum: Int?,//收藏人数
    var directPay: Int?,
    var payTypeList: List<String>?,//支持支付类型
    var currentWxPayType: Int?,//当前微信支付类型
    var idCardAuth: Int?,
    var extendAttribute: String?,//王者荣耀，和平精英的数据
    var template: Int?,
    var detailImages: ArrayList<String>?,  //快照
    var launcherGameInfo: LauncherGameInfo?,//一键登录游戏配置信息
    var launcherInfoVo: LauncherGameInfo?,//登录游戏配置信息
    var wzNationalHeroes: List<WzNationalHeroes>?,//王者荣耀国服英雄
    var minHour: Int?,
    var gameType: Int?,
    var downPageOpen: Int?,//详情底部是否开启更多选号
    val propDesc: String?,//道具费出租描述
    val propUrl: String?,//道具费出租链接
) {//租号详情
    // @Parcelize generates the Parcelable code, so a Tc can be put into a Bundle or Intent;
    // isSelected, hourPrice and countdown are vars that can change after parsing.
    @Keep
    @Parcelize
    data class Tc(
        val accountPriceType: Int?,
        val maxHour: Int?,
        val minHour: Int?,
        val recHour: Int?,
        val backColor: String?,
        val lineColor: String?,
        val name: String?,
        val outPrice: String?,
        val price: String?,
        val time: String?,
        var isSelected: Boolean = false,
        var hourPrice: String?,
        var countdown: Int?,
    ) : Parcelable

    /**
     * 是否收藏中
     */
    val isCollect: Boolean get() = (collect == 1)

    /** 获取和平精英数据  */
    val peaceHonour: List<PeaceHonourVo>?
        get() {
            // Only the GameEnum.和平精英 entry stores an honour list in extendAttribute, so any other
            // gameId skips parsing.
            if (gameId == GameEnum.和平精英.id) {
                // Any parse failure, such as malformed JSON, is swallowed here, and the getter
                // falls through to null.
                try {
                    return GsonUtils.fromJson(extendAttribute, object : TypeToken<List<PeaceHonourVo>>() {}.type)
                } catch (ignored: Exception) {
                }
            }
            // Returns null for other games or after a failed parse.
            return null
        }

    /**
     * 获取皮肤类型统计
     */
    val skinTypeCounts: List<WzSkinTypeCountVo>?
        get() {
            // Follows the same pattern as peaceHonour: one string is read as a different list
            // type, depending on the game.
            if (gameId == GameEnum.王者荣耀.id) {
                try {
                    return GsonUtils.fromJson(extendAttribute, object : TypeToken<List<WzSkinTypeCountVo>>() {}.type)
                } catch (ignored: java.lang.Exception) {
                }
            }
            return null
        }
    val isCloudGame: Boolean get() = startType == 9

    /**
     * 是否存在自定义信息
     */
    val isExistCustomAccountInfo: Boolean
        get() = (!TextUtils.isEmpty(describe) || (detailImages?.size ?: 0) > 0)

    /**
     * 是否存在蜘蛛爬取的数据：和平精英荣誉 / 皮肤 / 道具 / 英雄等
     */
    fun isExistSpiderPropsInfo(): Boolean {
        // Each null list counts as size 0, and the result is true when any list has an element.
        // For example, propCounts null and propList with 2 items gives true.
        return (propCounts?.size ?: 0) > 0 || (peaceHonour?.size ?: 0) > 0 || (propList?.size
            ?: 0) > 0 || (skinTypeCounts?.size ?: 0) > 0 || (wzNationalHeroes?.size
            ?: 0) > 0 || (peaceHonour?.size ?: 0) > 0
    }

    // startType 10 marks the multi-app version, per the field's comment.
    val isMultiGame: Boolean get() = startType == 10

}
