package com.calmevel.safety.check.steps

import android.content.Context
import com.calmevel.safety.check.base.BaseSafetyCheckSteps
import com.calmevel.safety.check.sdk.YiDunSDK
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * The NetEase YiDun environment check for one fromType (1 login, 2 order): passes when YiDunSDK
 * reports success; the server's message becomes the tip.
 */
class YiDunCheckStep(private val fromType: Int) : BaseSafetyCheckSteps {

    private var tips = ""

    override fun stepName(): String {
        return "检测运行环境"
    }

    override suspend fun onHandler(context: Context, params: HashMap<String, Any>): Boolean =
        suspendCancellableCoroutine { continuation ->
            YiDunSDK.checkEnvironment(fromType) { success, msg ->
                tips = msg
                if (continuation.isActive) continuation.resume(success)
            }
        }

    override fun noPassOperation(context: Context) {
    }

    override fun noPassTips(): String {
        return tips
    }
}
