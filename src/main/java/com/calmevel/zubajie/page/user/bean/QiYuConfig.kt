/*
 * Pairs a required uid with a mutable, non-null config string.
 */
package com.calmevel.zubajie.page.user.bean

import androidx.annotation.Keep

@Keep
data class QiYuConfig(val uid: String, var config: String)
