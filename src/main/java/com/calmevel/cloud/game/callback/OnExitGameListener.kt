package com.calmevel.cloud.game.callback

interface OnExitGameListener {
    fun exitGame()
}
