/*
 * Requests the runtime permissions of a PermissionType and reports granted or denied to a
 * callback. If the request is still pending after 300 ms, requestPermission shows
 * PermissionFullScreenDialog. The shared isNever flag ties the delayed dialog task to the result
 * handler. Each call resets it, and the result sets it so a dialog scheduled later will not
 * appear. Permissions that are already granted skip the request and the dialog. After a denial, an
 * optional prompt offers to open the permission settings page.
 */
package com.calmevel.permission

import android.Manifest
import android.app.Activity
import android.os.Build
import com.blankj.utilcode.util.ThreadUtils
import com.lxj.xpopup.XPopup
import com.vallario.request.permission.RequestPermission
import com.vallario.request.permission.RequestPermissionBuilder

object RxPermissionUtils {

    // Set once the request completes, so the delayed explanation dialog is no longer shown
    var isNever = false

    /**
     * A null activity returns without ever invoking the callback.
     */
    fun requestPermission(activity: Activity?,type: PermissionType, callback: (granted: Boolean) -> Unit,allowNeverDialog :Boolean  = true) {
        if (activity == null) {
            return
        }
        isNever = false
        // From Android 13 storage permissions are refused at once, and no step here needs them.
        val permissions = type.permissions.filter {
            Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
                (it != Manifest.permission.READ_EXTERNAL_STORAGE && it != Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }.toTypedArray()
        val dialog = PermissionFullScreenDialog(activity,type)
        if (RequestPermission.isGranted(activity, *permissions)) {
            callback.invoke(true)
        } else {

            // If the result arrives within 300 ms, isNever is already true when this runs, so the
            // explanation dialog is never shown.
            ThreadUtils.runOnUiThreadDelayed({
                if(!isNever){
                    dialog.showDialog()
                }
            }, 300L)

            val onResult = { granted: Boolean ->
                if (granted) {
                    isNever = true
                    dialog.dismiss()
                    callback.invoke(true)
                } else {
                    isNever = true
                    dialog.dismiss()
                    // When the user confirms "确定", they are sent to the permission page for the
                    // filtered permissions. "取消" does nothing.
                    if (allowNeverDialog) {
                        XPopup.Builder(activity)
                            .dismissOnBackPressed(true)
                            .asConfirm("温馨提示", type.refuseMsg, "取消", "确定", {
                                RequestPermission.jumpPermissionActivity(activity, *permissions)
                            }, {},false)
                            .show()
                    }
                    // Invoked straight away, without waiting for the user to answer the prompt
                    // above.
                    callback.invoke(false)
                }
            }
            // The library's own denied-forever dialog is turned off because onResult shows its own
            // prompt. Both the granted path and the denied path run through onResult.
            RequestPermissionBuilder(activity).addPermissions(permissions).openDeniedForeverDialog(false)
                .setOnAllGrantedCallback { onResult(true) }.setOnDeniedCallback { _, _ -> onResult(false) }.request()
        }
    }

    /**
     * Each constant carries a number, the message shown when permission is refused, and the
     * Android permissions it asks for. requestPermission filters the storage entries out on
     * Android 13 and later.
     */
    enum class PermissionType (
        var type: Int,
        var refuseMsg:String,
        var permissions: List<String>,

    ){
        手机状态(1,"你需要在“权限管理”中，允许“获取手机信息”权限，否则无法继续。",
            listOf(
            Manifest.permission.READ_PHONE_STATE
        )),
        读写存储(2,"你需要在“权限管理”中，允许“读写手机存储”权限，否则无法继续。",
            listOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )),
        相机和存储(3,"你需要在“权限管理”中，允许“相机”权限，否则无法继续。",
            listOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
        )),
        语音(4,"你需要在“权限管理”中，允许“录音”权限，否则无法继续。",
            listOf( Manifest.permission.RECORD_AUDIO)
        ),
        海马云(5,"你需要在“权限管理”中，允许“手机信息和手机存储”权限，否则无法继续。",
                listOf(
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
        )),
        录制视频(6,"你需要在“权限管理”中，允许“录音”和“相机“权限，否则无法继续。",
            listOf(
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO
        )),
        相机(7,"你需要在“权限管理”中，允许“相机“权限，否则无法继续。",
            listOf(Manifest.permission.CAMERA)
        ),
    }
}
