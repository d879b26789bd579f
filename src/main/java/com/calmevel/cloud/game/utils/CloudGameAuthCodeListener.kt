/*
 * Receives control-session callbacks from the cloud game player, and when a PIN code is issued,
 * forwards it with its cid to CloudGameSDK for upload.
 */
package com.calmevel.cloud.game.utils

import com.calmevel.cloud.game.CloudGameSDK
import com.blankj.utilcode.util.LogUtils
import com.haima.hmcp.listeners.OnContronListener

class CloudGameAuthCodeListener : OnContronListener {

	override fun contronResult(result: Boolean, cid: String?) {}

	override fun pinCodeResult(result: Boolean, cid: String?, pinCode: String?, msg: String?) {
		if (result) {
			// A null pinCode or cid is sent as an empty string, so the upload still happens.
			CloudGameSDK.uploadAuthCode(pinCode ?: "", cid ?: "")
		} else {
			LogUtils.d("获取授权码失败:$msg")
		}
	}

	override fun contronLost() {}
}
