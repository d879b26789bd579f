/*
 * Shows a short toast through the context held by CloudGameSDK, and does nothing if that context
 * is gone or msg is null.
 */
package com.calmevel.cloud.game.utils

import android.content.Context
import android.widget.Toast
import com.calmevel.cloud.game.CloudGameSDK

class ToastUtils {
	companion object {
		fun toast(msg: String?) {
			val context: Context? = CloudGameSDK.mContext?.get()
			if (context != null && msg != null) {
				Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
			}
		}
	}
}
