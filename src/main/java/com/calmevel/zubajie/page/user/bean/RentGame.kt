/*
 * Describes a rent game by id, icon and name, each nullable.
 */
package com.calmevel.zubajie.page.user.bean

import androidx.annotation.Keep

@Keep
data class RentGame(val gameId: Int?, val icon: String?, val name: String?)
