package com.calmevel.router.expand

import com.calmevel.router.RouterManage

/** A route path ("/web?url=…") as a full link that RouterManage handles: qugame://game.com/web?url=… */
fun String.toRouter(): String = "${RouterManage.schema}://${RouterManage.host}$this"

@JvmName("toRouterOf")
fun toRouter(path: String): String = path.toRouter()
