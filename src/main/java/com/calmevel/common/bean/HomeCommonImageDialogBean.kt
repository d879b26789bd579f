/*
 * Mutable dialog image holder, built empty or from icon, route and type; type defaults to -1.
 */
package com.calmevel.common.bean

import androidx.annotation.Keep

@Keep
class HomeCommonImageDialogBean {

    constructor()
    constructor(icon: String?, route: String?, type: Long?) {
        this.icon = icon
        this.route = route
        this.type = type
    }

    var name: String? = ""
    var icon: String? = ""
    var route: String? = ""
    var type: Long? = -1L
}
