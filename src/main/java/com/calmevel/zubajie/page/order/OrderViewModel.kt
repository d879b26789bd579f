/*
 * Drives the order screens. Each public method sends one server request, either through
 * OrderRepo's Rx streams (tied to this view model by autoDispose) or through safeApiRequest
 * against MainApiService, and posts the outcome to a LiveData that the UI observes. On the Rx
 * paths a failure posts null to the same LiveData, so observers treat null as the error signal.
 * Several calls share a LiveData: create and relet share one, confirm and relet-confirm share
 * another, and check and pre-create share a third. The only internal state is a flag that sends
 * the first order-detail reply to a separate LiveData.
 */
package com.calmevel.zubajie.page.order

import com.blankj.utilcode.util.ActivityUtils
import androidx.lifecycle.MutableLiveData
import com.calmevel.httpmodule.ApiException
import com.calmevel.httpmodule.ResponseBean
import com.calmevel.httpmodule.RxSchedulers
import com.calmevel.router.RouterManage
import com.calmevel.safety.check.SafetyCheck
import com.calmevel.track.TrackBuilder
import com.calmevel.track.enums.TrackType
import com.calmevel.zhwmodule.utils.BusinessType
import com.calmevel.zubajie.base.RxViewModel
import com.calmevel.zubajie.base.autoDispose
import com.calmevel.zubajie.page.common.api.MainApiService
import com.calmevel.zubajie.page.detail.bean.AccountDetailBean
import com.calmevel.zubajie.page.order.bean.ComplaintBean
import com.calmevel.zubajie.page.order.bean.ComplaintRecordBean
import com.calmevel.zubajie.page.order.bean.ConfirmOrderBean
import com.calmevel.zubajie.page.order.bean.OrderDetailBean
import com.google.gson.JsonObject
import com.vallario.base.livedata.SingleLiveEvent
import com.vallario.network.expand.getDefaultApiService
import com.vallario.network.expand.safeApiRequest
import com.vallario.network.request.ApiRequest
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.UUID

class OrderViewModel : RxViewModel() {

    /**
     * Created lazily on first use, so it is only built once an Rx-based call runs.
     */
    private val mOrderRepo: OrderRepo by lazy { OrderRepo() }

    private val apiService: MainApiService = getDefaultApiService(MainApiService::class.java)

    var mOrderDetailLD = MutableLiveData<ResponseBean<OrderDetailBean>?>()
    /**
     * Receives only the data of the first successful getOrderDetail reply in this view model's
     * life. Later refreshes go only to mOrderDetailLD.
     */
    var mFirstGetOrderDetailLD = MutableLiveData<OrderDetailBean?>()

    /**
     * Becomes false after the first successful order-detail reply and is never reset. A failed
     * request leaves it true, so the next success still counts as the first.
     */
    private var firstGetOrderDetail = true

    var mComplaintOrderLD = MutableLiveData<ResponseBean<Void>?>()
    var mComplaintTypeListLD = MutableLiveData<ResponseBean<List<ComplaintBean>>?>()
    var mComplaintListLD = MutableLiveData<ResponseBean<List<ComplaintRecordBean>>?>()
    var mUploadImageLD = MutableLiveData<ResponseBean<String>?>()
    var mConfirmOrderLD = MutableLiveData<ConfirmOrderBean?>()
    var mCreateOrderLD = MutableLiveData<ResponseBean<OrderDetailBean>?>()
    var mAccountDetailForOrderLD = MutableLiveData<AccountDetailBean?>()
    var mCheckCreateOrderLD = MutableLiveData<ResponseBean<Void>?>()
    /**
     * Only posted in the no-balance case and always set to null, so observers react to the
     * emission itself rather than its value.
     */
    var mDirectPayOrderLD = MutableLiveData<Void?>()

    /**
     * A SingleLiveEvent, so loading on and off are delivered as one-shot events instead of being
     * replayed to new observers as state.
     */
    val mLoadingViewLD = SingleLiveEvent<Boolean?>()

    fun accountDetailForOrder(accountId: String, relet: Int) {
        ApiRequest.safeApiRequest<AccountDetailBean> {
            api = {
                apiService.accountDetailForOrder(accountId, relet)
            }

            onSuccess {
                mAccountDetailForOrderLD.value = it
            }

            // On failure the account detail is cleared to null, and the error message and code are
            // discarded.
            onFailed { errMsg, errCode ->
                mAccountDetailForOrderLD.value = null
            }
        }
    }

    fun checkCreateOrder(accountId: String, number: String) {
        mOrderRepo.checkCreateOrder(accountId, number)
            .subscribe(
                {
                    mCheckCreateOrderLD.value = it
                }, {
                    // An ApiException whose code is USER_NO_BALANCE_V2 goes to mDirectPayOrderLD
                    // instead of the check result, so the UI can switch to direct payment. Any
                    // other error posts null to mCheckCreateOrderLD.
                    if (it is ApiException && it.code == RxSchedulers.USER_NO_BALANCE_V2) {
                        mDirectPayOrderLD.value = null
                    } else {
                        mCheckCreateOrderLD.value = null
                    }
                }).autoDispose(this)
    }

    fun complaintOrder(body: JsonObject) {
        mOrderRepo.complaintOrder(body)
            .subscribe(
                {
                    mComplaintOrderLD.value = it
                }, {
                    mComplaintOrderLD.value = null
                }).autoDispose(this)
    }

    fun complaintTypeListV2(orderNo: String) {
        mOrderRepo.complaintTypeListV2(orderNo)
            .subscribe(
                {
                    mComplaintTypeListLD.value = it
                }, {
                    mComplaintTypeListLD.value = null
                }).autoDispose(this)
    }

    fun confirmOrder(body: JsonObject) {
        // Only success is handled. On failure mConfirmOrderLD is left untouched, so observers keep
        // whatever value they last saw.
        ApiRequest.safeApiRequest<ConfirmOrderBean> {
            api = { apiService.confirmOrder(body) }
            onSuccess {
                mConfirmOrderLD.value = it
            }
        }
    }

    fun createOrder(body: JsonObject) {
        mOrderRepo.createOrder(body)
            .subscribe(
                {
                    mCreateOrderLD.value = it
                }, {
                    mCreateOrderLD.value = null
                }).autoDispose(this)
    }

    fun getComplaintList(orderNo: String) {
        mOrderRepo.getComplaintList(orderNo)
            .subscribe(
                {
                    mComplaintListLD.value = it
                }, {
                    mComplaintListLD.value = null
                }).autoDispose(this)
    }

    fun getOrderDetail(orderNo: String) {
        mOrderRepo.getOrderDetail(orderNo)
            .subscribe(
                {
                    mOrderDetailLD.value = it
                    // mOrderDetailLD is updated first, then the one-time copy. it.data is posted
                    // even when it is null, and that still uses up the first-reply slot.
                    if (firstGetOrderDetail) {
                        mFirstGetOrderDetailLD.value = it.data
                        firstGetOrderDetail = false
                    }
                }, {
                    mOrderDetailLD.value = null
                }).autoDispose(this)
    }

    /**
     * Uses the same result LiveData and the same no-balance routing as checkCreateOrder, so
     * observers cannot tell which of the two calls produced a result.
     */
    fun preCreateOrder(body: JsonObject) {
        mOrderRepo.preCreateOrder(body)
            .subscribe(
                {
                    mCheckCreateOrderLD.value = it
                }, {
                    if (it is ApiException && it.code == RxSchedulers.USER_NO_BALANCE_V2) {
                        mDirectPayOrderLD.value = null
                    } else {
                        mCheckCreateOrderLD.value = null
                    }
                }).autoDispose(this)
    }

    fun reletConfirmOrder(body: JsonObject) {
        ApiRequest.safeApiRequest<ConfirmOrderBean> {
            api = { apiService.reletConfirmOrder(body) }
            onSuccess {
                mConfirmOrderLD.value = it
            }
        }
    }

    /**
     * Relet results are posted to mCreateOrderLD, the same LiveData createOrder uses.
     */
    fun reletOrder(body: JsonObject) {
        mOrderRepo.reletOrder(body)
            .subscribe(
                {
                    mCreateOrderLD.value = it
                }, {
                    mCreateOrderLD.value = null
                }).autoDispose(this)
    }

    fun settlementOrder(orderId: String) {
        // onLoading and onHideLoading wrap the request, setting mLoadingViewLD to true and then to
        // false.
        safeApiRequest<Any> {
            onLoading {
                mLoadingViewLD.value = true
            }

            api = { apiService.updateOrderInfo(orderId) }

            onSuccess {
                // On success, runs a safety report against whichever activity is currently on top,
                // then submits a tracking event that marks this order as closed in the rent scene.
                val currentActivity = ActivityUtils.getTopActivity()
                SafetyCheck(currentActivity).checkReport()

                TrackBuilder()
                    .setTrackType(TrackType.业务埋点)
                    .addParams("itemType", "order")
                    .addParams("sceneId", "rent")
                    .addParams("itemId", orderId)
                    .addParams("bhvType", BusinessType.close_order.name)
                    .submit()
            }

            onHideLoading { mLoadingViewLD.value = false }
        }
    }

    fun uploadImage(type: String, imagePath: String, originPath: String) {
        // file name: <random uuid>_<last modified time of the original file>.jpg
        val formatter = SimpleDateFormat("yyyyMMdd_HHmmss")
        // If originPath does not exist, lastModified returns 0, so the timestamp is the epoch
        // formatted in the default time zone.
        val date = Date(File(originPath).lastModified())
        val fileName = UUID.randomUUID().toString() + "_" + formatter.format(date) + ".jpg"
        // The file at imagePath is the one uploaded; originPath only supplies the timestamp used
        // in the name.
        mOrderRepo.uploadImage(type, imagePath, fileName)
            .subscribe(
                {
                    mUploadImageLD.value = it
                }, {
                    mUploadImageLD.value = null
                }).autoDispose(this)
    }

    fun verifyBeforeRequestRefund(orderId: String) {
        safeApiRequest<String> {
            onLoading { mLoadingViewLD.value = true }

            api = { apiService.verifyBeforeRequestRefund(orderId) }

            // The reply string is treated as a route and opened from the activity that is
            // currently on top.
            onSuccess { RouterManage.executeRouter(ActivityUtils.getTopActivity(), it) }

            onHideLoading { mLoadingViewLD.value = false }
        }
    }
}
