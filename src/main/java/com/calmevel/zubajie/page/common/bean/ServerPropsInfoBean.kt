/*
 * Holds game item data: counted items, image strings, a title and an account description.
 */
package com.calmevel.zubajie.page.common.bean

import androidx.annotation.Keep
import com.calmevel.zubajie.page.detail.bean.PropCountBean

/**
 * 游戏道具信息
 *
 */
@Keep
class ServerPropsInfoBean {
    var propList: List<PropCountBean>? = null
    var images: ArrayList<String>? = null
    val title: String? = ""
    val accountDesc: String? = ""
    /**
     * Typed Any, so callers must check its runtime type before using it.
     */
    var detailImages: Any? = null
}
