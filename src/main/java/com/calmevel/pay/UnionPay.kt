/*
 * Starts a WeChat payment through the shared PayBridge instance and reports the outcome to a
 * PayResultListener. wechatPay checks that WeChat is installed and that the request string is
 * non-empty, wraps the string in a PayRequest of type "05", registers a result callback on the
 * bridge and only then dispatches the request. onResponse forwards WeChat's mini-program launch
 * responses to the bridge's responseHandler.
 */
package com.calmevel.pay

import android.content.Context
import android.text.TextUtils
import com.calmevel.pay.listener.PayResultListener
import pay.bridge.jsapi.PayUtils
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import org.json.JSONObject
import pay.bridge.jsapi.PayBridge
import pay.bridge.jsapi.PayRequest

object UnionPay {

    @JvmStatic
    fun onResponse(
        context: Context,  baseResp: BaseResp) {
        try {
            // Only mini-program launch responses are forwarded, and the cast on the next line
            // depends on this type check; other response types are ignored.
            if (baseResp.type == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
                val resp: WXLaunchMiniProgram.Resp = baseResp as WXLaunchMiniProgram.Resp
                val bridge = PayBridge.getInstance(context)
                bridge.responseHandler.onResponse(context, resp)
                return
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }



    @JvmStatic
    fun wechatPay(context: Context, appPayRequest: String?, payResult: PayResultListener) {
        try {
            if(!PayUtils.isWechatInstalled(context)){
                payResult.onPayResult(false,"请安装最新版本的微信客户端")
                return
            }

            if (TextUtils.isEmpty(appPayRequest)) {
                payResult.onPayResult(false,"支付参数有误，请检查")
                return
            }
            val request  = PayRequest()
            request.type = "05"
            request.data = appPayRequest
            val bridge = PayBridge.getInstance(context)
            // The payment succeeds only when code is "0000". The message comes from resultMsg in
            // the JSON result and stays empty if result is not valid JSON. Code "9999" replaces it
            // with a restart hint whatever the JSON held.
            bridge.setCallback { code, result ->
                var msg = ""
                try {
                    val  json  =  JSONObject(result)
                    msg = json.optString("resultMsg")
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
                if (code == "9999") {
                    msg = "支付错误，请重启应用后再操作。"
                }
                val isOk: Boolean = code == "0000"
                payResult.onPayResult(isOk,msg)
            }
            bridge.dispatchPayRequest(request)

        }catch (e:Exception){
            // Exceptions are printed and swallowed, so the listener is not told about them.
            e.printStackTrace()
        }
    }
}
