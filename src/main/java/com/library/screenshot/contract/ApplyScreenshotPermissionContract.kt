/*
 * Launches RequestScreenshotActivity, ignoring the string input, and turns its result into an
 * Intent that always carries the result code as "resultCode" and, on cancel or missing data, an
 * error text as "errorDesc".
 */
package com.library.screenshot.contract

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

import com.library.screenshot.ui.RequestScreenshotActivity

/**
 * @className ApplyScreenshotPermissionContract
 * @description 申请截图权限合约，用户取消截图返回 0，同意截图返回 -1
 */
class ApplyScreenshotPermissionContract : ActivityResultContract<String, Intent>() {
    override fun createIntent(context: Context, input: String): Intent {
        return Intent(context, RequestScreenshotActivity::class.java)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Intent {
        // When no data comes back, a fresh Intent is built so callers still receive resultCode
        // along with an error text.
        val intentData = intent ?: Intent().apply {
            putExtra("errorDesc", "申请截图权限后的Intent为空")
        }

        intentData.apply {
            putExtra("resultCode", resultCode)

            if (resultCode == Activity.RESULT_CANCELED) {
                putExtra("errorDesc", "用户已取消截图")
            }
        }

        return intentData
    }
}
