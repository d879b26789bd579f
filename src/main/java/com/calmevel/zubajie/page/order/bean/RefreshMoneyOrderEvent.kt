package com.calmevel.zubajie.page.order.bean

/** Posted on the EventBus when a rented order's state changed: its detail and face-status pages reload. */
class RefreshMoneyOrderEvent
