package com.calmevel.safety.check.bean

import androidx.annotation.Keep

/** A package and the MD5 of its signature (lower case, no colons); an empty appSign matches any. */
@Keep
open class AppSignBean {
    var packageName: String? = ""
    var appSign: String? = ""
}
