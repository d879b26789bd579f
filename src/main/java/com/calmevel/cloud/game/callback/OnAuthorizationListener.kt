package com.calmevel.cloud.game.callback

/** The result of a hosting (托管) session: CurrentVideoConfig.authorizationStatus. */
interface OnAuthorizationListener {
    fun onAuthorizationResult(status: Int)
}
