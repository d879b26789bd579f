/*
 * Launches the Intent given at construction, ignoring the string input, and returns the result
 * data, or an empty Intent, with the result code added as "resultCode".
 */
package com.library.screenshot.contract

import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

/**
 * @className RequestScreenshotPermissionContract
 * @description 调用该合约来申请截图权限，可自定义申请权限的弹窗 Intent
 */
class RequestScreenshotPermissionContract(
    val intent: Intent
) : ActivityResultContract<String, Intent>() {
    override fun createIntent(context: Context, input: String): Intent {
        return intent
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Intent {
        val intentData = intent ?: Intent()

        intentData.putExtra("resultCode", resultCode)

        return intentData
    }
}
