package com.calmevel.zubajie.page.order.bean

/** Posted on the EventBus when the user's orders changed (an order was made or renewed): order lists reload. */
class OrderListChangeEvent
