/*
 * Decodes a QR code from a screenshot bitmap, uploads the image and sends the decoded text with
 * the upload URL to the server, all on an IO coroutine. Failures, successes and exceptions are
 * each reported through a toast on the top activity and a business tracking event. Every outcome
 * of uploadQrCodeInfo, including the exception path, posts true to closeActivity from the UI
 * thread so the observing screen can close.
 */
package com.calmevel.zhwmodule.screenshots

import com.blankj.utilcode.util.ActivityUtils
import android.content.Context
import android.graphics.Bitmap
import android.text.TextUtils
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ThreadUtils
import com.calmevel.httpmodule.RxSchedulers
import com.calmevel.router.RouterManage
import com.calmevel.track.TrackBuilder
import com.calmevel.track.enums.TrackType
import com.calmevel.zhwmodule.ZhwApp
import com.calmevel.zhwmodule.base.BaseViewModel
import com.calmevel.zhwmodule.extension.toQRCOde
import com.calmevel.zhwmodule.game.LaunchGame
import com.calmevel.zhwmodule.net.ZhwApiServiceKt
import com.calmevel.zhwmodule.repo.FileRepos
import com.calmevel.zhwmodule.utils.BusinessType
import com.vallario.network.request.ApiRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ScreenshotsActivityViewModel : BaseViewModel() {

    /**
     * The service is built once per view model; its refeshQRLogLink call runs inside the IO
     * coroutine below, so it stays off the main thread.
     */
    private val apiService = ApiRequest.getApiService("ZHW_HOST", ZhwApiServiceKt::class.java)

    val closeActivity = MutableLiveData<Boolean>()

    /**
     * The behaviour type goes into the bhvType param and desc into the business params, alongside
     * fixed order and rent tags and the order id currently held in LaunchGame.config.
     */
    private fun buried(name: String, desc: String) {
        TrackBuilder().setTrackType(TrackType.业务埋点)
            .addParams("itemType", "order")
            .addParams("sceneId", "rent")
            .addParams("itemId", LaunchGame.config.orderId)
            .addParams("bhvType", name)
            .addBusinessParams("desc", desc)
            .submit()
    }


    private fun showToastOnTop(msg:String){
        // With no top activity the toast is dropped silently; the show is posted to the UI thread
        // because callers run on the IO dispatcher.
        val act  =ActivityUtils.getTopActivity()?: return
        ThreadUtils.runOnUiThread{
            Toast.makeText(act, msg,
                Toast.LENGTH_SHORT).show()
        }

    }


    fun uploadQrCodeInfo(
        context: Context,
        orderId: String,
        number: Int,
        rotation: Int,
        bitmap : Bitmap
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Decoding and uploading both read the bitmap, so it is recycled only after both;
                // the isRecycled check prevents recycling it twice.
                val codeStr = bitmap.toQRCOde()
                val url = FileRepos.uploadImageByBitmap(bitmap, 14)
                if (!bitmap.isRecycled) {
                    bitmap.recycle()
                }
                // TextUtils.isEmpty is true for both null and "", so codeStr!! in the else branch
                // cannot throw.
                if (TextUtils.isEmpty(codeStr)) {

                    ThreadUtils.runOnUiThread {
                        LaunchGame.windowManage.showScanFailure(ZhwApp.mApplication)
                        // LiveData.value may only be set on the main thread, which is why each
                        // branch wraps it in runOnUiThread.
                        closeActivity.value = true
                    }
                    buried("未检测到二维码，请按照「上号说明」教程截图。（如手机已开启防电诈模式，请先在手机设置内关闭此功能）", "")
                } else {

                    showToastOnTop( "二维码解析成功")

                    // The upload URL, the decoded text, number and rotation are passed to the
                    // server exactly as received.
                    val requestCodeBean = apiService.refeshQRLogLink(orderId, url, codeStr!!, number, rotation)
                    if (requestCodeBean.isSucceed) {

                        showToastOnTop( "正在登录中，请稍后...")

                        LaunchGame.updateUploadQrCodeNumber()

                        ThreadUtils.runOnUiThread {
                            closeActivity.value = true
                        }
                        buried(
                            BusinessType.screenshot_scan_sucess.name,
                            "解析二维码成功并且上报成功"
                        )
                        TrackBuilder().setTrackType(TrackType.业务埋点)
                            .addParams("itemType", "order")
                            .addParams("sceneId", "rent")
                            .addParams("itemId", LaunchGame.config.orderId)
                            .addParams("bhvType", BusinessType.screenshot_scan_sucess.name)
                            .addBusinessParams("url", url)
                            .submit()
                    } else {
                        // For ROUTE_CODE the response desc is treated as a route and opened with
                        // the caller's context before the screen closes.
                        if (requestCodeBean.code == RxSchedulers.ROUTE_CODE) {
                            ThreadUtils.runOnUiThread {
                                RouterManage.executeRouter(context, requestCodeBean.desc)
                                closeActivity.value = true
                            }
                        } else {
                            ThreadUtils.runOnUiThread {
                                closeActivity.value = true
                            }

                            showToastOnTop(  requestCodeBean.desc?:"",
                            )
                            buried(requestCodeBean.desc ?: "", "")
                        }
                    }
                }
            } catch (e: Exception) {

                e.printStackTrace()
                ThreadUtils.runOnUiThread {
                    closeActivity.value = true
                }
                showToastOnTop("操作异常 $e")
                buried(BusinessType.screenshot_pic_error.name, e.toString())
            }
        }
    }

}
