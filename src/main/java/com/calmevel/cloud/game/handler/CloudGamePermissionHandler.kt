/*
 * Asks the user for the camera or microphone runtime permission through RequestPermissionBuilder
 * and reports the outcome to HmcpVideoView.handlePermissionResult as true or false. In the shown
 * code it is created for status 42 in CloudGameStatusHandler, which passes in the permission
 * string it was sent.
 */
package com.calmevel.cloud.game.handler

import android.Manifest
import android.app.Activity
import com.blankj.utilcode.util.LogUtils
import com.calmevel.cloud.game.view.CloudGameView
import com.haima.hmcp.widgets.HmcpVideoView
import com.vallario.request.permission.RequestPermissionBuilder

class CloudGamePermissionHandler(val activity: Activity, val view: HmcpVideoView, val customView: CloudGameView) {

    fun handler(permission: String) {
        LogUtils.d("申请权限:$permission")
        // Only these two permission strings are handled; for any other string no request is made
        // and no result is reported.
        if (permission == Manifest.permission.CAMERA) {
            RequestPermissionBuilder(activity)
                .addPermissions(Manifest.permission.CAMERA)
                .permissionsDesc("我们需要您的相机权限来拍照")
                .setOnAllGrantedCallback {
                    // The same permission string is reported back, so the view can match this
                    // result to its request.
                    view.handlePermissionResult(Manifest.permission.CAMERA, true)

                }
                .setOnDeniedCallback { shouldCallback, result ->
                    view.handlePermissionResult(Manifest.permission.CAMERA, false)
                }
                .request()
        } else if (permission == Manifest.permission.RECORD_AUDIO) {
            RequestPermissionBuilder(activity)
                .addPermissions(Manifest.permission.RECORD_AUDIO)
                .permissionsDesc("我们需要您的音频权限来语音输入")
                .setOnAllGrantedCallback {
                    // The view starts recording first, and only then is the audio grant reported.
                    view.startRecord()
                    view.handlePermissionResult(Manifest.permission.RECORD_AUDIO, true)
                }
                .setOnDeniedCallback { shouldCallback, result ->
                    view.handlePermissionResult(Manifest.permission.RECORD_AUDIO, false)
                }
                .request()
        }

    }

}
