package com.calmevel.zhwmodule

import app.base.util.prefs.SpHelper

/**
 * Read and written through SpHelper on every access; an unset token or user id reads as "".
 */
object MonkeyDataManager {
    /**
     * monkey 猴子登陆token
     */
    var monkeyToken: String
        get() = SpHelper.getString("sp_monkey_token", "")
        set(token) {
            SpHelper.putString("sp_monkey_token", token)
        }

    /**
     * monkey 猴子登陆UserId
     */
    var monkeyUserId: String
        get() = SpHelper.getString("sp_monkey_user_id", "")
        set(userId) {
            SpHelper.putString("sp_monkey_user_id", userId)
        }

}
