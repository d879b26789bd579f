/*
 * A compound view that inflates its own layout and fills it with an account summary: title,
 * server, rounded cover, labels, fee block and cloud icon. setBaseInfo is called with each
 * account's fields and decides visibility and click behaviour from them. setWidth resizes the
 * inner content layout separately from the data.
 */
package com.calmevel.zubajie.page.home.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.calmevel.lszh.R
import com.calmevel.zubajie.databinding.ViewAccountBaseInfoBinding
import com.calmevel.zubajie.extension.nullAsFalse
import com.calmevel.zubajie.page.common.widget.utils.GlideManager
import com.calmevel.zubajie.page.detail.activity.AccountDetailActivity
import com.calmevel.zubajie.page.detail.bean.Label
import app.ui.popup.helper.DisplayUtils

class AccountBaseInfoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?=null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated lazily without attaching to this view, then added once as the only child by init.
     * This puts the binding's root directly under this FrameLayout.
     */
    private val viewBinding: ViewAccountBaseInfoBinding by lazy {
        val v = LayoutInflater.from(context)
        ViewAccountBaseInfoBinding.inflate(v, this, false)
    }

    init {
        addView(viewBinding.root)
    }

    fun setBaseInfo(accountId:String,
        title: String?,
        serverName: String?,
        gameImg: String?,
        labels: List<Label>?,
        wholeRealFee: Float?,
        cloud: Int?,
        clickable :Boolean?=true,
        longClickCallback : (()-> Boolean)? = null
    ) {
        viewBinding.tvTitle.text =title
        viewBinding.tvServerType.text = serverName

        if (clickable.nullAsFalse()) {
            viewBinding.clContent.setOnClickListener {
                // An empty accountId makes the click do nothing, so no detail screen opens without
                // an id.
                if (accountId.length > 0) {
                    AccountDetailActivity.show(context,accountId)
                }
            }
        }
        if (longClickCallback != null) {
            viewBinding.clContent.setOnLongClickListener {
                // Returning true marks the long press as consumed, so the callback's own Boolean
                // result is ignored here.
                longClickCallback.invoke()
                true
            }
        }

        // A null image URL is passed as an empty string. The placeholder drawable and a corner
        // radius of 10 are given to loadRoundImage.
        GlideManager.loadRoundImage(gameImg?:"",viewBinding.imgCover, R.drawable.icon_v3_app_placeholder, 10)

        // A null fee counts as 0 and hides the pay block. For example, 12.5f shows the block with
        // the text "12.5".
        if (wholeRealFee?:0f == 0f){
            viewBinding.llPayContent.visibility = GONE
        }else{
            viewBinding.llPayContent.visibility = VISIBLE
            viewBinding.tvGemNumber.text = wholeRealFee.toString()
        }

        // The label strip is shown only when there is at least one label. A null or empty list
        // hides it.
        if (labels.isNullOrEmpty()){
            viewBinding.homeTag.visibility = GONE
        }else{
            viewBinding.homeTag.visibility = VISIBLE
            viewBinding.homeTag.setData(labels)
        }

        // Any value other than 1, including null, hides the cloud icon.
        if (cloud ==1){  // 1 :支持遥玩
            viewBinding.imgCloud.visibility= VISIBLE
        }else{
            viewBinding.imgCloud.visibility= GONE
        }
    }

    //设置内容宽度
    fun setWidth(width:Float){
        // The dp value is converted to pixels and written into the existing layout params. The new
        // width takes effect on the next layout pass.
        viewBinding.rfLayout.layoutParams.width = DisplayUtils.dpToPx(width)
    }


}
