/*
 * Customer-service popup that requests a QR code image from the user-center repo when it is
 * created and loads it into the image view. Tapping the call button first asks for storage
 * permission. If permission is granted, it renders the QR view to a bitmap, saves it to the
 * gallery, closes, and tries to launch the app with the hard-coded package name. Back press and
 * outside touches do not close it, so the only ways out are the cancel button and that save path.
 */
package com.calmevel.zubajie.page.user.dialog

import com.blankj.utilcode.util.ActivityUtils
import com.lxj.xpopup.XPopup

import android.content.Context
import android.content.Intent

import com.blankj.utilcode.util.ToastUtils
import com.calmevel.lszh.R
import com.calmevel.permission.RxPermissionUtils
import com.calmevel.zubajie.databinding.DialogCustomerServiceBinding
import com.calmevel.zubajie.page.common.widget.utils.FileUtils
import com.calmevel.zubajie.page.common.widget.utils.GlideManager
import com.calmevel.zubajie.page.user.repo.UserCenterRepo
import com.lxj.xpopup.core.CenterPopupView

/**
 * 客服弹出
 */
class CustomerServiceDialog(context: Context) : CenterPopupView(context) {
    /**
     * This is lazy because popupImplView exists only after the layout is inflated, and onCreate is
     * its first use.
     */
    private val viewBinding by lazy { DialogCustomerServiceBinding.bind(popupImplView) }
    private val repo = UserCenterRepo()
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_customer_service
    }


    private fun joinGroupClick() {
        // Only a granted result saves the image; a denial leaves the popup open and does nothing
        // else.
        RxPermissionUtils.requestPermission(ActivityUtils.getActivityByContext(context), RxPermissionUtils.PermissionType.读写存储,
            { granted ->
                if (granted) {
                    saveImageOpenWx()
                }
            })
    }

    private fun saveImageOpenWx() {
        // This captures whatever the image view currently shows, so tapping before the QR code has
        // loaded saves an image without it.
        val bitmap = FileUtils.view2bitmapOnColor(viewBinding.imgQrcode, 0)
        //保存到相册
        FileUtils.saveBitmapToGallery(bitmap)
        ToastUtils.showShort("图片成功保存至相册")
        // The popup is closed before the external app is started.
        dismiss()
        openWeiXinQRCode()
    }

    private fun openWeiXinQRCode() {
        try {
            // getLaunchIntentForPackage returns null when the package is not installed, leaving
            // intent null. Any exception thrown while launching is caught and only dismisses
            // again.
            val intent: Intent? =
                context.packageManager.getLaunchIntentForPackage("com.tencent.mm")
                    ?.putExtra("LauncherUI.From.Scaner.Shortcut", true)
            intent?.action = Intent.ACTION_VIEW
            // The launched app starts in its own task, and activities above it are cleared if it
            // is already running.
            intent?.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            context.startActivity(intent)
        } catch (e: Exception) {
            dismiss()
        }
    }

    override fun onCreate() {
        super.onCreate()
        viewBinding.apply {
            tvCancel.setOnClickListener {
                dismiss()
            }
            tvCall.setOnClickListener{
                joinGroupClick()
            }
        }
        // A successful response with non-null data loads that image. A failed response shows
        // nothing, and a stream error shows its message.
        repo.getWXQRCode().subscribe({
            if (it.isSuccess && it.data != null) {
                GlideManager.loadImage(it.data!!,viewBinding.imgQrcode)
            }
        },{
            ToastUtils.showShort(it.message)
        })
    }


    fun showDialog() {
        XPopup.Builder(context)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .isViewMode(false)
            .asCustom(this)
        show()
    }
}
