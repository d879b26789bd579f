package com.calmevel.zhwmodule

import android.content.Context
import com.blankj.utilcode.util.ThreadUtils
import com.calmevel.common.utils.FaceVerifyUtils
import com.calmevel.zhwmodule.bean.OrderDetailInfoBean
import com.vallario.network.request.ApiRequestBuilder

/**
 * The face state of a rented order, for ZuHaoWangBridge.getMoneyOrderDetail.
 */
internal fun moneyOrderDetailRequest(orderId: String, callBack: (OrderDetailInfoBean) -> Unit) =
    ApiRequestBuilder<OrderDetailInfoBean>().apply {
        setApi { ZuHaoWangBridge.apiService.moneyOrderDetail(orderId) }
        onSuccess(callBack)
    }

/**
 * The tips code of an order's face check, for ZuHaoWangBridge.getOrderFaceResult.
 */
internal fun orderFaceResultRequest(orderId: String, callBack: (Int) -> Unit) =
    ApiRequestBuilder<Int>().apply {
        setApi { ZuHaoWangBridge.apiService.orderFaceResult(orderId) }
        onSuccess(callBack)
    }

/**
 * SafetyCheck reports a pass off the main thread; the caller's callback runs on it.
 */
internal fun moneySafeCheckPassCallback(passCallback: () -> Unit): () -> Unit = {
    ThreadUtils.runOnUiThread { passCallback() }
}

/**
 * Once the camera is granted, the face of the given person is verified for the order.
 */
internal fun startFaveVerifyPermissionCallback(
    context: Context,
    cardId: String,
    name: String,
    successCallBack: () -> Unit
): (Boolean) -> Unit = { granted ->
    if (granted) {
        FaceVerifyUtils(context)
            .addParams("bid", 0L)
            .addParams("btype", 1)
            .addParams("idcard", cardId)
            .addParams("name", name)
            .startFaceVerify(FaceVerifyResultCallback(successCallBack, context))
    }
}
