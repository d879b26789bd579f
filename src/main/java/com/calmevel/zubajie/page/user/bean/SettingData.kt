/*
 * Settings entry with integer id and icon, text, hasMore defaulting true.
 */
package com.calmevel.zubajie.page.user.bean

data class SettingData(var id: Int, var icon: Int, var text: String, var hasMore: Boolean = true)
