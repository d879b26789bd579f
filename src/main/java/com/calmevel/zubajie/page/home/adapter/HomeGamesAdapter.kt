/*
 * Binds GameBean items as a list of game names where the selected entry is emphasized. A selected
 * item gets bold black text at 16 and a visible sl_line view, while every other item gets regular
 * black_60 text at 14 with sl_line hidden.
 */
package com.calmevel.zubajie.page.home.adapter

import android.util.TypedValue
import android.widget.TextView
import app.ui.popup.helper.DisplayUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calmevel.lszh.R
import com.calmevel.zubajie.extension.setBold
import com.calmevel.zubajie.page.home.bean.GameBean
import com.vallario.expand.getSp

class HomeGamesAdapter : BaseQuickAdapter<GameBean, BaseViewHolder>(
    R.layout.itemview_home_game,
    mutableListOf()
) {

    override fun convert(holder: BaseViewHolder, item: GameBean) {
        val tvGameName: TextView = holder.getView(R.id.tv_game_name)
        tvGameName.text = item.name
        // Boldness and sl_line visibility follow isSelect directly, so both are reset on every
        // bind.
        tvGameName.setBold(item.isSelect)
        holder.setVisible(R.id.sl_line, item.isSelect)
        if (item.isSelect) {
            holder.setTextColor(R.id.tv_game_name, DisplayUtils.getColor(R.color.black))
            // The size unit is COMPLEX_UNIT_PX, so the value returned by getSp is taken as a pixel
            // count.
            tvGameName.setTextSize(TypedValue.COMPLEX_UNIT_PX, 16f.getSp())
        } else {
            holder.setTextColor(R.id.tv_game_name, DisplayUtils.getColor(R.color.black_60))
            tvGameName.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14f.getSp())
        }
    }

}
