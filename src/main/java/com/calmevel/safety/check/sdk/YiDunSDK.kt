/*
 * Wraps the HTProtect risk SDK around login and a server-side environment check. initSDK registers
 * the SDK and records whether init reported code 200. login sets role info and then checks
 * fromType 1, and loginOut ends the session. checkEnvironment consults the switch string, fetches
 * a token on the IO dispatcher, posts it encrypted to the server and answers the callback on the
 * main dispatcher.
 */
package com.calmevel.safety.check.sdk

import android.content.Context
import android.text.TextUtils
import app.security.aes.AesCipher
import com.blankj.utilcode.util.ToastUtils
import com.calmevel.common.utils.ChannelUtils
import com.calmevel.safety.check.api.SafetyCheckModelApiService
import com.google.gson.JsonObject
import com.netease.htprotect.HTProtect
import com.netease.htprotect.HTProtectConfig
import com.vallario.network.request.ApiRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 易盾 sdk
 */
object YiDunSDK {

    const val businessId = "YOUR_YIDUN_BUSINESS_ID"

    @JvmField
    var isInitSucceed = false

    //易盾switch 控制 1:开启验证 0:关闭验证，每一位对应一个 fromType
    @JvmField
    var switch: String? = "1111"

    /**
     * 是否开启拦截
     */
    private fun isEnable(fromType: Int): Boolean {
        try {
            // Reads the character at index fromType - 1, so fromType 2 reads index 1; fromType 0,
            // an index past the end or a null switch all yield false.
            val s = switch?.substring(fromType - 1, fromType)
            return s == "1"
        } catch (ignore: Exception) {
        }
        return false
    }

    /**
     * 安全检查
     */
    @JvmStatic
    fun checkEnvironment(fromType: Int, callback: (success: Boolean, msg: String) -> Unit) {
        // A disabled check reports success at once, on the caller's thread.
        if (!isEnable(fromType)) {
            callback(true, "通过")
            return
        }
        ApiRequest.getDefaultScope().launch(Dispatchers.IO) {
            //获取请求侧Token
            val tokenResult = HTProtect.getToken(3000, businessId)
            // A non-200 token skips the server call and fails with an empty message.
            if (tokenResult.code != 200) {
                launch(Dispatchers.Main) {
                    callback(false, "")
                }
                return@launch
            }
            try {
                //调用服务端接口
                val defaultApiService =
                    ApiRequest.getDefaultApiService(SafetyCheckModelApiService::class.java)
                // Sends fromType and token as one AES-encrypted JSON string.
                val bean = ApiRequest.apiRequestAwait {
                    val jsonObject = JsonObject()
                    jsonObject.addProperty("fromType", fromType)
                    jsonObject.addProperty("token", tokenResult.token)
                    defaultApiService.dunCheck(AesCipher.encrypt(jsonObject.toString()))
                }
                // Only an explicit true passes; otherwise the server message, or an empty one, is
                // reported.
                if (bean != null && bean.isSucceed == true) {
                    launch(Dispatchers.Main) {
                        callback(true, "通过")
                    }
                } else {
                    launch(Dispatchers.Main) {
                        callback(false, bean?.msg ?: "")
                    }
                }

            } catch (e: Exception) {
                // Any exception from the request fails with an empty message.
                e.printStackTrace()
                launch(Dispatchers.Main) {
                    callback(false, "")
                }
            }
        }
    }

    @JvmStatic
    fun initSDK(context: Context, userId: String? = "", userName: String? = "") {
        try {
            val config = HTProtectConfig()
            config.channel = ChannelUtils.getChannel()
            config.setExtraData("userId", userId)
            // The callback only sets isInitSucceed; if setup throws, the flag is left unchanged.
            HTProtect.init(context, businessId, { code: Int, msg: String ->
                isInitSucceed = code == 200
            }, config)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun login(userId: String?, userName: String?) {
        try {
            // Only failures that carry a non-empty message are shown as a toast.
            HTProtect.setRoleInfo(businessId, userId, userName, null, null, -1, null)
            checkEnvironment(1) { success, msg ->
                if (!success && !TextUtils.isEmpty(msg)) {
                    ToastUtils.showShort(msg)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun loginOut() {
        try {
            HTProtect.logOut()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun setSwitch(switch: String?) {
        // Null or empty input keeps the current value; character n governs fromType n.
        if (!TextUtils.isEmpty(switch)) {
            this.switch = switch
        }
    }
}
