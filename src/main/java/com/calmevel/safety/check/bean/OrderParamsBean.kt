/*
 * Carries the game parameters returned for one order by selectGameParam; @Keep stops shrinking
 * from renaming these fields.
 */
package com.calmevel.safety.check.bean

import androidx.annotation.Keep

@Keep
class OrderParamsBean {
    var publisher: Int = 0
    var packageName: String? = ""
    var appSign: String? = ""
    var gameId: String? = ""
    var checkGame: String? = ""
    var popMsg: String? = ""
    var appSignArray: MutableList<AppSignBean>? = ArrayList()
}
