package com.vallario.result.api

import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContract
import androidx.appcompat.app.AppCompatActivity

/**
 * An activity-result launcher registered on the activity at construction (so it must be built
 * before the activity starts); each launch gives its result to that launch's callback.
 */
open class BaseResultApi<I, O>(val activity: AppCompatActivity, contract: ActivityResultContract<I, O>) {

    private var resultCallback: ActivityResultCallback<O>? = null

    private val launcher = activity.registerForActivityResult(contract) { resultCallback?.onActivityResult(it) }

    fun launch(input: I, callback: ActivityResultCallback<O>) {
        resultCallback = callback
        launcher.launch(input)
    }
}
