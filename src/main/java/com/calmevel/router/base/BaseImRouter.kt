/*
 * Contract for IM message routing: implementers act on an optional Uri and may throw
 * UnsupportedEncodingException.
 */
package com.calmevel.router.base

import android.content.Context
import android.net.Uri

import java.io.UnsupportedEncodingException

/**
 * description:im消息路由跳转上可以实现该接口
 */
interface BaseImRouter {

    @Throws(UnsupportedEncodingException::class)
    fun executeRouter(context: Context, uri: Uri?)
}
