/*
 * Verifies that the installed game matches the official signing data fetched for the current
 * order. onHandler reads orderId from params, requests an OrderParamsBean from the "ZHW_HOST"
 * service and delegates to SafetyCheckUtils. It checks all signatures in appSignArray when that
 * list is non-empty, otherwise the single appSign for packageName. Any null response or exception
 * fails the step.
 */
package com.calmevel.safety.check.steps

import android.content.Context

import com.calmevel.safety.check.api.SafetyCheckModelApiService
import com.calmevel.safety.check.base.BaseSafetyCheckSteps
import com.calmevel.safety.check.bean.OrderParamsBean
import com.calmevel.safety.check.utils.SafetyCheckUtils
import com.vallario.network.request.ApiRequest

class GameSignCheckStep(private val desc: String?) : BaseSafetyCheckSteps {
     
     private  var mContext :Context? = null

     override fun stepName(): String {
          return "游戏启动中"
     }

     override fun noPassTips(): String {
          // Only null falls back, so an empty desc gives empty tips.
          return desc ?: "「检测到您安装的游戏非官方版本，请先前往商店下载官方最新版本」"
     }

     override suspend fun onHandler(context: Context, params: HashMap<String, Any>): Boolean {
          mContext =context
          try {
               // "0" is sent when the caller supplies no orderId.
               var orderId = "0"
               if (params.containsKey("orderId")){
                    orderId = params["orderId"].toString()
               }
               val apiService = ApiRequest.getApiService("ZHW_HOST", SafetyCheckModelApiService::class.java)
               val mOrderParamsBean : OrderParamsBean? = ApiRequest.safeApiRequestAwait {
                    apiService.onHandlerData(orderId = orderId )
               }
               if (mOrderParamsBean == null){
                    // A failed request yields null, which fails the step instead of skipping the
                    // check.
                    return false
               }
               if (mOrderParamsBean != null){
                    if(!mOrderParamsBean.appSignArray.isNullOrEmpty()){
                         if ( !SafetyCheckUtils.checkMultipleSign(context, mOrderParamsBean.appSignArray?: ArrayList())){
                              return false
                         }
                    }else{
                         // Falls back to the single signature when no signature list is
                         // configured.
                         if ( !SafetyCheckUtils.checkSign(context, mOrderParamsBean.appSign, mOrderParamsBean.packageName)){
                              return false
                         }
                    }
               }
          }catch (e : Exception){
               e.printStackTrace()
               // Network or parsing errors fail the step.
               return false
          }
          return true
     }
     override fun noPassOperation(context: Context) {

     }
}
