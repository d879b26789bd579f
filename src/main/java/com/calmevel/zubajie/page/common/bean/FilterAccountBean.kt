/*
 * Pairs a JSON object of filter selections with a filter count.
 */
package com.calmevel.zubajie.page.common.bean

import androidx.annotation.Keep
import com.google.gson.JsonObject

@Keep
data class FilterAccountBean(var selectJson: JsonObject, var filterCount: Int)
