package com.calmevel.pay.listener

interface PayResultListener {
    fun onPayResult(succeed: Boolean, msg: String)
}
