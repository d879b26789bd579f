package com.calmevel.cloud.game.bean

/** A message between the app and the cloud game: its type (a MessageTypeEnum name) and data. */
class MiddleWareMessageBean(var type: String? = null, var data: Any? = null)
