package com.calmevel.cloud.game.bean

/** State of the running cloud game: 1 once the account's authorization succeeded. */
class CurrentVideoConfig {
    var authorizationStatus: Int = 0
}
