/*
 * Collects a complaint against an order: a reason picked from server-supplied types, a description
 * and up to three compressed photos, then submits them through OrderViewModel. The order arrives
 * as a Parcelable extra, and initialize requests the reason types for its order number. Picked
 * photos are compressed in onActivityResult and land in two lists: mPhotos, which backs the grid
 * with a trailing add tile, and mCompressPhotoPath, which drives the upload. On commit, photos
 * upload one at a time, each successful mUploadImageLD result starting the next, until all URLs
 * are collected and complaintOrder is sent with them joined by commas. An AppBus event resends the
 * same complaint with continueComplaint set to 1.
 */
package com.calmevel.zubajie.page.order

import app.ui.popup.helper.PhotoPicker
import app.ui.popup.helper.SpanText
import app.ui.popup.helper.ImagePicker
import app.ui.popup.helper.DisplayUtils
import com.zhihu.matisse.Matisse
import top.zibin.luban.OnCompressListener

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.calmevel.common.dialog.AppCenterDialog
import com.calmevel.lszh.R
import com.calmevel.zhwmodule.extension.showHealthSystem
import com.calmevel.zubajie.AppBus
import com.calmevel.zubajie.base.BaseActivity
import com.calmevel.zubajie.databinding.ActivityOrderComplaintBinding
import com.calmevel.zubajie.extension.nullAsFalse
import com.calmevel.zubajie.extension.safeGet
import com.calmevel.zubajie.page.common.activity.ViewBigPictureActivity
import com.calmevel.zubajie.page.order.adapter.OrderComplaintPhotosAdapter
import com.calmevel.zubajie.page.order.bean.ComplaintBean
import com.calmevel.zubajie.page.order.bean.ComplaintTypeBean
import com.calmevel.zubajie.page.order.bean.OrderDetailBean
import com.calmevel.zubajie.page.order.bean.PhotoPathBean
import com.calmevel.zubajie.page.order.bean.SelectImgBean
import com.calmevel.zubajie.page.order.widget.OrderComplaintReasonDialog
import com.calmevel.zubajie.page.user.utils.QiYuUtil
import com.google.gson.JsonObject

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

@SuppressLint("NotifyDataSetChanged")
class ComplaintOrderActivity : BaseActivity() {
    /**
     * Inflated lazily from layoutInflater and handed to the base class through getViewBinding.
     */
    private val viewBinding : ActivityOrderComplaintBinding by lazy {
        ActivityOrderComplaintBinding.inflate(layoutInflater)
    }

    val PHOTO_REQUEST_CODE = 10001

    /**
     * Position in mCompressPhotoPath of the next photo to upload; reset to 0 on every commit and
     * advanced only by successful upload results.
     */
    var mCurrentUpLoadIndex = 0
    /**
     * Cap on photos; the picker is opened with the remaining slots, e.g. 3 minus 1 already chosen
     * allows 2 more.
     */
    val MAX_PHOTO_NUM = 3
    var mCurrentReason : ComplaintTypeBean? = null
    private var mOrderDetailBean : OrderDetailBean? = null
    /**
     * Origin and compressed path pairs for the shown photos, rebuilt from mPhotos after each
     * compression batch and pruned on delete; uploads follow this order.
     */
    var mCompressPhotoPath = arrayListOf<PhotoPathBean>()
    /**
     * URLs returned by successful uploads in upload order, later joined with commas into
     * complaintImages.
     */
    var mCurrentPhotoUrls = arrayListOf<String>()

    private val mOrderViewModel : OrderViewModel by lazy {
        ViewModelProvider(this)[OrderViewModel::class.java]
    }

    private var mReasonTypes : List<ComplaintBean>? = null
    /**
     * Starts with a single add tile (isAdd true); photos are inserted at the front, so the tile
     * stays last while it exists.
     */
    private val mPhotos = arrayListOf<SelectImgBean>(SelectImgBean(true,"","",""))
    private val mOrderComplaintPhotosAdapter : OrderComplaintPhotosAdapter by lazy {
        OrderComplaintPhotosAdapter(mPhotos).apply {
            // Tapping the add tile opens the picker; tapping a photo opens the full-size viewer
            // with just that one path.
            setOnItemClickListener { _, _, position ->
                if(mPhotos[position].isAdd){
                    ImagePicker.getInstance().openPicker(this@ComplaintOrderActivity,
                        MAX_PHOTO_NUM - mCompressPhotoPath.size,PHOTO_REQUEST_CODE)
                }else{
                    val list = arrayListOf<String>()
                    list.add(mPhotos[position].imgPath)
                    ViewBigPictureActivity.startActivity(this@ComplaintOrderActivity.context,list,0)
                }
            }
            addChildClickViewIds(R.id.delete_btn)
            setOnItemChildClickListener { _, v, p ->
                if(v.id == R.id.delete_btn){
                    // Upload entries are removed before the tile itself, because position p must
                    // still point at the deleted photo when its path is matched.
                    mCompressPhotoPath.removeAll { pathBean ->
                        pathBean.compressPath == mPhotos[p].imgPath
                    }
                    mPhotos.removeAt(p)
                    // Restores the add tile when none is left, e.g. three photos filling the grid,
                    // one deleted, gives two photos plus the tile.
                    if(mPhotos.none { it.isAdd == true }){
                        mPhotos.add(SelectImgBean(true,"","",""))
                    }
                    notifyDataSetChanged()
                }
            }
        }
    }

    override fun initialize() {
        initIntent()
        initListener()
        initUi()
        initPhotos()
        initVm()
        // Without an order number the early return skips this request, so mReasonTypes stays null
        // and the reason dialog never opens.
        mOrderViewModel.complaintTypeListV2(mOrderDetailBean?.orderNo ?: return)
    }

    private fun initIntent() {
        mOrderDetailBean = intent?.getParcelableExtra("bean")
    }

    private fun initListener() {
        viewBinding.etDesc.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable?) {
                // Shows the current length against 50, e.g. "12/50"; the limit itself is not
                // applied here.
                viewBinding.tvDescLimit.text = "${s?.length ?: 0}/50"
            }

        })

        viewBinding.llSelectReasonContent.setOnClickListener {
            // The dialog only opens once reason types have loaded; its callback scans every group
            // and type, the last selected type wins, and the label is recoloured.
            mReasonTypes?.let { it1 ->
                OrderComplaintReasonDialog(this, it1){
                    for(item in it1){
                        for(data in item.complaintTypeList ?: emptyList()){
                            if(data.isSelected){
                                mCurrentReason = data
                                viewBinding.tvReason.text = mCurrentReason?.complaintTitle ?: ""
                                viewBinding.tvReason.setTextColor(DisplayUtils.getColor(R.color.c_ff9446))
                            }
                        }
                    }
                }.showDialog()
            }
        }

        viewBinding.slCommit.setOnClickListener {
            // A missing reason or complaintType counts as -1, meaning unselected; checks run
            // reason, then description, then the photo requirement when requirePhoto is 1.
            if((mCurrentReason?.complaintType ?: -1) == -1){
                ToastUtils.showShort("请您选择投诉原因")
                return@setOnClickListener
            }

            if(viewBinding.etDesc.text.toString().isEmpty()){
                ToastUtils.showShort("请填写投诉描述")
                return@setOnClickListener
            }

            if(mCurrentReason?.requirePhoto == 1 && mCompressPhotoPath.isEmpty()){
                ToastUtils.showShort("请上传截图")
                return@setOnClickListener
            }
            // Resets progress so a retry after a failed upload starts again from the first photo.
            mCurrentUpLoadIndex = 0
            mCurrentPhotoUrls.clear()

            // With no photos the complaint is sent at once, without a complaintImages field.
            if(mCompressPhotoPath.isEmpty()){
                mLoadingPopDialog.showDialog()
                mOrderViewModel.complaintOrder(JsonObject().apply {
                    addProperty("complaintContent",viewBinding.etDesc.text.toString().trim())
                    addProperty("complaintTitle",mCurrentReason?.complaintTitle ?: "")
                    addProperty("complaintType",mCurrentReason?.complaintType ?: -1)
                    addProperty("orderNo",mOrderDetailBean?.orderNo ?: "")
                })
            }else{
                // 统计修改时间早于订单创建时间的截图数量
                var count = 0
                mCompressPhotoPath.forEach {photo ->
                    val file = File(photo.originPath)
                    // createTime is parsed as yyyy-MM-dd HH:mm:ss; an order created at 10:00 with
                    // a file last modified at 09:30 counts the photo, while a missing createTime
                    // or a parse failure does not.
                    val result = mOrderDetailBean?.createTime?.let {
                        try {
                            SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(it).time > Date(file.lastModified()).time
                        } catch (e: Exception) {
                            false
                        }
                        } ?: false
                    if(result) count++
                }
                if(count > 0){
                    // Any such photo blocks submission and shows the notice dialog instead.
                    mLoadingPopDialog.dismiss()
                    AppCenterDialog(
                        context,
                        "温馨提示",
                        "提交的截图与订单时间不符，请提供真实有效的证据图片",
                        "我知道了",
                        ""
                    ).showDialog()
                    return@setOnClickListener
                }

                mLoadingPopDialog.showDialog()
                // Only the first upload starts here; the observer in initVm chains the rest.
                mCompressPhotoPath.safeGet(mCurrentUpLoadIndex)?.let {
                    mOrderViewModel.uploadImage("13",it.compressPath,it.originPath)
                }
            }
        }

        viewBinding.navComponent.setRightClickListener {
            QiYuUtil.start(this, "申请退款")
        }
    }

    private fun initPhotos() {
        viewBinding.rvPhotos.apply {
            // Three columns, matching MAX_PHOTO_NUM.
            layoutManager = GridLayoutManager(context,3)
            adapter = mOrderComplaintPhotosAdapter
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initUi() {
        // accountChannel 1 hides the photo section and shows the short notice; otherwise the
        // section is shown, and accountStartType 20 gets the longer three-point notice with the
        // app name inserted.
        if(mOrderDetailBean?.accountChannel == 1){
            viewBinding.tvNoticeContent.text = "如您虚假/恶意投诉，可能会被驳回，严重者将进行封号处理，请谨慎操作。"
            viewBinding.slPhotoContent.visibility = View.GONE
        }else{
            if(mOrderDetailBean?.accountStartType == 20){
                viewBinding.tvNoticeContent.text = "1、上号遇到登录验证（包括和平精英的设备验证），请按照提示点击「开始验证」-选「${AppUtils.getAppName()}」打开，系统将呼叫号主协助。不呼叫直接申请投诉将视为正常订单，不予退款；\n\n" +
                        "2、如触发健康系统限制，请休息15分钟后继续游戏，订单会免费延长20分钟；\n\n" +
                        "3、如您虚假/恶意投诉，可能会被驳回，严重者将进行封号处理，请谨慎操作。"
            }else{
                viewBinding.tvNoticeContent.text = "如您虚假/恶意投诉，可能会被驳回，严重者将进行封号处理，请谨慎操作。"
            }
            viewBinding.slPhotoContent.visibility = View.VISIBLE
        }

        // Builds the reason label as a red asterisk followed by the text.
        val reasonHint = SpanText.of("*")
        reasonHint.setTextColor(DisplayUtils.getColor(R.color.c_ff3022))
        reasonHint.setText("投诉原因")
        viewBinding.tvReasonHint.text = reasonHint.build()

        mOrderDetailBean?.let { bean->
            viewBinding.baseInfoView.apply {
                setBaseInfo(
                    bean.accountId.orEmpty(),
                    bean.accountTitle,
                    bean.serverName,
                    bean.collectPicUrl,
                    null,
                    bean.wholeRealFee,
                    bean.accountCloud
                )
            }

            // When overHealth is 1, showHealthSystem is shown and its callback closes this
            // activity.
            if(bean.overHealth == 1){
                this.showHealthSystem{
                    this.finish()
                }
            }
        }
    }

    private fun initVm() {
        // Each success increments the index and stores the URL; when the index reaches the list
        // size the complaint is sent with images, otherwise the next photo uploads. With two
        // photos: first success gives index 1 and uploads the second, second success gives 2,
        // equal to the size, and submits. A failure ends the chain and dismisses the loading
        // dialog.
        mOrderViewModel.mUploadImageLD.observe(this){
            if(it?.isSuccess.nullAsFalse()){
                mCurrentUpLoadIndex++
                mCurrentPhotoUrls.add(it?.data ?: "")
                if(mCurrentUpLoadIndex == mCompressPhotoPath.size){
                    mOrderViewModel.complaintOrder(JsonObject().apply {
                        addProperty("complaintContent",viewBinding.etDesc.text.toString().trim())
                        addProperty("complaintTitle",mCurrentReason?.complaintTitle ?: "")
                        addProperty("complaintType",mCurrentReason?.complaintType ?: -1)
                        addProperty("orderNo",mOrderDetailBean?.orderNo ?: "")
                        addProperty("complaintImages",mCurrentPhotoUrls.joinToString(","))
                    })
                }else{
                    mCompressPhotoPath.safeGet(mCurrentUpLoadIndex)?.let {
                        mOrderViewModel.uploadImage("13",it.compressPath,it.originPath)
                    }
                }
            }else{
                ToastUtils.showShort("文件上传失败 请检查网络")
                mLoadingPopDialog.dismiss()
            }
        }
        mOrderViewModel.mComplaintTypeListLD.observe(this){
            // A null payload is stored as an empty list, so the dialog can open with no entries.
            mReasonTypes = it?.data ?: emptyList()
        }

        // The loading dialog closes on any result; the activity finishes only on success.
        mOrderViewModel.mComplaintOrderLD.observe(this){
            mLoadingPopDialog.dismiss()
            if(it?.isSuccess.nullAsFalse()){
                ToastUtils.showShort("投诉提交成功")
                finish()
            }
        }

        // Resubmits the same fields plus continueComplaint 1; images are attached only when
        // mCompressPhotoPath is non-empty, using URLs already in mCurrentPhotoUrls. The
        // subscription is handed to autoDispose.
        autoDispose(AppBus.actionConfirmBlockRefund.subscribe {
            mLoadingPopDialog.dismiss()
            val isContinueComplaint = true
            mOrderViewModel.complaintOrder(JsonObject().apply {
                addProperty("complaintContent",viewBinding.etDesc.text.toString().trim())
                addProperty("complaintTitle",mCurrentReason?.complaintTitle ?: "")
                addProperty("complaintType",mCurrentReason?.complaintType ?: -1)
                addProperty("orderNo",mOrderDetailBean?.orderNo ?: "")
                if(mCompressPhotoPath.isNotEmpty()) addProperty("complaintImages",mCurrentPhotoUrls.joinToString(","))
                addProperty("continueComplaint",if (isContinueComplaint) 1 else 0)
            })
        })
    }

    companion object{
        /**
         * Puts the order under the "bean" key that initIntent reads back.
         */
        fun startActivity(context : Context, orderDetailBean: OrderDetailBean){
            val intent = Intent(context, ComplaintOrderActivity::class.java)
            intent.putExtra("bean",orderDetailBean)
            context.startActivity(intent)
        }
    }

    override fun getViewBinding(): ViewBinding = viewBinding

    override fun customQQLoginListener(): Boolean {
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A picker closed without a result delivers null data, and nothing changes.
        data ?: return
        val originPhotoPaths = Matisse.obtainPathResult(data)
        var compressIndex = 0
        PhotoPicker.getInstance()
            .pickImages(this,originPhotoPaths,object : OnCompressListener{
                override fun onStart() {
                    mLoadingPopDialog.showDialog()
                }

                // Each compressed file is inserted at the front; when the grid is full the last
                // entry is dropped first, e.g. two photos plus tile become three photos.
                // compressIndex pairs the file with its origin path by callback order.
                override fun onSuccess(file: File) {
                    if(mPhotos.size == MAX_PHOTO_NUM){
                        mPhotos.removeAt(MAX_PHOTO_NUM - 1)
                    }
                    mPhotos.add(0, SelectImgBean(false,"",file.absolutePath,originPhotoPaths[compressIndex]))
                    compressIndex++
                    if((originPhotoPaths ?: emptyList()).size == compressIndex){
                        // After the last callback, mCompressPhotoPath is rebuilt from the photo
                        // tiles so it mirrors grid order, newest first.
                        mCompressPhotoPath.clear()
                        mCompressPhotoPath.addAll(mPhotos.filter { !it.isAdd }.map { PhotoPathBean(it.originPath,it.imgPath) })
                        mLoadingPopDialog.dismiss()
                        mOrderComplaintPhotosAdapter.notifyDataSetChanged()
                    }
                }

                override fun onError(e: Throwable?) {
                    // A failed compression skips that photo but still counts toward finishing
                    // the batch, then closes the loading dialog.
                    compressIndex++
                    if((originPhotoPaths ?: emptyList()).size == compressIndex){
                        mCompressPhotoPath.clear()
                        mCompressPhotoPath.addAll(mPhotos.filter { !it.isAdd }.map { PhotoPathBean(it.originPath,it.imgPath) })
                        mOrderComplaintPhotosAdapter.notifyDataSetChanged()
                    }
                    mLoadingPopDialog.dismiss()
                }

            })
    }
}
