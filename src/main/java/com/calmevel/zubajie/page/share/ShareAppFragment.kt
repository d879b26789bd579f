/*
 * Shows a QR code for an app share. newInstance stores a Parcelable ShareInfoBean under param, and
 * initData reads it back and draws its link as an 88dp square code with no centre logo. If there
 * are no arguments or no bean, the image is left unset.
 */
package com.calmevel.zubajie.page.share

import android.os.Bundle
import com.calmevel.zubajie.databinding.FragmentShareAppBinding
import com.calmevel.zubajie.page.detail.bean.ShareInfoBean
import com.vallario.base.fragment.BaseFragment
import com.vallario.base.viewmodel.BaseViewModel
import com.vallario.expand.getDp
import app.util.misc.QrCodeUtils

class ShareAppFragment : BaseFragment<BaseViewModel, FragmentShareAppBinding>() {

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
        const val param = "data"

        @JvmStatic
        fun newInstance(bean: ShareInfoBean) =
            ShareAppFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(param, bean)
                }
            }
    }
}
