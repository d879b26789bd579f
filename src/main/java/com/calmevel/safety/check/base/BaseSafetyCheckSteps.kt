package com.calmevel.safety.check.base

import android.content.Context

/**
 * One step of a SafetyCheck: run in order by SafetyCheck.handlerSteps until one fails.
 */
interface BaseSafetyCheckSteps {

    /** Shown in the loading view while the step runs. */
    fun stepName(): String

    /** True when the step passes. */
    suspend fun onHandler(context: Context, params: HashMap<String, Any>): Boolean

    /** What the step does for the user when it fails (a dialog, or nothing). */
    fun noPassOperation(context: Context)

    /** The message handed to onNoPass when the step fails. */
    fun noPassTips(): String
}
