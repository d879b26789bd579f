/*
 * Exposes user-center data, such as orders, penalty records, coupons, footprints, favourites,
 * recommendations, profile edits and diamond bills, to observers through one MutableLiveData per
 * request. Most fetch methods subscribe to an Rx call from UserCenterRepo and hand the
 * subscription to autoDispose with this view model. accountCollectList and getUserBase instead run
 * safeApiRequest against MainApiService. Most failures post null, so observers must treat null as
 * an error, but getGemWalletBill posts a ResponseBean built from the error. getSettingStaticData
 * reads userBaseLiveData, so its result depends on whether getUserBase has already succeeded.
 */
package com.calmevel.zubajie.page.user.viewModel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.calmevel.httpmodule.ApiException
import com.calmevel.httpmodule.ResponseBean
import com.calmevel.lszh.R
import com.calmevel.zubajie.base.RxViewModel
import com.calmevel.zubajie.base.autoDispose
import com.calmevel.zubajie.global.GlobalLiveData
import com.calmevel.zubajie.page.common.ItemType
import com.calmevel.zubajie.page.common.api.MainApiService
import com.calmevel.zubajie.page.home.bean.GameAccountBean
import com.calmevel.zubajie.page.order.bean.CouponBean
import com.calmevel.zubajie.page.order.bean.CouponResponseBean
import com.calmevel.zubajie.page.order.bean.OrderDetailBean
import com.calmevel.zubajie.page.user.activity.UserOrderActivity
import com.calmevel.zubajie.page.user.activity.UserPunishActivity
import com.calmevel.zubajie.page.user.bean.GemIncomeType
import com.calmevel.zubajie.page.user.bean.PunishBean
import com.calmevel.zubajie.page.user.bean.SettingData
import com.calmevel.zubajie.page.user.bean.UserBindInfoBean
import com.calmevel.zubajie.page.user.bean.UserHomeDetailBean
import com.calmevel.zubajie.page.user.fragment.CouponFrom
import com.calmevel.zubajie.page.user.repo.UserCenterRepo
import com.calmevel.zubajie.page.wallet.bean.GemListDetailBean
import com.google.gson.JsonObject
import com.vallario.network.expand.getDefaultApiService
import com.vallario.network.expand.safeApiRequest
import java.io.File
import java.util.ArrayList

/**
 * Each request has its own LiveData, so each screen observes only the field it needs, and a new
 * request replaces that field's previous value.
 */
class UserCenterViewModel : RxViewModel() {


    /**
     * Public, and the only source of the Rx streams used by the autoDispose-based methods below.
     */
    val mUserRepo = UserCenterRepo()

    /**
     * Used only by accountCollectList and getUserBase, the two methods built on safeApiRequest.
     */
    private val apiService = getDefaultApiService(MainApiService::class.java)

    /**
     * Most of these fields are declared var, so a caller could swap in a new instance; observers
     * attached to the old instance would then stop receiving results.
     */
    var mBindInfoLD: MutableLiveData<ResponseBean<UserBindInfoBean>> = MutableLiveData()
    var mOrderListLD: MutableLiveData<ResponseBean<List<OrderDetailBean>>> = MutableLiveData()
    var mPunishRecordListLD: MutableLiveData<ResponseBean<List<PunishBean>>> = MutableLiveData()
    var mPunishRecordDetailLD: MutableLiveData<ResponseBean<PunishBean>> = MutableLiveData()
    /**
     * Holds a bare list rather than a ResponseBean: an empty list means the call succeeded with no
     * coupons, and null means the call failed.
     */
    var mCouponListLD: MutableLiveData<List<CouponBean>> = MutableLiveData()
    /**
     * getSettingStaticData reads this field to decide whether to add an extra menu entry.
     */
    val userBaseLiveData = MutableLiveData<UserHomeDetailBean?>()

    // 账号收藏
    var accountCollectList = MutableLiveData<List<GameAccountBean>?>()

    fun accountCollectList(pageNum: Int, pageSize: Int, gameId: String, state: Int, sort: Int) {
        safeApiRequest {
            // Toast display is switched off for this request; the failure branch below reports the
            // error only by setting the list to null.
            setShowToast(false)
            api = {
                apiService.accountCollectList(pageNum, pageSize, gameId, state, sort)
            }
            onSuccess {
                accountCollectList.value = it
            }
            onFailed { code, msg ->
                accountCollectList.value = null
            }

        }
    }

    // 猜你喜欢
    var mRecommendAccountsLD: MutableLiveData<ResponseBean<List<GameAccountBean>>> =
        MutableLiveData()

    /*猜你喜欢*/
    var mRecommendAccountsLDV2: MutableLiveData<ResponseBean<List<GameAccountBean>>> =
        MutableLiveData()


    /**
     * The body type is Void?, so observers can rely only on the response's status fields.
     */
    val mDeleteUserCollectLD: MutableLiveData<ResponseBean<Void?>> = MutableLiveData()

    // 足迹列表
    var mFootPointListLD: MutableLiveData<ResponseBean<List<GameAccountBean>>> = MutableLiveData()

    // 删除足迹
    val mDeleteUserFootPointLD: MutableLiveData<ResponseBean<Void?>> = MutableLiveData()

    // 头像列表
    var mHeadIconLD: MutableLiveData<List<String?>?> = MutableLiveData()

    // 编辑用户信息
    var mEditUserProfileLD: MutableLiveData<ResponseBean<String?>> = MutableLiveData()

    //上传图片
    var mUploadImageLD: MutableLiveData<String?> = MutableLiveData()

    // 钻石流水
    var userGemWalletBillLD: MutableLiveData<ResponseBean<List<GemListDetailBean>>> =
        MutableLiveData()


    // 删除足迹
    fun deleteUserFootPoint(accountIds: List<String>) {
        // Passing the view model to autoDispose ties the subscription to it; every Rx-based method
        // below repeats this pattern.
        autoDispose(
            mUserRepo.deleteUserFootPoint(accountIds).subscribe(
                { t -> mDeleteUserFootPointLD.setValue(t) },
                { mDeleteUserFootPointLD.setValue(null) }),
            this@UserCenterViewModel
        )

    }

    // 编辑用户信息
    fun editUserProfile(body: JsonObject) {
        autoDispose(
            mUserRepo.editUserProfile(body).subscribe(
                { t: ResponseBean<String?>? -> mEditUserProfileLD.setValue(t) },
                { mEditUserProfileLD.setValue(null) }),
            this@UserCenterViewModel
        )
    }

    // 足迹列表
    fun footPointList(pageNum: Int, pageSize: Int, type: Int, gameId: String, state: Int) {
        autoDispose(
            mUserRepo.footPointList(pageNum, pageSize, type, gameId, state).subscribe(
                { t: ResponseBean<List<GameAccountBean>>? -> mFootPointListLD.setValue(t) },
                { mFootPointListLD.setValue(null) }),
            this@UserCenterViewModel
        )
    }

    // 绑定信息
    fun getBindInfo() {
        autoDispose(
            mUserRepo.bindInfo().subscribe(
                { t: ResponseBean<UserBindInfoBean>? -> mBindInfoLD.setValue(t) },
                { mBindInfoLD.setValue(null) }),
            this@UserCenterViewModel
        )
    }

    //获取优惠券列表
    fun getCouponList(pageNum: Int, pageSize: Int, type: Int, from: Int) {
        // When from equals CouponFrom.我的优惠券.rawValue, coupons come from getCouponList; any other
        // value reads getCouponHistory. The two endpoints return data in different shapes.
        if (from == CouponFrom.我的优惠券.rawValue) {
            autoDispose(
                mUserRepo.getCouponList(pageNum, pageSize, type).subscribe(
                    {
                        // If data is null or is not a CouponResponseBean, an empty list is posted,
                        // so an unexpected success payload looks the same as having no coupons.
                        val list = (it.data as? CouponResponseBean)?.userDiamondCoupons
                            ?: emptyList<CouponBean>()
                        mCouponListLD.value = list
                    },
                    { mCouponListLD.setValue(null) }),
                this@UserCenterViewModel
            )
        } else {
            autoDispose(
                mUserRepo.getCouponHistory(pageNum, pageSize, type).subscribe(
                    {
                        // History data is expected to be a bare list. The cast cannot check
                        // element types at runtime, and null data falls back to an empty list.
                        val list = (it.data as? List<CouponBean>) ?: emptyList<CouponBean>()
                        mCouponListLD.value = list
                    },
                    { mCouponListLD.setValue(null) }),
                this@UserCenterViewModel
            )
        }
    }


    // 头像列表
    fun getHeadIcon() {
        autoDispose(
            mUserRepo.getHeadIcon().subscribe(
                {
                    // The response data is posted without checking any status code in the
                    // ResponseBean.
                    mHeadIconLD.value = (it.data)
                },
                { mHeadIconLD.value = null }
            ),
            this
        )
    }

    //重新分发当前的推荐数据
    fun getOldRecommendAccount() {
        // Reassigning the current value re-notifies active observers with the cached
        // recommendations and makes no network call. If nothing has loaded yet, observers receive
        // null.
        mRecommendAccountsLDV2.value = mRecommendAccountsLDV2.value
    }

    // 订单列表
    fun getOrderList(pageNum: Int, pageSize: Int, type: UserOrderActivity.OrderType) {
        autoDispose(
            mUserRepo.getOrderList(pageNum, pageSize, type).subscribe(
                { t: ResponseBean<List<OrderDetailBean>>? -> mOrderListLD.setValue(t) },
                { mOrderListLD.setValue(null) }),
            this@UserCenterViewModel
        )
    }

    // 查看惩罚单详情
    fun getPunishRecordDetail(id: String) {
        autoDispose(
            mUserRepo.getPunishRecordDetail(id).subscribe(
                { t: ResponseBean<PunishBean>? -> mPunishRecordDetailLD.setValue(t) },
                { mPunishRecordDetailLD.setValue(null) }),
            this@UserCenterViewModel
        )
    }

    // 惩罚记录列表
    fun getPunishRecordList(pageNum: Int, pageSize: Int, type: UserPunishActivity.RecordType) {
        autoDispose(
            mUserRepo.getPunishRecordList(pageNum, pageSize, type).subscribe(
                { t: ResponseBean<List<PunishBean>>? -> mPunishRecordListLD.setValue(t) },
                { mPunishRecordListLD.setValue(null) }),
            this@UserCenterViewModel
        )
    }

    // 猜你喜欢
    fun getRecommendAccounts(gameId: String, sceneSource: String) {
        // Makes the same repo call as getRecommendAccountsV2, but the two methods post to separate
        // LiveData fields, so their observers never receive each other's results.
        autoDispose(
            mUserRepo.getRecommendAccounts(
                gameId, sceneSource
            ).subscribe(
                { t -> mRecommendAccountsLD.setValue(t) },
                { mRecommendAccountsLD.setValue(null) }),
            this@UserCenterViewModel
        )

    }


    /*猜你喜欢*/
    fun getRecommendAccountsV2(gameId: String, sceneSource: String) {
        autoDispose(
            mUserRepo.getRecommendAccounts(
                gameId, sceneSource
            ).subscribe(
                { t -> mRecommendAccountsLDV2.setValue(t) },
                { mRecommendAccountsLDV2.setValue(null) }),
            this@UserCenterViewModel
        )
    }

    /**
     * Builds a new list on every call: two fixed entries, plus one optional entry at the front.
     */
    fun getSettingStaticData(): ArrayList<SettingData> {
        val arrayList = arrayListOf<SettingData>(
            SettingData(
                ItemType.我的帮助中心.ordinal,
                R.drawable.ic_help_center,
                ("帮助中心"),
                true
            ),
            SettingData(
                ItemType.我的设置.ordinal,
                R.drawable.ic_setting,
                ("设置"),
                true
            ),

            )


        // Example: if the loaded profile has mappOpen == 1, the result is [账号出租, 帮助中心, 设置];
        // otherwise it is [帮助中心, 设置]. If getUserBase has not yet succeeded, the value is null, the
        // comparison is false and the entry is left out.
        if (userBaseLiveData.value?.mappOpen == 1) {
            arrayList.add(
                0, SettingData(
                    ItemType.我的账号出租.ordinal,
                    R.drawable.ic_order_list,
                    ("账号出租"),
                    true
                )
            )
        }
        return arrayList
    }

    // 获取用户主页数据
    fun getUserBase() {
        safeApiRequest {
            api = {
                apiService.getUserBase("")
            }
            onSuccess {
                userBaseLiveData.value = it
            }
            // On failure nothing is posted, so userBaseLiveData keeps its previous value and
            // observers are not notified.
            onFailed { code, msg ->
            }

        }
    }

    // 支付罚款
    fun payPunishRecordBill(id: String) {
        // Success and failure both re-fetch the detail, so mPunishRecordDetailLD reflects the
        // server's current state either way; the toast appears only on success.
        autoDispose(
            mUserRepo.payPunishRecordBill(id).subscribe(
                { o: Any? ->
                    ToastUtils.showShort("已成功支付罚款")
                    getPunishRecordDetail(id)
                },
                { getPunishRecordDetail(id) }),
            this@UserCenterViewModel
        )
    }

    // 取消账号收藏
    fun setAccountCollect(accountIds: List<String>) {
        autoDispose(
            mUserRepo.deleteUserCollect(accountIds).subscribe(
                { t: ResponseBean<Void?> ->
                    mDeleteUserCollectLD.value = t
                    // Sets the shared collectStatusChange to 1 after every successful removal.
                    // setValue dispatches even when the value is already 1, so global observers
                    // are notified every time.
                    GlobalLiveData.collectStatusChange.value = 1
                },
                { mDeleteUserCollectLD.setValue(null) }),
            this@UserCenterViewModel
        )
    }


    //上传图片
    fun uploadImage(type: Int, uploadFile: File) {

        // Only t.data is posted, so the response code and message are dropped, and a null data
        // field on success looks the same as a failure.
        autoDispose(
            mUserRepo.uploadImage(type, uploadFile).subscribe(
                { t: ResponseBean<String?> -> mUploadImageLD.setValue(t.data) },
                { mUploadImageLD.setValue(null) }),
            this@UserCenterViewModel
        )
    }

    //获取用户流水
    fun getGemWalletBill(date: String, incomeType: GemIncomeType, pageNum: Int, pageSize: Int) {
        autoDispose(
            mUserRepo.getGemWalletBill(date, incomeType, pageNum, pageSize).subscribe({
                userGemWalletBillLD.value = it
            }, {
                // Errors that are not ApiException get code -1 and an empty message. For example,
                // a connection failure produces ResponseBean(-1, ""), and observers still receive
                // a non-null bean.
                val apiException = (it as? ApiException)
                userGemWalletBillLD.value = ResponseBean(
                    apiException?.code ?: -1, apiException?.msg ?: ""
                )
            }), this
        )
    }
}
