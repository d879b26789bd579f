/*
 * Membership entry card: a tap anywhere on its root opens the OPEN_VIP web page. The description
 * shows a savings line for status 1, and a promotion line for any other status or when logged out.
 */
package com.calmevel.zubajie.page.user.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.calmevel.common.expand.toPrice
import com.calmevel.zubajie.H5Address
import com.calmevel.zubajie.databinding.ViewMineVipBinding
import com.calmevel.zubajie.page.user.bean.UserMemberInfoBean
import com.calmevel.zubajie.router.RouteTo

class MineVipView : FrameLayout, View.OnClickListener {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        // Reading the lazy binding here inflates it with this view as its layout parent but not
        // attached, so it is added explicitly.
        addView(viewBinding.root)
        viewBinding.root.setOnClickListener(this)
    }

    private val viewBinding: ViewMineVipBinding by lazy {
        ViewMineVipBinding.inflate(
            LayoutInflater.from(context),
            this,
            false
        )
    }

    override fun onClick(v: View?) {
        RouteTo.baseAppWeb(H5Address.OPEN_VIP)
    }

    fun setData(data: UserMemberInfoBean?) {
        // A null bean leaves the current description unchanged.
        data?.let {
            if (data.status == 1) {
                // hasDiscountMoney is converted to a string and formatted by toPrice.
                viewBinding.desc.text = "享月卡会员特权 已省${data.hasDiscountMoney?.toString()?.toPrice()}元"
            } else {
                viewBinding.desc.text = "开通会员 享249元租号红包补贴 >"
            }
        }
    }

    fun setNoLogin() {
        viewBinding.desc.text = "开通会员 享249元租号红包补贴 >"
    }
}
