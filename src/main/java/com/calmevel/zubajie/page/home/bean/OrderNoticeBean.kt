/*
 * Holds one notice text and a user icon string, both nullable.
 */
package com.calmevel.zubajie.page.home.bean

data class OrderNoticeBean(var notice: String?, var userIcon: String?)
