package com.calmevel.zubajie.page.order.bean

/** Posted on the EventBus when a payment (VIP opening) has succeeded. */
class PaySuccessEvent
