package com.calmevel.common.expand

import com.calmevel.common.game.GameEnum

/** The name of the game with this package name, or null for another package. */
fun String?.gamePackageName2GameName(): String? = GameEnum.values().firstOrNull { it.packageName == this }?.name
