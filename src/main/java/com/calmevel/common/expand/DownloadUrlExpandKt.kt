/*
 * Rewrites a download URL so that its only query parameter is the app version, and checks whether
 * a package name equals the multilauncher package.
 */
package com.calmevel.common.expand

/**去掉原有参数后追加版本号参数**/
fun String.formatDownloadUrl(versionName: String?, requireDeal: Boolean): String {
    if (!requireDeal) return this
    // Cuts at the last '?', so "a.apk?v=1" with "2.0" becomes "a.apk?CalmeVelAppVersion=2.0".
    val index = lastIndexOf("?")
    val url = if (index != -1) {
        substring(0, index)
    } else {
        this
    }
    // A null or empty version returns the URL with its query removed and nothing appended.
    return if (versionName.isNullOrEmpty()) {
        url
    } else "$url?CalmeVelAppVersion=$versionName"
}

fun String?.isLauncher(): Boolean = this == "com.calmevel.multilauncher"
