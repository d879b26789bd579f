package com.calmevel.cloud.game.bean

/** The cloud API's envelope: code "0" is success; "1000001" means desc is a route. */
class NetworkData<T> {
    var code: String? = null
    var desc: String? = null
    var data: T? = null

    fun isSucceed(): Boolean = code == "0"
}
