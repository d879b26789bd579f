package shared.util.common.helper

import java.net.URLDecoder

/** Query parameters of a link, or of a bare query such as "appId=x&appUrl=y" (JsApi.openApplication). */
object UrlUtils {

    /** The decoded value of [key] in the query, "" when the query has no such key. */
    @JvmStatic
    fun getQueryParameter(url: String?, key: String): String {
        val text = url.orEmpty().substringBefore("#")
        // A bare query keeps a link in its values whole: "appId=x&appUrl=http://h/a.apk?v=1".
        val query = if (text.substringBefore("?").contains("=")) text else text.substringAfter("?", "")
        val pair = query.split("&").firstOrNull { it.substringBefore("=") == key } ?: return ""
        return URLDecoder.decode(pair.substringAfter("=", ""), "UTF-8")
    }
}
