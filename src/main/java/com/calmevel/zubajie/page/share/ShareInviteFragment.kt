/*
 * Shows the invite share's QR code. newInstance puts a Parcelable ShareInfoBean under param, and
 * initData reads it and draws its link as an 88dp square code without a logo. If there are no
 * arguments or no bean, the image is left unset.
 */
package com.calmevel.zubajie.page.share

import android.os.Bundle
import com.calmevel.zubajie.databinding.FragmentShareInviteBinding
import com.calmevel.zubajie.page.detail.bean.ShareInfoBean
import com.vallario.base.fragment.BaseFragment
import com.vallario.base.viewmodel.BaseViewModel
import com.vallario.expand.getDp
import app.util.misc.QrCodeUtils

class ShareInviteFragment : BaseFragment<BaseViewModel, FragmentShareInviteBinding>() {


    override fun initData() {
        arguments?.let {
            val bean = it.getParcelable<ShareInfoBean>(param)
            bean?.let {
                val bitmap = QrCodeUtils.createQrCode(it.link, 88.getDp(), 88.getDp(), null)
                viewBinding.imgQrcode.setImageBitmap(bitmap)
            }
        }
    }

    /**
     * No lazy loading or observers are needed here, because all the work happens in initData.
     */
    override fun lazyInit() {
    }

    override fun createdObserve() {
    }

    companion object {
        /**
         * This is the same key as in ShareAppFragment, and each fragment reads only its own
         * constant.
         */
        const val param = "data"

        @JvmStatic
        fun newInstance(bean: ShareInfoBean) =
            ShareInviteFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(param, bean)
                }
            }
    }
}
