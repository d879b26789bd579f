/*
 * Wallet requests go through a lazily created WalletRepo, and each Rx result is pushed into its
 * own LiveData; a failure writes null there, except for payment, whose error goes to mPayFailedLD.
 * autoDispose(this) ties every subscription to the view model's lifetime. The two suspend methods
 * call MainApiService directly on the IO dispatcher and return the parsed data to the caller.
 */
package com.calmevel.zubajie.page.wallet

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.calmevel.httpmodule.ResponseBean
import com.calmevel.router.RouterManage
import com.calmevel.zubajie.base.RxViewModel
import com.calmevel.zubajie.base.autoDispose
import com.calmevel.zubajie.page.common.api.MainApiService
import com.calmevel.zubajie.page.wallet.bean.PayBean
import com.calmevel.zubajie.page.wallet.bean.RechargeBean
import com.calmevel.zubajie.page.wallet.bean.RechargeRecordBean
import com.vallario.network.expand.getDefaultApiService
import com.vallario.network.request.ApiRequest

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WalletViewModel : RxViewModel() {
    val apiService: MainApiService =
        getDefaultApiService(MainApiService::class.java)
    private val mWalletRepo by lazy {
        WalletRepo()
    }

    var mDiamondGoodsLD = MutableLiveData<ResponseBean<RechargeBean>>()
    var mAliPayLD = MutableLiveData<ResponseBean<PayBean>>()
    var mWxPayLD = MutableLiveData<ResponseBean<PayBean>>()
    var mPayFailedLD = MutableLiveData<Throwable>()

    var mWalletRecentListLD = MutableLiveData<ResponseBean<List<RechargeRecordBean>>>()
    var mApplyHistoryLD = MutableLiveData<ResponseBean<List<RechargeRecordBean>>>()

    /**
     * Observers of mApplyHistoryLD must treat a null value as a failed request, because the error
     * branch posts null instead of an error.
     */
    fun applyHistory(date: String, pageNum: Int, pageSize: Int) {
        mWalletRepo.applyHistory(date, pageNum, pageSize).subscribe({
            mApplyHistoryLD.value = it
        }, {
            mApplyHistoryLD.value = null
        }).autoDispose(this)
    }


    fun getDiamondGoods(platform: Int) {
        mWalletRepo.getDiamondGoods(platform).subscribe({
            mDiamondGoodsLD.value = it
        }, {
            mDiamondGoodsLD.value = null
        }).autoDispose(this)
    }

    /**
     * Suspends until the goods request finishes, so it must be called from a coroutine.
     */
    suspend fun isRealName(): Boolean {
        // The real-name state is read from the diamond goods response (idCardAuth == 1).
        val payata = withContext(Dispatchers.IO) {
            ApiRequest.safeApiRequestAwait {
                // The platform argument is fixed at 2 here, unlike getDiamondGoods, which takes it
                // from the caller.
                apiService.getDiamondGoods(2)
            }
        }
        // A null response or a missing flag counts as 0, so only an idCardAuth of exactly 1
        // returns true.
        return (payata?.idCardAuth ?: 0) == 1

    }

    fun jumpToRealName(context: Context) {
        ApiRequest.safeApiRequest<String>({
            setApi {
                ApiRequest.getDefaultApiService(MainApiService::class.java).realNameDetection()
            }
            onSuccess {
                // The success payload is a route string that RouterManage opens with the given
                // context.
                RouterManage.executeRouter(context, it)
            }
        })
    }

    fun walletPay(type: Int, monkey: Float) {
        mWalletRepo.walletPay(type, monkey).subscribe({
            // Only PAY_TYPE_ALI goes to mAliPayLD; any other type value goes to mWxPayLD.
            if (type == RechargeActivity.PAY_TYPE_ALI) {
                mAliPayLD.value = it
            } else {
                mWxPayLD.value = it
            }
        }, {
            mPayFailedLD.value = it
        }).autoDispose(this)
    }

    /**
     * Skips the repo and the LiveData and returns the nullable PayBean directly.
     */
    suspend fun walletPayAwait(type: Int, monkey: Float): PayBean? {
        return withContext(Dispatchers.IO) {
            ApiRequest.safeApiRequestAwait {
                apiService.walletPay(type, monkey)
            }
        }
    }

    fun walletRecentList(pageNum: Int, pageSize: Int) {
        mWalletRepo.walletRecentList(pageNum, pageSize).subscribe({
            mWalletRecentListLD.value = it
        }, {
            // As with history, a failure is posted as null.
            mWalletRecentListLD.value = null
        }).autoDispose(this)
    }

}
