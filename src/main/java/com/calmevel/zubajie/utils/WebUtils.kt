package com.calmevel.zubajie.utils

import android.net.Uri

/** Web page address helpers of WebViewActivity. */
object WebUtils {

    /** Whether the page is one of the app vendor's own, which may steer back navigation by JS. */
    fun isOneselfUrl(url: String?): Boolean {
        val host = Uri.parse(url ?: "").host ?: return false
        return !host.contains("static-game.app-vendor.example") && host.contains("app-vendor.example")
    }

    /** The address with the parameters added to its query. */
    fun addUrlParams(url: String?, params: HashMap<String, String>?): String {
        if (url.isNullOrEmpty() || params.isNullOrEmpty()) return url ?: ""
        val builder = Uri.parse(url).buildUpon()
        params.forEach { (key, value) -> builder.appendQueryParameter(key, value) }
        return builder.build().toString()
    }
}
