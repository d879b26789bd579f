/*
 * Declares one top-level string constant, the order_type key.
 */
package com.calmevel.zubajie.page.user.fragment

const val ORDER_TYPE = "order_type"
