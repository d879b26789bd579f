/*
 * Sends a local image or a web link to WeChat friends, WeChat Moments, QQ friends or Qzone through
 * the Tencent SDK handles held on MainApplication. shareImg and shareLink are the entry points:
 * each maps a ShareItemInfo to a private sender and ignores every other target. Each sender first
 * asks its SDK handle whether the client app is installed, and shows a toast if it is not. QQ and
 * Qzone sends report back through the shared qqListener, while WeChat requests are sent with no
 * callback here.
 */
package com.calmevel.zubajie.page.share

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.StringUtils

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.core.content.FileProvider

import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.calmevel.zubajie.MainApplication
import com.calmevel.zubajie.extension.nullAsFalse
import com.calmevel.zubajie.page.detail.bean.ShareInfoBean
import com.tencent.connect.share.QQShare
import com.tencent.connect.share.QzoneShare
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.tauth.IUiListener
import com.tencent.tauth.UiError

import java.io.File

object ShareUtils {

    /**
     * Turns a local file into a content URI so another app can read it; returns null when the file
     * does not exist. The package name is the authority, so it must match a FileProvider declared
     * in the manifest, or getUriForFile throws.
     */
    private fun getFileUri(file: File): String? {
        if (!file.exists()) {
            return null
        }
        val uri: Uri = FileProvider.getUriForFile(
            MainApplication.mContext,
            AppUtils.getAppPackageName(),
            file
        )
        // The WeChat package runs as a separate app, so it needs this read grant to open the
        // content URI.
        MainApplication.mContext.grantUriPermission("com.tencent.mm", uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
        return uri.toString()
    }

    fun shareImg(
        shareType: ShareItemInfo,
        imgPath: String
    ) {
        // IMAGE, LINK and DOWNLOAD fall into the empty else branch and send nothing.
        when (shareType) {
            ShareItemInfo.WECHAT -> {
                // Scene 0 is a friend chat and 1 is Moments, the WeChat SDK's session and timeline
                // values.
                shareImageToWx(imgPath, 0)
            }
            ShareItemInfo.MOMENTS -> {
                shareImageToWx(imgPath, 1)
            }
            ShareItemInfo.QQ -> {
                shareImageToQQ(imgPath)
            }
            ShareItemInfo.QZONE -> {
                shareImageToQZone(imgPath)
            }
            else -> {}
        }
    }

    private fun shareImageToQQ(
        shareImagePath: String
    ) {
        val context: Activity = ActivityUtils.getTopActivity()
        if (MainApplication.mTencentApi?.isQQInstalled(context).nullAsFalse()) {
            val bundle = Bundle()
            bundle.putString(QQShare.SHARE_TO_QQ_APP_NAME, AppUtils.getAppName())
            bundle.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_IMAGE)
            // QQ receives the raw file path, not a FileProvider URI as WeChat does.
            bundle.putString(QQShare.SHARE_TO_QQ_IMAGE_LOCAL_URL, shareImagePath)
            MainApplication.mTencentApi?.shareToQQ(context, bundle, qqListener)
        } else {
            ToastUtils.showShort("您的设备未安装QQ客户端")
        }
    }

    private fun shareImageToQZone(
        shareImagePath: String
    ) {
        val context: Activity = ActivityUtils.getTopActivity()
        if (MainApplication.mTencentApi?.isQQInstalled(context).nullAsFalse()) {
            val bundle = Bundle()
            bundle.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_IMAGE)
            bundle.putString(QQShare.SHARE_TO_QQ_IMAGE_LOCAL_URL, shareImagePath)
            // Qzone goes through shareToQQ with the auto-open-Qzone flag rather than shareToQzone,
            // so it sends the same image type as a QQ share.
            bundle.putInt(QQShare.SHARE_TO_QQ_EXT_INT, QQShare.SHARE_TO_QQ_FLAG_QZONE_AUTO_OPEN)
            MainApplication.mTencentApi?.shareToQQ(context, bundle, qqListener)
        } else {
            ToastUtils.showShort("您的设备未安装QQ客户端")
        }
    }

    private fun shareImageToWx(
        imgPath: String,
        wxScene: Int
    ) {
        if (MainApplication.mWxApi?.isWXAppInstalled().nullAsFalse()) {
            val imgObj = WXImageObject().apply {
                // When the file is missing, getFileUri returns null, so the image path is set to
                // null.
                setImagePath(getFileUri(File(imgPath)))
            }
            val msg = WXMediaMessage()
            msg.mediaObject = imgObj
            val req = SendMessageToWX.Req()
            // The current time in milliseconds serves as the request's transaction id.
            req.transaction = System.currentTimeMillis().toString()
            req.message = msg
            req.scene = wxScene
            MainApplication.mWxApi?.sendReq(req)
        } else {
            ToastUtils.showShort("您的设备未安装微信客户端")
        }
    }

    fun shareLink(
        shareType: ShareItemInfo,
        shareInfoBean: ShareInfoBean
    ) {
        // Same target mapping as shareImg, but each sender shares the bean's link, title,
        // description and thumbnail.
        when (shareType) {
            ShareItemInfo.WECHAT -> {
                shareLinkToWx(shareInfoBean, 0)
            }
            ShareItemInfo.MOMENTS -> {
                shareLinkToWx(shareInfoBean, 1)
            }
            ShareItemInfo.QQ -> {
                shareLinkToQQ(shareInfoBean)
            }
            ShareItemInfo.QZONE -> {
                shareLinkToQZone(shareInfoBean)
            }
            else -> {}
        }
    }

    private fun shareLinkToQQ(shareInfoBean: ShareInfoBean) {
        val context: Activity = ActivityUtils.getTopActivity()
        if (MainApplication.mTencentApi?.isQQInstalled(context).nullAsFalse()) {
            val bundle = Bundle()
            // The default type shares a link card: the target URL is the page opened, and
            // thumbData is passed as the thumbnail's image URL.
            bundle.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE,
                QQShare.SHARE_TO_QQ_TYPE_DEFAULT)
            bundle.putString(QQShare.SHARE_TO_QQ_APP_NAME, AppUtils.getAppName())
            bundle.putString(QQShare.SHARE_TO_QQ_TARGET_URL, shareInfoBean.link)
            bundle.putString(QQShare.SHARE_TO_QQ_TITLE, shareInfoBean.title)
            bundle.putString(QQShare.SHARE_TO_QQ_IMAGE_URL, shareInfoBean.thumbData)
            bundle.putString(QQShare.SHARE_TO_QQ_SUMMARY, shareInfoBean.description)

            MainApplication.mTencentApi?.shareToQQ(context, bundle, qqListener)
        } else {
            ToastUtils.showShort("您的设备未安装QQ客户端")
        }
    }

    private fun shareLinkToQZone(shareBean: ShareInfoBean) {
        val context: Activity = ActivityUtils.getTopActivity()
        if (MainApplication.mTencentApi?.isQQInstalled(context).nullAsFalse()) {
            val bundle = Bundle()
            // Qzone takes its image URLs as a list, so a null thumbData becomes a single
            // empty-string entry. null2Length0 likewise turns a null description into "".
            bundle.putInt(QzoneShare.SHARE_TO_QZONE_KEY_TYPE,
                QzoneShare.SHARE_TO_QZONE_TYPE_NO_TYPE)
            bundle.putString(QzoneShare.SHARE_TO_QQ_APP_NAME, AppUtils.getAppName())
            bundle.putString(QzoneShare.SHARE_TO_QQ_TARGET_URL, shareBean.link)
            bundle.putString(QzoneShare.SHARE_TO_QQ_SUMMARY, StringUtils.null2Length0(shareBean.description))
            bundle.putString(QzoneShare.SHARE_TO_QQ_TITLE, shareBean.title)
            val imgList = arrayListOf<String>()
            imgList.add(shareBean.thumbData ?: "")
            bundle.putStringArrayList(QzoneShare.SHARE_TO_QQ_IMAGE_URL, imgList)

            MainApplication.mTencentApi?.shareToQzone(context, bundle, qqListener)
        } else {
            ToastUtils.showShort("您的设备未安装QQ客户端")
        }
    }

    @SuppressLint("CheckResult")
    private fun shareLinkToWx(shareBean: ShareInfoBean, wxScene: Int) {
        if (MainApplication.mWxApi?.isWXAppInstalled().nullAsFalse()) {
            // The thumbnail fetch blocks, so the chain hops to the io scheduler for the Glide
            // load, then back to the main thread to build and send the request.
            Observable.just(1)
                .observeOn(Schedulers.io())
                .map {
                    // submit(180, 180).get() waits until Glide has loaded the thumbnail at 180 by
                    // 180 pixels, which is why it must not run on the main thread.
                    Glide.with(MainApplication.mContext)
                        .asBitmap()
                        .load(shareBean.thumbData)
                        .submit(180, 180)
                        .get()
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { bitmap ->
                    val webPage = WXWebpageObject()
                    // The link is carried as a web page object, with the loaded bitmap attached as
                    // the message thumbnail.
                    webPage.webpageUrl = shareBean.link

                    val msg = WXMediaMessage(webPage)
                    msg.title = shareBean.title
                    msg.description = shareBean.description
                    msg.setThumbImage(bitmap)

                    val req = SendMessageToWX.Req()
                    req.transaction = System.currentTimeMillis().toString()
                    req.message = msg
                    req.scene = wxScene
                    MainApplication.mWxApi?.sendReq(req)
                }
        } else {
            ToastUtils.showShort("您的设备未安装微信客户端")
        }
    }

    /**
     * 腾讯公开接口回调
     */
    @JvmField
    val qqListener: IUiListener = object : IUiListener {
        // Completion, error and cancel are ignored; only onWarning reacts.
        override fun onComplete(o: Any) {

        }

        override fun onError(uiError: UiError) {

        }

        override fun onCancel() {

        }

        override fun onWarning(code: Int) {
            // -19: QQ lacks read permission for the shared file
            if (code == -19) {
                ToastUtils.showShort("请授权手Q访问分享的文件的读取权限!")
            }
        }

    }
}
