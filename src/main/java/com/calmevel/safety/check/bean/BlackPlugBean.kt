package com.calmevel.safety.check.bean

import androidx.annotation.Keep

/**
 * One blacklisted plugin: its package, the MD5 of its signature (empty: any) and the range of its
 * APK size in bytes (unset: any).
 */
@Keep
class BlackPlugBean {
    var plugId: String? = null
    var packageName: String? = null
    var appSign: String? = null
    var apkMiniSize: Long? = null
    var apkMaxSize: Long? = null
}
