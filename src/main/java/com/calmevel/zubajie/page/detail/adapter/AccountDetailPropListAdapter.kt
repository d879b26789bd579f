/*
 * Binds each PropDetailBean to a prop tile in a grid-like list. It sizes the tile from the item's
 * picture dimensions, paints its background colour and picture, and loads the prop image with a
 * per-item transform from PropsFactory. It then sets the name lines and shows up to four corner
 * badges. Per-game spacing, padding and title line count come from PropsFactory, keyed by the
 * gameId given to the adapter. For each bound row, convert sets up the container and images first,
 * then calls setPropName and setPropLabel. Badge and name visibility are set on every bind because
 * rows are reused.
 */
package com.calmevel.zubajie.page.detail.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calmevel.lszh.R
import com.calmevel.zubajie.extension.setMargin
import com.calmevel.zubajie.page.detail.bean.PropDetailBean
import com.calmevel.zubajie.utils.PropsFactory
import com.vallario.expand.getDp
import com.vallario.expand.toColor
import com.vallario.widget.layout.RoundFrameLayout

class AccountDetailPropListAdapter(
    data: MutableList<PropDetailBean>,
    var gameId: String
) :
    BaseQuickAdapter<PropDetailBean, BaseViewHolder>(
        R.layout.itemview_prop_detail_category_item_list,
        data
    ) {

    //设置角标
    private fun setPropLabel(helper: BaseViewHolder, item: PropDetailBean) {
        // All four badges are hidden first so a recycled row never keeps a badge from its previous
        // item; each badge is shown again only when its URL is non-empty.
        helper.setGone(R.id.ivLeftTopLogo, true)
        helper.setGone(R.id.ivRightTopLogo, true)
        helper.setGone(R.id.ivLeftBottomLogo, true)
        helper.setGone(R.id.ivRightBottomLogo, true)
        if (!item.topLeftLabel.isNullOrEmpty()) {
            helper.setGone(R.id.ivLeftTopLogo, false)
            val propLogo = helper.getView<ImageView>(R.id.ivLeftTopLogo)
            val layoutParams = propLogo.layoutParams as ViewGroup.MarginLayoutParams
            // Badges are fixed at 20dp wide, and their height follows the loaded image.
            layoutParams.width = 20.getDp()
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            propLogo.layoutParams = layoutParams
            Glide.with(propLogo).load(item.topLeftLabel).into(propLogo)
        }
        if (!item.topRightLabel.isNullOrEmpty()) {
            helper.setGone(R.id.ivRightTopLogo, false)
            val propLogo = helper.getView<ImageView>(R.id.ivRightTopLogo)
            val layoutParams = propLogo.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.width = 20.getDp()
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            propLogo.layoutParams = layoutParams
            Glide.with(propLogo).load(item.topRightLabel).into(propLogo)
        }

        if (!item.bottomLeftLabel.isNullOrEmpty()) {
            helper.setGone(R.id.ivLeftBottomLogo, false)
            val propLogo = helper.getView<ImageView>(R.id.ivLeftBottomLogo)
            val layoutParams = propLogo.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.width = 20.getDp()
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            propLogo.layoutParams = layoutParams
            Glide.with(propLogo).load(item.bottomLeftLabel).into(propLogo)
        }
        if (!item.bottomRightLabel.isNullOrEmpty()) {
            helper.setGone(R.id.ivRightBottomLogo, false)
            val propLogo = helper.getView<ImageView>(R.id.ivRightBottomLogo)
            val layoutParams = propLogo.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.width = 20.getDp()
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            propLogo.layoutParams = layoutParams
            Glide.with(propLogo).load(item.bottomRightLabel).into(propLogo)
        }
    }

    // 属性名的设置
    private fun setPropName(helper: BaseViewHolder, item: PropDetailBean) {
        val itemName = item.name ?: ""
        val parentName = item.parentName ?: ""
        val tvTitle = helper.getView<TextView>(R.id.tvTitle)
        val tvName = helper.getView<TextView>(R.id.tvName)
        // Title width is titleWidth in dp when it is positive, else 52dp; for example, titleWidth
        // 70 gives 70.getDp(), while null or 0 gives 52.getDp().
        val maxWidth = if (item.titleWidth != null && item.titleWidth!! > 0) {
            item.titleWidth!!.getDp()
        } else {
            52.getDp()
        }

        tvTitle.maxLines = PropsFactory.getMaxLines(gameId)
        val params = tvTitle.layoutParams as ViewGroup.MarginLayoutParams
        params.width = maxWidth
        tvTitle.layoutParams = params
        tvTitle.text = itemName
        // Null and empty parentName are treated alike, since null was mapped to an empty string
        // above; either one hides tvName.
        if ((parentName.isNotEmpty())) {
            tvName.visibility = View.VISIBLE
            tvName.text = parentName
        } else {
            tvName.visibility = View.GONE
        }
    }

    override fun convert(helper: BaseViewHolder, item: PropDetailBean) {
        val marginEnd = PropsFactory.getMarginEnd(gameId)
        // The margin is only applied when the game's value is positive; zero or below leaves
        // whatever right margin the row already has.
        if (marginEnd > 0) {
            helper.itemView.setMargin(right = marginEnd)
        }

        var defaultWidth = 50.getDp()
        var defaultHeight = 50.getDp()
        // Both picture sizes must be positive to replace the 50x50dp default; for example,
        // picWidth 60 with picHeight 0 keeps 50x50, while 60 and 80 give 60x80dp.
        if (item.picWidth != null && item.picWidth!! > 0 && item.picHeight != null && item.picHeight!! > 0) {
            defaultWidth = item.picWidth!!.getDp()
            defaultHeight = item.picHeight!!.getDp()
        }

        val rflPropContainer = helper.getView<RoundFrameLayout>(R.id.rflPropContainer)
        val rflPropContainerParams = rflPropContainer.layoutParams as ViewGroup.MarginLayoutParams
        rflPropContainerParams.width = defaultWidth
        rflPropContainerParams.height = defaultHeight
        rflPropContainer.layoutParams = rflPropContainerParams
        // minimumHeight repeats the chosen height so the container does not shrink below it.
        rflPropContainer.minimumHeight = defaultHeight

        // When bgColor is null, -1 is passed as the colour.
        rflPropContainer.setViewBackgroundColor(item.bgColor?.toColor() ?: -1)

        val propBackground = helper.getView<ImageView>(R.id.propBackground)
        // Hidden when there is no background picture, and Glide is then not asked to load anything
        // into it.
        helper.setGone(R.id.propBackground, item.backgroundPic.isNullOrEmpty())
        if (!item.backgroundPic.isNullOrEmpty()) {
            Glide.with(propBackground)
                .load(item.backgroundPic)
                .override(defaultWidth, defaultHeight)
                .into(propBackground)
        }

        val ivProp = helper.getView<ImageView>(R.id.ivProp)
        val padding = PropsFactory.getPadding(gameId)
        // The same per-game padding on all four sides insets the prop image inside the tile.
        ivProp.setPadding(padding, padding, padding,padding)
        Glide.with(ivProp)
            .load(item.propImg)
            .override(defaultWidth, defaultHeight)
            .apply(PropsFactory.getImageTransform(item))
            .into(ivProp)

        setPropName(helper, item)
        // 设置角标
        setPropLabel(helper, item)
    }

}
