package com.calmevel.zhwmodule

import com.blankj.utilcode.util.SPStaticUtils

/**
 * Read and written through SPStaticUtils on every access; an unset token or user id reads as "".
 */
object MonkeyDataManager {
    /**
     * monkey 猴子登陆token
     */
    var monkeyToken: String
        get() = SPStaticUtils.getString("sp_monkey_token", "")
        set(token) {
            SPStaticUtils.put("sp_monkey_token", token)
        }

    /**
     * monkey 猴子登陆UserId
     */
    var monkeyUserId: String
        get() = SPStaticUtils.getString("sp_monkey_user_id", "")
        set(userId) {
            SPStaticUtils.put("sp_monkey_user_id", userId)
        }

}
