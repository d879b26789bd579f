/*
 * Keeps the signed-in user as one JSON string in SharedPreferences under USER_BEAN and derives
 * every status check and field from it. Each reader calls getLoginBean, which parses the stored
 * string again on every call, so nothing is cached in memory. Passing null to saveLoginBean stores
 * an empty string, which getLoginBean then reads as no user. The deviceId has its own key, and
 * clearing the bean leaves it in place.
 */
package com.calmevel.zubajie.page.login

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPStaticUtils
import android.text.TextUtils
import com.calmevel.zubajie.page.login.bean.LoginBean

object UserManager {

    var USER_BEAN = "user_bean"

    /**
     * True only when a bean exists and its `in` is neither -1 nor 0; a bean with `in` 2 counts as
     * logged in.
     */
    fun isLogin(): Boolean {
        val bean = getLoginBean()
        return bean != null && bean.`in` != -1 && bean.`in` != 0
    }
    fun isNoIdentity(): Boolean {
        val loginBean = getLoginBean()
        return loginBean == null || loginBean.`in` == -1
    }

    fun isBindPhone(): Boolean {
        return getLoginBean()?.`in` == 2
    }

    fun isVisitor(): Boolean {
        return getLoginBean()?.`in` == 0
    }

    fun getUserId(): String {
        return getLoginBean()?.userId ?: ""
    }

    fun getToken(): String {
        return getLoginBean()?.token ?: ""
    }

    fun getNickName(): String {
        val bean = getLoginBean()
        return bean?.nickName ?: ""
    }

    fun saveLoginBean(loginBean: LoginBean?) {
        if (loginBean == null) {
            // The third argument true asks SPStaticUtils to commit synchronously rather than apply
            // in the background.
            SPStaticUtils.put(USER_BEAN, "", true)
        } else {
            SPStaticUtils.put(USER_BEAN, GsonUtils.toJson(loginBean), true)
            if (!loginBean.deviceId.isNullOrEmpty()){
                SPStaticUtils.put("deviceId", loginBean.deviceId)
            }
        }
    }

    fun getLoginBean(): LoginBean? {
        val json = SPStaticUtils.getString(USER_BEAN, "")
        return if (TextUtils.isEmpty(json)) {
            null
        } else GsonUtils.fromJson(json, LoginBean::class.java)
    }

    fun getDeviceId(): String {
        return SPStaticUtils.getString("deviceId", "")
    }
}
