/*
 * Plain data holder for a nullable name, icon and route.
 */
package com.calmevel.common.bean

data class CommonPropVo(
    var name: String?,
    var icon: String?,
    var route: String?
)
