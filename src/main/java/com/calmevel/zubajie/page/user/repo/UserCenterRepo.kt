/*
 * Wraps the user-center network calls as Observables that callers subscribe to. Each public method
 * first turns its arguments into request form: multipart parts, Gson JSON bodies, integer arrays
 * or converted scalars. It then gets the ApiService through apiService(), which reuses a Retrofit
 * proxy stored in HttpManager.cacheMap. Every chain ends the same way: it applies
 * RxSchedulers.io2main() and then lifts RxSchedulers.liftHandleResult, either with no argument or
 * with true depending on the method. The class keeps no fields, so the only state shared between
 * calls is that HttpManager cache.
 */
package com.calmevel.zubajie.page.user.repo

import io.reactivex.Observable

import com.calmevel.httpmodule.HttpManager
import com.calmevel.httpmodule.ResponseBean
import com.calmevel.httpmodule.RxSchedulers
import com.calmevel.zubajie.page.common.api.ApiService
import com.calmevel.zubajie.page.home.bean.GameAccountBean
import com.calmevel.zubajie.page.login.bean.LoginBean
import com.calmevel.zubajie.page.order.bean.CouponBean
import com.calmevel.zubajie.page.order.bean.CouponResponseBean
import com.calmevel.zubajie.page.order.bean.OrderDetailBean
import com.calmevel.zubajie.page.user.activity.UserOrderActivity
import com.calmevel.zubajie.page.user.activity.UserPunishActivity
import com.calmevel.zubajie.page.user.bean.BlockVipInfo
import com.calmevel.zubajie.page.user.bean.GemIncomeType
import com.calmevel.zubajie.page.user.bean.PunishBean
import com.calmevel.zubajie.page.user.bean.QiYuConfig
import com.calmevel.zubajie.page.user.bean.TopDataBean
import com.calmevel.zubajie.page.user.bean.UserBindInfoBean
import com.calmevel.zubajie.page.wallet.bean.GemListDetailBean
import com.google.gson.JsonArray
import com.google.gson.JsonObject

import java.io.File

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class UserCenterRepo {
    // Returns the cached ApiService, creating and caching it on first use
    private fun apiService(): ApiService {
        // The cache is keyed by the interface class, so every repository method shares one
        // ApiService instance once it has been created.
        val cached = HttpManager.cacheMap[ApiService::class.java]
        if (cached != null) {
            // The unchecked cast relies on nothing but an ApiService ever being stored under the
            // ApiService class key.
            return cached as ApiService
        }
        val service = HttpManager.sRetrofit.create(ApiService::class.java)
        HttpManager.cacheMap[ApiService::class.java] = service as Any
        return service
    }

    fun uploadImage(bizType: Int, uploadFile: File): Observable<ResponseBean<String>> {
        // The whole file becomes the request body, labelled with the multipart/form-data media
        // type; its contents are not read here, only wrapped.
        val avatarRequestBody = uploadFile.asRequestBody("multipart/form-data".toMediaType())
        // The form field is named "file" and carries the file's own name as the filename, so a
        // file called a.png arrives as file=a.png.
        val avatar = MultipartBody.Part.createFormData("file", uploadFile.name, avatarRequestBody)
        // The business type is sent as a plain text part in the same multipart request, so 3
        // becomes the string "3".
        val bizTypeRequestBody = bizType.toString().toRequestBody("multipart/form-data".toMediaType())
        return apiService().uploadImage(bizTypeRequestBody, avatar).compose(RxSchedulers.io2main())
            .lift(RxSchedulers.liftHandleResult())
    }

    fun editUserProfile(body: JsonObject): Observable<ResponseBean<String>> {
        return apiService().editUserProfile(body).compose(RxSchedulers.io2main())
            .lift(RxSchedulers.liftHandleResult())
    }

    fun getHeadIcon(): Observable<ResponseBean<List<String>>> {
        return apiService().getHeadIcon().compose(RxSchedulers.io2main())
            .lift(RxSchedulers.liftHandleResult())
    }

    fun bindInfo(): Observable<ResponseBean<UserBindInfoBean>> {
        return apiService().getBindInfo().compose(RxSchedulers.io2main())
            .lift(RxSchedulers.liftHandleResult(true))
    }

    fun getTopData(): Observable<ResponseBean<TopDataBean>> {
        return apiService().getTopData().compose(RxSchedulers.io2main())
            .lift(RxSchedulers.liftHandleResult())
    }

    fun logout(): Observable<ResponseBean<LoginBean>> {
        return apiService().logout().compose(RxSchedulers.io2main())
            .lift(RxSchedulers.liftHandleResult(true))
    }

    fun footPointList(
        page: Int, pageSize: Int, status: Int, gameId: String, source: Int
    ): Observable<ResponseBean<List<GameAccountBean>>> {
        // Status goes to the service as a string here, while accountCollectList passes its status
        // as an Int, following each ApiService signature.
        return apiService().footPointList(page, pageSize, status.toString(), gameId, source)
            .compose(RxSchedulers.io2main()).lift(RxSchedulers.liftHandleResult())
    }

    fun getGemWalletBill(
        date: String, incomeType: GemIncomeType, page: Int, pageSize: Int
    ): Observable<ResponseBean<List<GemListDetailBean>>> {
        // The income type is sent as the integer produced by calling toInt() on its type value,
        // not as the enum itself.
        return apiService().getGemWalletBill(date, incomeType.type.toInt(), page, pageSize)
            .compose(RxSchedulers.io2main()).lift(RxSchedulers.liftHandleResult())
    }

    fun getOrderList(
        page: Int, pageSize: Int, type: UserOrderActivity.OrderType
    ): Observable<ResponseBean<List<OrderDetailBean>>> {
        // The order type is sent as the enum's index value, so the server's type codes must match
        // those index numbers.
        return apiService().getOrderList(page, pageSize, type.index).compose(RxSchedulers.io2main())
            .lift(RxSchedulers.liftHandleResult(true))
    }

    fun getPunishRecordList(
        page: Int, pageSize: Int, type: UserPunishActivity.RecordType
    ): Observable<ResponseBean<List<PunishBean>>> {
        // The record type is mapped to its index value the same way getOrderList maps the order
        // type.
        return apiService().getPunishRecordList(page, pageSize, type.index)
            .compose(RxSchedulers.io2main()).lift(RxSchedulers.liftHandleResult(true))
    }

    fun getRecommendAccounts(
        gameId: String, sceneSource: String
    ): Observable<ResponseBean<List<GameAccountBean>>> {
        return apiService().getRecommendAccounts(gameId, sceneSource).compose(RxSchedulers.io2main())
            .lift(RxSchedulers.liftHandleResult(true))
    }

    fun deleteUserFootPoint(accountIds: List<String>): Observable<ResponseBean<Void>> {
        val idArray = JsonArray()
        for (accountId in accountIds) {
            // Each id is parsed to an integer, so ["12", "30"] is sent as [12,30]. A non-numeric
            // id throws NumberFormatException here, before any Observable exists, and an empty
            // list sends an empty array.
            idArray.add(Integer.parseInt(accountId))
        }
        return apiService().deleteUserFootPoint(idArray)
            .compose(RxSchedulers.io2main()).lift(RxSchedulers.liftHandleResult(true))

    }

    fun submitInviteCode(inviteCode: String): Observable<ResponseBean<Void>> {
        return apiService().submitInviteCode(inviteCode).compose(RxSchedulers.io2main())
            .lift(RxSchedulers.liftHandleResult(true))
    }

    fun getPunishRecordDetail(id: String): Observable<ResponseBean<PunishBean>> {
        return apiService().getPunishRecordDetail(id).compose(RxSchedulers.io2main())
            .lift(RxSchedulers.liftHandleResult(true))
    }

    fun payPunishRecordBill(id: String): Observable<ResponseBean<PunishBean>> {
        val body = JsonObject()
        // The id is sent as a JSON string property, giving a body such as {"id":"42"}.
        body.addProperty("id", id)
        return apiService().payPunishRecordBill(body)
            .compose(RxSchedulers.io2main()).lift(RxSchedulers.liftHandleResult(true))
    }

    fun getCmsConfig(): Observable<ResponseBean<QiYuConfig>> {
        return apiService().getCmsConfig().compose(RxSchedulers.io2main())
            .lift(RxSchedulers.liftHandleResult(true))
    }

    fun getWXQRCode(): Observable<ResponseBean<String>> {
        return apiService().getWXQRCode().compose(RxSchedulers.io2main())
            .lift(RxSchedulers.liftHandleResult())
    }

    fun getCouponList(
        page: Int, pageSize: Int, source: Int
    ): Observable<ResponseBean<CouponResponseBean>> {
        // The fourth service argument is fixed at -1, so callers can only vary the page, the page
        // size and the source.
        return apiService().getCouponList(page, pageSize, source, -1).compose(RxSchedulers.io2main())
            .lift(RxSchedulers.liftHandleResult(true))
    }

    fun getCouponHistory(page: Int, pageSize: Int, source: Int): Observable<ResponseBean<List<CouponBean>>> {
        // The same fixed -1 is passed as getCouponList uses, so both coupon queries share that
        // filter value.
        return apiService().getCouponHistory(page, pageSize, source, -1).compose(RxSchedulers.io2main())
            .lift(RxSchedulers.liftHandleResult(true))
    }

    fun deleteUserCollect(accountIds: List<String>): Observable<ResponseBean<Void>> {
        val idArray = JsonArray()
        for (accountId in accountIds) {
            // This uses the same integer parsing as deleteUserFootPoint, with the same exception
            // on a non-numeric id and an empty array for an empty list.
            idArray.add(Integer.parseInt(accountId))
        }
        return apiService().deleteUserCollect(idArray)
            .compose(RxSchedulers.io2main()).lift(RxSchedulers.liftHandleResult(true))
    }

    fun accountCollectList(
        page: Int, pageSize: Int, gameId: String, status: Int, source: Int
    ): Observable<ResponseBean<List<GameAccountBean>>> {
        // Unlike footPointList, the status is passed through as an Int and gameId comes before it
        // in the argument order.
        return apiService().accountCollectList(page, pageSize, gameId, status, source)
            .compose(RxSchedulers.io2main()).lift(RxSchedulers.liftHandleResult())
    }

    fun accountCollectRemark(accountId: String, content: String?): Observable<ResponseBean<Void>> {
        val body = JsonObject()
        body.addProperty("accountId", accountId)
        // Content may be null, in which case addProperty stores a JSON null under "content" rather
        // than leaving the key out of the object.
        body.addProperty("content", content)
        return apiService().accountCollectRemark(body)
            .compose(RxSchedulers.io2main()).lift(RxSchedulers.liftHandleResult(true))
    }

    fun idCardAudit(idCard: String, name: String): Observable<ResponseBean<String>> {
        // The id card number and the name are passed through unchanged; no format check happens in
        // this class.
        return apiService().idCardAudit(idCard, name)
            .compose(RxSchedulers.io2main()).lift(RxSchedulers.liftHandleResult())
    }

    fun userBlockVipInfo(): Observable<ResponseBean<BlockVipInfo>> {
        return apiService().userBlockVipInfo().compose(RxSchedulers.io2main())
            .lift(RxSchedulers.liftHandleResult(true))
    }
}
