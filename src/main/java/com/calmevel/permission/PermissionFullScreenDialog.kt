/*
 * Full-screen popup that explains why permissions are being requested while the system prompt is
 * pending. It has up to two title/description items, filled according to the PermissionType given
 * to the constructor. onCreate runs once the popup has inflated the layout named by
 * getImplLayoutId, then sets the texts for that type. Item 2 is made visible only for 录制视频, 相机和存储
 * and 海马云. showDialog presents the popup through XPopup with no animation and ignores outside
 * touches and back presses, so the popup stays until code dismisses it. RxPermissionUtils does
 * this when the request resolves.
 */
package com.calmevel.permission

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.calmevel.permission.databinding.LibPermissionDialogPermissionFullScreenBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.impl.FullScreenPopupView
import com.vallario.request.permission.RequestPermission

@SuppressLint("ViewConstructor")
class PermissionFullScreenDialog(context: Context, type: RxPermissionUtils.PermissionType) :
    FullScreenPopupView(context) {

    /**
     * Read only in onCreate, so changing it after the popup has been created does not change the
     * texts already shown.
     */
    var type = type

    companion object{
        var TAG = "PermissionFullScreenDialog"

    }
    /**
     * Accessed lazily because popupImplView holds the inflated layout only after the popup is
     * created. The first access happens in onCreate.
     */
    private val viewBinding by lazy {
        LibPermissionDialogPermissionFullScreenBinding.bind(popupImplView)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.lib_permission_dialog_permission_full_screen
    }

    override fun onCreate() {
        super.onCreate()

        // Every PermissionType constant has its own branch here, so a newly added constant also
        // needs a branch here to get its texts.
        when (type) {
            RxPermissionUtils.PermissionType.录制视频 -> {
                viewBinding.tvTitle1.text = "麦克风权限申请说明"
                viewBinding.tvDesc1.text = "获取麦克风权限，支持视频录制声音。"

                viewBinding.rlItem2.visibility = View.VISIBLE
                viewBinding.tvTitle2.text = "相机权限申请说明"
                viewBinding.tvDesc2.text = "为了使用拍摄功能上传头像/图片/视频，需要申请相机权限。"
            }
            RxPermissionUtils.PermissionType.相机和存储 -> {
                // Storage is already granted: only the camera item is explained
                if (RequestPermission.isGranted(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    viewBinding.rlItem1.visibility = View.GONE
                } else {
                    viewBinding.rlItem1.visibility = View.VISIBLE
                    viewBinding.tvTitle1.text = "存储权限申请说明"
                    viewBinding.tvDesc1.text = "您下载/上传文件、图片，或者从相册上传头像时，需要您授权存储权限。"
                }


                viewBinding.rlItem2.visibility = View.VISIBLE
                viewBinding.tvTitle2.text = "相机权限申请说明"
                viewBinding.tvDesc2.text = "为了使用拍摄功能上传头像，需要申请相机权限。"
            }
            RxPermissionUtils.PermissionType.相机 -> {
                viewBinding.tvTitle1.text = "相机权限申请说明"
                viewBinding.tvDesc1.text = "为了使用拍摄功能上传头像/图片/视频，需要申请相机权限。"
            }
            RxPermissionUtils.PermissionType.语音 -> {
                viewBinding.tvTitle1.text = "麦克风权限申请说明"
                viewBinding.tvDesc1.text = "获取麦克风权限，支持客服聊天时发送语音消息。"
            }
            RxPermissionUtils.PermissionType.手机状态 -> {
                viewBinding.tvTitle1.text = "手机/电话权限申请说明"
                viewBinding.tvDesc1.text = "校验IMEI码，为保证您安全使用APP，防止信息被盗用。"
            }
            RxPermissionUtils.PermissionType.读写存储 -> {
                viewBinding.tvTitle1.text = "存储权限申请说明"
                viewBinding.tvDesc1.text = "您下载/上传文件、图片，或者从相册上传头像时，需要您授权存储权限。"
            }
            RxPermissionUtils.PermissionType.海马云 -> {
                viewBinding.tvTitle1.text = "获取设备信息权限申请说明"
                viewBinding.tvDesc1.text = "为保证您安全的使用App，防止信息被盗用，需要申请获取设备信息权限。"

                viewBinding.rlItem2.visibility = View.VISIBLE
                viewBinding.tvTitle2.text = "存储权限申请说明"
                viewBinding.tvDesc2.text = "您下载/上传文件、图片，或者从相册上传头像时，需要您授权存储权限。"
            }
        }
    }
    /**
     * The popup cannot be dismissed by touching outside it or pressing back. It closes only
     * through dismiss(), which requestPermission calls when the result arrives.
     */
    fun showDialog() {
        XPopup.Builder(getContext())
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .popupAnimation(PopupAnimation.NoAnimation)
            .asCustom(this)
            .show()
    }
}
