package com.calmevel.zubajie.page.common.api

import com.calmevel.httpmodule.ResponseBean
import com.calmevel.zubajie.page.common.cbean.CrashNoticeBean
import com.calmevel.zubajie.page.detail.bean.AccountDetailBean
import com.calmevel.zubajie.page.detail.bean.CommonPropDetailBean
import com.calmevel.zubajie.page.detail.bean.MOBAPropDetailBean
import com.calmevel.zubajie.page.home.bean.CardSelectorBean
import com.calmevel.zubajie.page.home.bean.FilterPlan
import com.calmevel.zubajie.page.home.bean.GameAccountBean
import com.calmevel.zubajie.page.home.bean.GameBannerBean
import com.calmevel.zubajie.page.home.bean.GameBean
import com.calmevel.zubajie.page.home.bean.GameSelectorBean
import com.calmevel.zubajie.page.home.bean.OrderNoticeBean
import com.calmevel.zubajie.page.home.bean.QuickLinkBean
import com.calmevel.zubajie.page.home.bean.UserBehaviorInfoBean
import com.calmevel.zubajie.page.login.bean.LoginBean
import com.calmevel.zubajie.page.order.bean.ComplaintBean
import com.calmevel.zubajie.page.order.bean.ComplaintRecordBean
import com.calmevel.zubajie.page.order.bean.CouponBean
import com.calmevel.zubajie.page.order.bean.CouponResponseBean
import com.calmevel.zubajie.page.order.bean.NewCardV2Bean
import com.calmevel.zubajie.page.order.bean.OrderDetailBean
import com.calmevel.zubajie.page.search.bean.KeywordAssociationBean
import com.calmevel.zubajie.page.user.bean.BlockVipInfo
import com.calmevel.zubajie.page.user.bean.PunishBean
import com.calmevel.zubajie.page.user.bean.QiYuConfig
import com.calmevel.zubajie.page.user.bean.TopDataBean
import com.calmevel.zubajie.page.user.bean.UserBindInfoBean
import com.calmevel.zubajie.page.wallet.bean.GemListDetailBean
import com.calmevel.zubajie.page.wallet.bean.PayBean
import com.calmevel.zubajie.page.wallet.bean.RechargeBean
import com.calmevel.zubajie.page.wallet.bean.RechargeRecordBean
import com.calmevel.zubajie.page.wallet.bean.RechargeRecordDetailBean
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import io.reactivex.Observable
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * The Rx API of the repositories (HttpManager.sRetrofit): each answer is the raw Response of the
 * `{code, desc, data}` envelope, which RxSchedulers.liftHandleResult unwraps. Methods that
 * MainApiService also has keep its paths.
 */
interface ApiService {

    // region common
    @POST("/api/recommend/behaviorBatch")
    fun recommendBehaviorBatch(@Body body: JsonArray): Observable<Response<ResponseBean<Any>>>

    @POST("/api/common/saveApkUpdateInfo")
    fun saveApkUpdateInfo(): Observable<Response<ResponseBean<Any>>>

    @POST("/api/sdk/register")
    fun sdkRegister(
        @Query("time") time: String,
        @Query("sdkVersion") sdkVersion: String,
        @Query("appVersion") appVersion: String,
        @Query("packageName") packageName: String,
        @Query("deviceId") deviceId: String,
        @Query("systemVersion") systemVersion: String,
        @Body body: RequestBody
    ): Observable<Response<ResponseBean<LoginBean>>>

    @GET("/api/share/finishShare")
    fun finishShare(): Observable<Response<ResponseBean<Any>>>

    @GET("/api/common/indexPopup")
    fun getIndexPopup(): Observable<Response<ResponseBean<Any>>>

    /** A plain JSON file, not an envelope. */
    @GET
    fun getCrashJson(@Url url: String): Observable<CrashNoticeBean>

    @GET("/api/orchard/remind")
    fun orchardRemind(): Observable<Response<ResponseBean<Any>>>

    @GET("/api/common/cmsConfig")
    fun getCmsConfig(): Observable<Response<ResponseBean<QiYuConfig>>>

    @GET("/api/common/wxQRCode")
    fun getWXQRCode(): Observable<Response<ResponseBean<String>>>

    @Multipart
    @POST("/api/common/uploadImage")
    fun uploadImage(@Part("type") type: RequestBody, @Part file: MultipartBody.Part): Observable<Response<ResponseBean<String>>>
    // endregion

    // region account detail
    @GET("/api/gameAccount/accountDetail")
    fun getAccountDetail(@Query("accountId") accountId: String): Observable<Response<ResponseBean<AccountDetailBean>>>

    @GET("/api/gameAccount/wzHeroDetail")
    fun wzHeroDetail(@Query("accountId") accountId: String): Observable<Response<ResponseBean<MOBAPropDetailBean>>>

    @GET("/api/gameAccount/wzHeroSkinDetail")
    fun wzPropDetail(@Query("accountId") accountId: String): Observable<Response<ResponseBean<MOBAPropDetailBean>>>

    @GET("/api/gameAccount/commonPropDetail")
    fun commonPropDetail(@Query("accountId") accountId: String): Observable<Response<ResponseBean<CommonPropDetailBean>>>

    @GET("/api/gameAccount/recommendSameAccounts")
    fun recommendSameAccounts(@Query("accountId") accountId: String): Observable<Response<ResponseBean<MutableList<GameAccountBean>>>>

    @POST("/api/gameAccount/accountCollect")
    fun setAccountCollect(@Query("accountId") accountId: String): Observable<Response<ResponseBean<Void>>>
    // endregion

    // region account and login
    @FormUrlEncoded
    @POST("/api/account/sendVCode")
    fun sendVCode(@Field("phone") phone: String, @Field("scene") scene: Int): Observable<Response<ResponseBean<Void>>>

    @FormUrlEncoded
    @POST("/api/account/sendChangeNewVCode")
    fun sendChangeNewVCode(@Field("phone") phone: String): Observable<Response<ResponseBean<Void>>>

    @FormUrlEncoded
    @POST("/api/account/sendChangeOldVCode")
    fun sendChangeOldVCode(@Field("phone") phone: String): Observable<Response<ResponseBean<Void>>>

    @FormUrlEncoded
    @POST("/api/account/sendLogoffVCode")
    fun sendLogoffVCode(@Field("phone") phone: String): Observable<Response<ResponseBean<Void>>>

    @FormUrlEncoded
    @POST("/api/account/bindPhone")
    fun bindPhone(@Field("phone") phone: String, @Field("vCode") vCode: String): Observable<Response<ResponseBean<LoginBean>>>

    @FormUrlEncoded
    @POST("/api/account/bindNewPhone")
    fun bindNewPhone(@Field("phone") phone: String, @Field("vCode") vCode: String): Observable<Response<ResponseBean<LoginBean>>>

    @FormUrlEncoded
    @POST("/api/account/checkChangeOldVCode")
    fun checkChangeOldVCode(@Field("vCode") vCode: String): Observable<Response<ResponseBean<Void>>>

    @FormUrlEncoded
    @POST("/api/account/logoff")
    fun logoff(@Field("vCode") vCode: String): Observable<Response<ResponseBean<LoginBean>>>

    @FormUrlEncoded
    @POST("/api/account/phoneLogin")
    fun postPhoneLogin(@Field("phone") phone: String, @Field("vCode") vCode: String): Observable<Response<ResponseBean<LoginBean>>>

    @FormUrlEncoded
    @POST("/api/account/integratedLogin")
    fun postIntegratedLogin(@Field("phoneToken") phoneToken: String, @Field("type") type: Int): Observable<Response<ResponseBean<LoginBean>>>

    @FormUrlEncoded
    @POST("/api/account/qqLogin")
    fun qqLogin(
        @Field("openid") openid: String, @Field("accessToken") accessToken: String, @Field("type") type: Int
    ): Observable<Response<ResponseBean<LoginBean>>>

    @FormUrlEncoded
    @POST("/api/account/wxLogin")
    fun wxLogin(@Field("code") code: String, @Field("type") type: Int): Observable<Response<ResponseBean<LoginBean>>>

    @FormUrlEncoded
    @POST("/api/account/phoneQQLogin")
    fun phoneQQLogin(
        @Field("phone") phone: String, @Field("vCode") vCode: String,
        @Field("accessToken") accessToken: String, @Field("openid") openid: String
    ): Observable<Response<ResponseBean<LoginBean>>>

    @FormUrlEncoded
    @POST("/api/account/phoneWechatLogin")
    fun phoneWechatLogin(
        @Field("phone") phone: String, @Field("vCode") vCode: String, @Field("wxCode") wxCode: String
    ): Observable<Response<ResponseBean<LoginBean>>>

    @GET("/api/account/logout")
    fun logout(): Observable<Response<ResponseBean<LoginBean>>>
    // endregion

    // region home and search
    @GET("/api/gameAccount/gameList")
    fun gameList(): Observable<Response<ResponseBean<List<GameBean>>>>

    @POST("/api/gameAccount/accounts")
    fun getAccounts(@Body body: JsonObject): Observable<Response<ResponseBean<List<GameAccountBean>>>>

    @GET("/api/gameAccount/customSelector")
    fun customSelector(@Query("gameId") gameId: String): Observable<Response<ResponseBean<List<FilterPlan>>>>

    @GET("/api/gameAccount/commonSelector")
    fun gameSelector(@Query("gameId") gameId: String): Observable<Response<ResponseBean<GameSelectorBean>>>

    @GET("/api/gameAccount/listSelectors")
    fun listSelectors(@Query("gameId") gameId: String): Observable<Response<ResponseBean<List<CardSelectorBean>>>>

    @GET("/api/broadcast/list")
    fun getBroadcastList(@Query("dataId") bid: String, @Query("pageNum") page: Int): Observable<Response<ResponseBean<UserBehaviorInfoBean>>>

    @GET("/api/gameAccount/bannerList")
    fun getGameBannerList(@Query("gameId") gameId: String): Observable<Response<ResponseBean<List<GameBannerBean>>>>

    @GET("/api/coupon/newUserGift")
    fun getNewUserGift(): Observable<Response<ResponseBean<NewCardV2Bean>>>

    @GET("/api/order/orderCard")
    fun getOrderCard(): Observable<Response<ResponseBean<List<OrderDetailBean>>>>

    @GET("/api/order/orderNotice")
    fun getOrderNotice(): Observable<Response<ResponseBean<List<OrderNoticeBean>>>>

    @GET("/api/gameAccount/quickLinks")
    fun quickLinks(@Query("gameId") gameId: String): Observable<Response<ResponseBean<List<QuickLinkBean>>>>

    @GET("/api/search/hotKeywords")
    fun getHotKeywords(@Query("gameId") gameId: String?): Observable<Response<ResponseBean<List<String>>>>

    @GET("/api/search/keywordAssociation")
    fun getKeywordAssociation(
        @Query("gameId") gameId: String?, @Query("keyword") keyword: String
    ): Observable<Response<ResponseBean<List<KeywordAssociationBean>>>>

    @POST("/api/gameAccount/recommendAccounts")
    fun getRecommendAccounts(
        @Query("gameId") gameId: String, @Query("sceneSource") sceneSource: String
    ): Observable<Response<ResponseBean<List<GameAccountBean>>>>
    // endregion

    // region collects and views
    @POST("/api/gameAccount/accountCollectList")
    fun accountCollectList(
        @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int, @Query("gameId") gameId: String,
        @Query("rentStatus") status: Int, @Query("sort") sort: Int
    ): Observable<Response<ResponseBean<List<GameAccountBean>>>>

    @POST("/api/gameAccount/accountCollectRemark")
    fun accountCollectRemark(@Body body: JsonObject): Observable<Response<ResponseBean<Void>>>

    @POST("/api/gameAccount/deleteUserCollect")
    fun deleteUserCollect(@Body body: JsonArray): Observable<Response<ResponseBean<Void>>>

    @GET("/api/gameAccount/accountViewList")
    fun footPointList(
        @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int, @Query("day") day: String,
        @Query("gameId") gameId: String, @Query("rentStatus") status: Int
    ): Observable<Response<ResponseBean<List<GameAccountBean>>>>

    @POST("/api/gameAccount/deleteUserView")
    fun deleteUserFootPoint(@Body body: JsonArray): Observable<Response<ResponseBean<Void>>>
    // endregion

    // region user centre
    @POST("/api/user/editUserProfile")
    fun editUserProfile(@Body body: JsonObject): Observable<Response<ResponseBean<String>>>

    @GET("/api/user/headIcons")
    fun getHeadIcon(): Observable<Response<ResponseBean<List<String>>>>

    @GET("/api/user/bindInfo")
    fun getBindInfo(): Observable<Response<ResponseBean<UserBindInfoBean>>>

    @GET("/api/user/topData")
    fun getTopData(): Observable<Response<ResponseBean<TopDataBean>>>

    @FormUrlEncoded
    @POST("/api/user/submitInviteCode")
    fun submitInviteCode(@Field("code") code: String): Observable<Response<ResponseBean<Void>>>

    @FormUrlEncoded
    @POST("/api/user/idCardAudit")
    fun idCardAudit(@Field("idCard") idCard: String, @Field("name") name: String): Observable<Response<ResponseBean<String>>>

    @GET("/api/member/blockVipInfo")
    fun userBlockVipInfo(): Observable<Response<ResponseBean<BlockVipInfo>>>

    @GET("/api/coupon/myCoupons")
    fun getCouponList(
        @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int, @Query("type") type: Int, @Query("scope") scope: Int
    ): Observable<Response<ResponseBean<CouponResponseBean>>>

    @GET("/api/coupon/myCouponHistory")
    fun getCouponHistory(
        @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int, @Query("status") status: Int, @Query("scope") scope: Int
    ): Observable<Response<ResponseBean<List<CouponBean>>>>
    // endregion

    // region orders and fines
    @GET("/api/order/checkCreateOrder")
    fun checkCreateOrder(@Query("accountId") accountId: String, @Query("number") number: String): Observable<Response<ResponseBean<Void>>>

    @POST("/api/order/preCreateOrder")
    fun preCreateOrder(@Body body: JsonObject): Observable<Response<ResponseBean<Void>>>

    @POST("/api/order/createOrder")
    fun createOrder(@Body body: JsonObject): Observable<Response<ResponseBean<OrderDetailBean>>>

    @POST("/api/order/reletOrder")
    fun reletOrder(@Body body: JsonObject): Observable<Response<ResponseBean<OrderDetailBean>>>

    @GET("/api/order/orderDetail")
    fun getOrderDetail(@Query("orderNo") orderNo: String): Observable<Response<ResponseBean<OrderDetailBean>>>

    @GET("/api/order/orderList")
    fun getOrderList(
        @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int, @Query("type") type: Int
    ): Observable<Response<ResponseBean<List<OrderDetailBean>>>>

    @GET("/api/order/complaintTypeListV2")
    fun complaintTypeListV2(@Query("orderNo") orderNo: String): Observable<Response<ResponseBean<List<ComplaintBean>>>>

    @POST("/api/order/complaint")
    fun complaintOrder(@Body body: JsonObject): Observable<Response<ResponseBean<Void>>>

    @GET("/api/order/complaintList")
    fun getComplaintList(@Query("orderNo") orderNo: String): Observable<Response<ResponseBean<List<ComplaintRecordBean>>>>

    @GET("/api/order/complaintConfirm")
    fun complaintConfirm(@Query("id") id: String): Observable<Response<ResponseBean<Void>>>

    @GET("/api/order/punishList")
    fun getPunishRecordList(
        @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int, @Query("type") type: Int?
    ): Observable<Response<ResponseBean<List<PunishBean>>>>

    @GET("/api/order/punishDetail")
    fun getPunishRecordDetail(@Query("id") id: String): Observable<Response<ResponseBean<PunishBean>>>

    @POST("/api/order/payPunish")
    fun payPunishRecordBill(@Body body: JsonObject): Observable<Response<ResponseBean<PunishBean>>>
    // endregion

    // region wallet
    @GET("/api/wallet/diamondGoods")
    fun getDiamondGoods(@Query("platform") platform: Int): Observable<Response<ResponseBean<RechargeBean>>>

    @FormUrlEncoded
    @POST("/api/wallet/pay")
    fun walletPay(@Field("type") type: Int, @Field("number") number: Float): Observable<Response<ResponseBean<PayBean>>>

    @GET("/api/wallet/chargeStatus")
    fun getChargeStatus(@Query("tradeNo") tradeNo: String): Observable<Response<ResponseBean<Int>>>

    @GET("/api/wallet/chargeDetail")
    fun chargeDetail(@Query("chargeRecordId") chargeRecordId: String): Observable<Response<ResponseBean<RechargeRecordDetailBean>>>

    @GET("/api/wallet/applyHistory")
    fun applyHistory(
        @Query("date") date: String, @Query("pageNum") pageNum: Int, @Query("renewApp") renewApp: Int
    ): Observable<Response<ResponseBean<List<RechargeRecordBean>>>>

    @GET("/api/wallet/recentList")
    fun walletRecentList(@Query("pageNum") pageNum: Int, @Query("renewApp") renewApp: Int): Observable<Response<ResponseBean<List<RechargeRecordBean>>>>

    @POST("/api/wallet/refundApply")
    fun refundApply(@Body body: JsonObject): Observable<Response<ResponseBean<Void>>>

    @GET("/api/wallet/gemBill")
    fun getGemWalletBill(
        @Query("date") date: String, @Query("incomeType") incomeType: Int,
        @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int
    ): Observable<Response<ResponseBean<List<GemListDetailBean>>>>
    // endregion
}
