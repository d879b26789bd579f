/*
 * Binds one skin tile in a horizontal skin list: its background color, name, image, selection
 * highlight and optional quality badge. The game id decides how the skin image and badge are
 * resolved, and the bottom value, in dp, sets the spacing under each tile. Selection state lives
 * on the item bean, so this adapter only reflects it while another class flips it.
 */
package com.calmevel.zubajie.page.home.adapter

import app.ui.popup.helper.DisplayUtils
import android.graphics.Color
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calmevel.lszh.R
import com.calmevel.zubajie.page.home.bean.FilterSelectorItemBean
import com.calmevel.zubajie.page.home.utils.PropIconProvide
import com.calmevel.zubajie.utils.PropsFactory
import com.vallario.expand.getDp
import com.vallario.widget.layout.RoundFrameLayout

class PropSkinsAdapter(
        var gameId: String,
        data: MutableList<FilterSelectorItemBean>,
        var bottom: Float = 0f
) : BaseQuickAdapter<FilterSelectorItemBean, BaseViewHolder>(R.layout.itemview_prop_skins, data) {

    override fun convert(holder: BaseViewHolder, item: FilterSelectorItemBean) {
        // Dismissed items hide their content and skip the rest of binding; visible items reset it
        // to shown because the view may have been hidden for an earlier item.
        if (item.isDismiss) {
            holder.setGone(R.id.ll_content, true)
            return
        }
        holder.setGone(R.id.ll_content, false)
        val fl_bg = holder.getView<FrameLayout>(R.id.fl_bg)
        val fl_content = holder.getView<FrameLayout>(R.id.fl_content)
        val layoutParams = fl_content.layoutParams as? RecyclerView.LayoutParams
        fl_bg.setBackgroundColor(Color.parseColor(item.bgColor))
        // With the default bottom of 0 no gap is added; a bottom of 8 becomes 8 dp converted to
        // pixels.
        layoutParams?.bottomMargin = getDp(bottom).toInt()
        fl_content.layoutParams = layoutParams
        // A selected skin gets the highlight text color and a 1 dp border in the same color, while
        // an unselected one gets black text and no border.
        if (item.isSelected) {
            holder.setTextColor(R.id.tv_name, DisplayUtils.getColor(R.color.filterDataTextColor))
        } else {
            holder.setTextColor(R.id.tv_name, DisplayUtils.getColor(R.color.black))
        }
        holder.setText(R.id.tv_name, item.name)
        val sl_bg = holder.getView<RoundFrameLayout>(R.id.sl_bg)
        sl_bg.setViewBackgroundColorRes(R.color.filterDataTextColor)
        if (item.isSelected) {
            sl_bg.setBorderWidth(getDp(1f))
        } else {
            sl_bg.setBorderWidth(0f)
        }
        PropsFactory.handleImageByGameId(gameId,holder.getView<ImageView>(R.id.img_skin), item.propImg?:"",item.incline)
        //根据品质和类型判定图片
        val icon = PropIconProvide.getIcon(item.quality ?: 0, item.type ?: "",gameId)
        // Without a matching icon from the provider the badge is hidden.
        icon?.let {
            holder.setGone(R.id.img_quality, false).getView<ImageView>(R.id.img_quality).setImageResource(it)
        } ?: holder.setGone(R.id.img_quality, true)
    }
}
