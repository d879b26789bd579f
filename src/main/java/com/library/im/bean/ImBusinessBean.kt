package com.library.im.bean

/**
 * A run route of the IM server: its operation and content query parameters.
 */
data class ImBusinessBean(val operation: Int?, val content: String)
