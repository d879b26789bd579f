/*
 * Fetches one page of the user's coupons from MainApiService through either of two endpoints and
 * posts it to couponData. Each success replaces couponData's value with the new page, so observers
 * must merge pages themselves. Each failure sets a retry page status and fires loadFailed.
 */
package com.calmevel.zubajie.page.user.fragment

import androidx.lifecycle.MutableLiveData
import com.calmevel.common.pagestatus.PageStatus
import com.calmevel.zubajie.page.common.api.MainApiService
import com.calmevel.zubajie.page.order.bean.CouponBean
import com.calmevel.zubajie.page.order.bean.CouponResponseBean
import com.vallario.base.livedata.SingleLiveEvent
import com.vallario.base.viewmodel.BaseViewModel
import com.vallario.network.expand.getDefaultApiService
import com.vallario.network.expand.safeApiRequest

class UserCouponListFragmentViewModel : BaseViewModel() {
    private val apiService: MainApiService = this.getDefaultApiService(MainApiService::class.java)
    /**
     * Holds only the latest page; getCouponList posts an empty list, never null, when its response
     * carries no coupons.
     */
    val couponData = MutableLiveData<MutableList<CouponBean>>()
    /** Set when a page fails to load, so the list ends its spinner and asks for that page again. */
    val loadFailed = SingleLiveEvent<Boolean>()

    /**
     * The history endpoint returns the list itself, so it is posted unchanged.
     */
    fun getCouponHistory(pageNumber: Int, status: Int) {
        safeApiRequest<MutableList<CouponBean>> {
            setApi { apiService.getCouponHistory(pageNumber, pageSize, status, -1) }
            onSuccess {
                couponData.value = it
            }
            // On failure couponData keeps its previous value; the page status changes, carrying
            // the message.
            onFailed { msg, _ ->
                changePageStatus(PageStatus.STATUS_ERROR_RETRY, msg)
                loadFailed.value = true
            }
        }
    }

    fun getCouponList(pageNumber: Int, status: Int) {
        safeApiRequest<CouponResponseBean> {
            setApi {
                apiService.getCouponList(
                    pageNumber,
                    pageSize,
                    status,
                    -1
                )
            }
            onSuccess {
                // userDiamondCoupons may be null; the empty-list fallback still gives observers a
                // value for this page.
                it.userDiamondCoupons?.apply {
                    couponData.value = this
                } ?: run {
                    couponData.value = mutableListOf()
                }

            }

            onFailed { msg, _ ->
                changePageStatus(PageStatus.STATUS_ERROR_RETRY, msg)
                loadFailed.value = true
            }
        }
    }
}
