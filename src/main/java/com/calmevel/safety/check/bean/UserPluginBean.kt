/*
 * Holds one record returned by getUserHit. Every property is nullable, and Serializable lets an
 * instance travel in an Intent or Bundle extra.
 */
package com.calmevel.safety.check.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class UserPluginBean(
    val alreadyCert: Boolean?,
    val alreadyPay: Boolean?,
    val certTimes: Long?,
    val diamondBalance: Float?,
    val finePayDiamond: Float?,
    val id: Long?,
    val plugBannedLevel: Int?,
    val plugId: Long?,
    val plugName: String?,
    val plugPic: String?,
    val userId: Long?,
    val packageName: String?
) : Serializable
