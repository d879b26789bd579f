package com.calmevel.download.expand

/** The download error as the user sees it. */
fun Throwable.errorMessage(): String = "下载失败：" + (message ?: javaClass.simpleName)
