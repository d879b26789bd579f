package com.calmevel.zubajie.page.common.api

import com.calmevel.common.bean.HomeCommonImageDialogBean
import com.vallario.network.data.BaseResponseBean
import com.calmevel.safety.check.bean.OrderParamsBean
import com.calmevel.zubajie.page.detail.bean.AccountDetailBean
import com.calmevel.zubajie.page.home.bean.GameAccountBean
import com.calmevel.zubajie.page.home.bean.GameBean
import com.calmevel.zubajie.page.home.bean.GameSelectorBean
import com.calmevel.zubajie.page.home.bean.NewUserGuideShowBean
import com.calmevel.zubajie.page.home.bean.QuickLinkBean
import com.calmevel.zubajie.page.home.bean.UserBehaviorInfoBean
import com.calmevel.zubajie.page.login.bean.LoginBean
import com.calmevel.zubajie.page.message.bean.MessageListBean
import com.calmevel.zubajie.page.message.bean.MessageTypeBean
import com.calmevel.zubajie.page.order.bean.ConfirmOrderBean
import com.calmevel.zubajie.page.order.bean.CouponBean
import com.calmevel.zubajie.page.order.bean.CouponResponseBean
import com.calmevel.zubajie.page.order.bean.OrderDetailBean
import com.calmevel.zubajie.page.user.bean.OpenVipPayResultBean
import com.calmevel.zubajie.page.user.bean.OpenVipPayTypeBean
import com.calmevel.zubajie.page.user.bean.UserHomeDetailBean
import com.calmevel.zubajie.page.wallet.bean.PayBean
import com.calmevel.zubajie.page.wallet.bean.RechargeBean
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 公用 api 接口
 *
 */
interface MainApiService {

    /**
     * 首页 game 列表
     *
     */
    @GET("/api/gameAccount/gameList")
    suspend fun gameList(): BaseResponseBean<MutableList<GameBean>>

    /**
     * 获取下单需要的游戏参数
     *
     */
    @GET("/api/trade/selectGameParam")
    suspend fun getOrderParams(
        @Query("gameType") gameType: Int?,
        @Query("fromType") fromType: Int
    ): BaseResponseBean<OrderParamsBean>

    /**
     * 钱包余额充值
     *
     */
    @FormUrlEncoded
    @POST("/api/wallet/pay")
    suspend fun walletPay(@Field("type") type: Int, @Field("number") number: Float): BaseResponseBean<PayBean>

    /**
     * 获取用户基础信息
     *
     */
    @GET("/api/user/getUserBase")
    suspend fun getUserBase(@Query("userId") userId: String): BaseResponseBean<UserHomeDetailBean>

    /**
     * 获取交易播报的内容
     *
     */
    @GET("/api/broadcast/list")
    suspend fun userBehaviorBroadcast(@Query("dataId") dataId: String, @Query("entrance") entrance: Int): BaseResponseBean<UserBehaviorInfoBean>

    /**
     * 获取账号列表
     *
     */
    @POST("/api/gameAccount/accounts")
    suspend fun getAccounts(@Body body: JsonObject): BaseResponseBean<MutableList<GameAccountBean>>

    /**
     * 首页收藏卡片
     *
     */
    @GET("/api/gameAccount/gameListCollectCard")
    suspend fun getHomeCollectData(@Query("gameId") gameId: String): BaseResponseBean<GameAccountBean>

    /**
     * 下单前检查账号详情
     *
     */
    @GET("/api/order/checkAccountDetail")
    suspend fun checkAccountDetail(@Query("accountId") accountId: String): BaseResponseBean<Any>

    /**
     * 获取订单退款路由
     *
     */
    @GET("/api/trade/getOrderRefundRoute")
    suspend fun verifyBeforeRequestRefund(@Query("orderId") orderId: String): BaseResponseBean<String>

    /**
     * 更新订单信息
     *
     */
    @GET("/api/trade/updateOrderInfo")
    suspend fun updateOrderInfo(@Query("orderId") orderId: String): BaseResponseBean<Any>

    /**
     * 获取账号详细详情信息，[channelCode] 发布渠道，[v] 版本
     *
     */
    @GET("/api/gameAccount/accountDetail")
    suspend fun getAccountDetail(@Query("accountId") accountId: String, @Query("channelCode") channelCode: String, @Query("v") v: Int): BaseResponseBean<AccountDetailBean>

    /**
     * 账号下单页面详情
     *
     */
    @GET("/api/gameAccount/accountDetailForOrder")
    suspend fun accountDetailForOrder(@Query("accountId") accountId: String, @Query("relet") relet: Int): BaseResponseBean<AccountDetailBean>

    /**
     * 确认购买
     *
     */
    @POST("/api/order/confirmOrder")
    suspend fun confirmOrder(@Body body: JsonObject): BaseResponseBean<ConfirmOrderBean>

    /**
     * 确认续租
     *
     */
    @POST("/api/order/reletConfirmOrder")
    suspend fun reletConfirmOrder(@Body body: JsonObject): BaseResponseBean<ConfirmOrderBean>

    /**
     * 钻石充值商品
     *
     */
    @GET("/api/wallet/diamondGoods")
    suspend fun getDiamondGoods(@Query("platform") platform: Int): BaseResponseBean<RechargeBean>

    /**
     * 优惠券列表
     *
     */
    @GET("/api/coupon/myCoupons")
    suspend fun getCouponList(@Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int, @Query("type") type: Int, @Query("scope") scope: Int): BaseResponseBean<CouponResponseBean>

    /**
     * 优惠券历史
     *
     */
    @GET("/api/coupon/myCouponHistory")
    suspend fun getCouponHistory(@Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int, @Query("status") status: Int, @Query("scope") scope: Int): BaseResponseBean<MutableList<CouponBean>>

    /**
     * 集成登录
     *
     */
    @FormUrlEncoded
    @POST("/api/account/integratedLogin")
    suspend fun postIntegratedLogin(
        @Field("phoneToken") phoneToken: String?, @Field("type") type: Int
    ): BaseResponseBean<LoginBean>

    /**
     * 推荐相似账号
     *
     */
    @GET("/api/gameAccount/recommendSameAccounts")
    suspend fun recommendSameAccounts(@Query("accountId") accountId: String): BaseResponseBean<MutableList<GameAccountBean>>

    /**
     * 订单卡片状态
     *
     */
    @GET("/api/order/orderCard")
    suspend fun getOrderCard(): BaseResponseBean<MutableList<OrderDetailBean>>

    /**
     * 解锁游戏
     *
     */
    @GET("/api/order/authorizationCode")
    suspend fun unlockGame(@Query("code") code: String): BaseResponseBean<OrderDetailBean>

    /**
     * 账号收藏
     *
     */
    @POST("/api/gameAccount/accountCollect")
    suspend fun setAccountCollect(@Query("accountId") accountId: String): BaseResponseBean<Any>

    /**
     * 收藏列表
     *
     */
    @POST("/api/gameAccount/accountCollectList")
    suspend fun accountCollectList(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("gameId") gameId: String,
        @Query("rentStatus") status: Int,
        @Query("sort") sort: Int
    ): BaseResponseBean<MutableList<GameAccountBean>>

    /**
     * 收藏列表备注
     *
     */
    @POST("/api/gameAccount/accountCollectRemark")
    suspend fun collectAccountRemark(@Body body: JsonObject): BaseResponseBean<Any>

    /**
     * 批量删除用户收藏
     *
     */
    @POST("/api/gameAccount/deleteUserCollect")
    suspend fun deleteUserCollect(@Body body: JsonArray): BaseResponseBean<Any>

    /**
     * 足迹列表
     *
     */
    @GET("/api/gameAccount/accountViewList")
    suspend fun footPointList(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("day") day: String,
        @Query("gameId") gameId: String,
        @Query("rentStatus") status: Int
    ): BaseResponseBean<MutableList<GameAccountBean>>

    /**
     * 批量删除足迹
     *
     */
    @POST("/api/gameAccount/deleteUserView")
    suspend fun deleteUserFootPoint(@Body body: JsonArray): BaseResponseBean<Any>

    /**
     * 获取消息类型列表
     *
     */
    @GET("/api/team/msg/getMsgList")
    suspend fun getMessageType(): BaseResponseBean<MutableList<MessageTypeBean>>

    /**
     * 获取消息列表详情
     *
     */
    @GET("/api/team/msg/getMsgDetail")
    suspend fun getMsgList(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("sender") sender: Long,
        @Query("switchType") switchType: Int
    ): BaseResponseBean<MessageListBean>

    /**
     * 消息列表已读
     *
     */
    @GET("/api/team/msg/readAllMsg")
    suspend fun readAllMsg(): BaseResponseBean<Any>

    /**
     * 首页通用图片弹窗
     *
     */
    @GET("/api/sdk/commonProp")
    suspend fun homeCommonImageDialog(): BaseResponseBean<HomeCommonImageDialogBean>

    /**
     * 首页快速链接
     *
     */
    @GET("/api/gameAccount/quickLinks")
    suspend fun quickLinks(@Query("gameId") gameId: String): BaseResponseBean<MutableList<QuickLinkBean>>

    /**
     * 实名验证
     *
     */
    @GET("/api/team/user/realNameDetection")
    suspend fun realNameDetection(): BaseResponseBean<String>

    /**
     * 游戏筛选选号器
     *
     */
    @GET("/api/gameAccount/commonSelector")
    suspend fun gameGameFilterSelector(@Query("gameId") gameId: String): BaseResponseBean<GameSelectorBean>

    /**
     * 新人引导展示
     *
     */
    @GET("/api/trade/newUserGuideShow")
    suspend fun newUserGuideShow(@Query("code") code: String?): BaseResponseBean<NewUserGuideShowBean>

    /**
     * 获取vip开通类型
     *
     */
    @GET("/api/member/openType")
    suspend fun openVipPayType(@Query("memberConfigId") memberConfigId: Long): BaseResponseBean<OpenVipPayTypeBean>

    /**
     * 开通会员
     *
     */
    @POST("/api/member/open")
    suspend fun openVip(@Body data: JsonObject): BaseResponseBean<OpenVipPayResultBean>

    /**
     * 推荐账号
     *
     */
    @POST("/api/gameAccount/recommendAccounts")
    suspend fun getRecommendAccounts(@Query("gameId") gameId: String, @Query("sceneSource") sceneSource: String): BaseResponseBean<MutableList<GameAccountBean>>

    /**
     * 领取会员
     *
     */
    @GET("/api/member/memberReceive")
    suspend fun  memberReceive(@Query("code") code: String): BaseResponseBean<Any>

    /**
     * 新人领取优惠券
     */
    @GET("/api/coupon/newUserReceive")
    suspend fun newUserReceive(@Query("type") type: Int): BaseResponseBean<String>
}
