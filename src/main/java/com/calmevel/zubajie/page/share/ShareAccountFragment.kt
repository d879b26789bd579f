/*
 * Shows an account's share card. It rebuilds the account bean from the JSON in its arguments, then
 * fills in the game image, share text, server label, price and a QR code of the share link.
 * newInstance writes the JSON and initData reads it back, and configUI runs only after that read.
 */
package com.calmevel.zubajie.page.share

import android.os.Bundle
import androidx.core.graphics.drawable.toBitmap
import com.calmevel.lszh.R
import com.calmevel.zubajie.databinding.FragmentShareAccountBinding
import com.calmevel.zubajie.page.common.widget.utils.GlideManager
import com.calmevel.zubajie.page.detail.bean.AccountDetailBean
import com.vallario.base.fragment.BaseFragment
import com.vallario.base.viewmodel.BaseViewModel
import com.vallario.expand.getDp
import app.ui.popup.helper.DisplayUtils
import com.blankj.utilcode.util.GsonUtils
import app.util.misc.QrCodeUtils

class ShareAccountFragment : BaseFragment<BaseViewModel, FragmentShareAccountBinding>() {

    private var accountDetail: AccountDetailBean? = null

    override fun initData() {
        arguments?.let {
            val json = it.getString(ARG_PARAM1)
            // The bean arrives as JSON under ARG_PARAM1 because newInstance serialises it with the
            // same GsonUtils. Both sides must agree on key and format.
            accountDetail = GsonUtils.fromJson<AccountDetailBean>(json, AccountDetailBean::class.java)
        }
        configUI()
    }

    private fun configUI() {
        // When the arguments held no account, the views stay as the layout left them.
        val accountDetail = accountDetail ?: return
        val shareInfoBean = accountDetail.shareInfo

        // Only the first image is loaded, and a null or empty list loads nothing.
        this.accountDetail?.images?.firstOrNull()?.let {
            GlideManager.loadImage(it, viewBinding.imgGame)
        }

        viewBinding.tvTitle.text = shareInfoBean?.description
        viewBinding.tvDesc.text = "“${shareInfoBean?.title}”"
        // Strips a leading "gameName-" from the server name. For example, serverName "Game-S1"
        // with gameName "Game" shows "S1", and a server name without that prefix is shown whole.
        viewBinding.tvPlatform.text = this.accountDetail?.serverName?.removePrefix("${this.accountDetail?.gameName}-")

        // Prefers priceHour and falls back to longPriceHour when it is null.
        if (this.accountDetail?.priceHour != null) {
            viewBinding.tvPrice.text = this.accountDetail?.priceHour.toString()
        } else {
            viewBinding.tvPrice.text = this.accountDetail?.longPriceHour
        }

        // QR code of the share link with the app logo in the middle
        shareInfoBean?.link?.let {
            val logoShare = DisplayUtils.getDrawable(R.drawable.logo_share)
            // The logo bitmap is 12dp square, set against a QR code of 88dp square.
            val logoBitmap = logoShare.toBitmap(12.getDp(), 12.getDp())
            val bitmap = QrCodeUtils.createQrCode(it, 88.getDp(), 88.getDp(), logoBitmap)
            viewBinding.imgQrcode.setImageBitmap(bitmap)
        }
    }

    override fun lazyInit() {}

    override fun createdObserve() {}

    companion object {
        @JvmStatic
        fun newInstance(accountDetail: AccountDetailBean) =
            ShareAccountFragment().apply {
                arguments = Bundle().apply {
                    val json = GsonUtils.toJson(accountDetail)
                    putString(ARG_PARAM1, json)
                }
            }
    }
}
