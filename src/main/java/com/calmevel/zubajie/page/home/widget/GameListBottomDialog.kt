/*
 * Shows a full-screen popup with games in a four-column grid and reports which one the user taps.
 * onCreate copies games into GameGridListAdapter. A tap passes the item's position, which is also
 * its index in games, to callback before dismissing. Each cell shows the name, a remote or bundled
 * icon, and orange colours when isSelect is set.
 */
package com.calmevel.zubajie.page.home.widget

import android.content.Context
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calmevel.lszh.R
import com.calmevel.zubajie.databinding.DialogBottomGameListBinding
import com.calmevel.zubajie.page.common.widget.utils.GlideManager
import com.calmevel.zubajie.page.home.bean.GameBean
import com.fondesa.recyclerviewdivider.dividerBuilder
import com.lxj.xpopup.impl.FullScreenPopupView
import com.vallario.expand.dp
import com.calmevel.qugame.extension.removeAllItemDecoration
import com.vallario.widget.layout.RoundFrameLayout
import com.lxj.xpopup.XPopup
import app.ui.popup.helper.DisplayUtils

class GameListBottomDialog(
    context: Context,
    var games: List<GameBean>,
    var callback: (index: Int) -> Unit
) : FullScreenPopupView(context) {
    /**
     * Bound lazily to popupImplView, the view inflated from getImplLayoutId, and first read in
     * onCreate.
     */
    private val viewBinding by lazy {
        DialogBottomGameListBinding.bind(popupImplView)
    }

    override fun onCreate() {
        super.onCreate()

        viewBinding.rvGames.run {
            layoutManager = GridLayoutManager(context, 4)

            val gameAdapter = GameGridListAdapter(games.toMutableList())
            gameAdapter.setOnItemClickListener { _, _, position ->
                callback(position)
                dismiss()
            }
            adapter = gameAdapter
            // Clearing decorations first leaves only the spacing built below on the list.
            removeAllItemDecoration()

            // Adds 16dp of empty space between cells, along the side edges, and before the first
            // and after the last row.
            context.dividerBuilder()
                .asSpace()
                .size(16.dp)
                .showSideDividers()
                .showLastDivider()
                .showFirstDivider()
                .build()
                .addTo(this)

        }

        viewBinding.ivBack.setOnClickListener {
            dismiss()
        }

    }

    fun showDialog() {
        // asCustom applies these options to this view, and show is then called on the view itself;
        // outside taps close it, while back presses do not.
        XPopup.Builder(context).apply {
            dismissOnTouchOutside(true)
            dismissOnBackPressed(false)
            hasShadowBg(true)
            hasStatusBar(false)
            asCustom(this@GameListBottomDialog)
        }
        show()
    }


    override fun getImplLayoutId() = R.layout.dialog_bottom_game_list

    class GameGridListAdapter(data: MutableList<GameBean>) :
        BaseQuickAdapter<GameBean, BaseViewHolder>(R.layout.itemview_game_grid_list, data) {
        override fun convert(holder: BaseViewHolder, item: GameBean) {
            val rlContent = holder.getView<RoundFrameLayout>(R.id.rf_content)
            holder.setText(R.id.tv_name, item.name)
            val imgIcon = holder.getView<ImageView>(R.id.img_icon)
            // A null or empty icon URL falls back to the bundled localIcon; otherwise the URL
            // loads as a circle image with a placeholder.
            if ((item.icon ?: "").isEmpty()) {
                imgIcon.setImageResource(item.localIcon)
            } else {
                GlideManager.loadCircleImage(item.icon ?: "", imgIcon, R.drawable.ic_placeholder)
            }

            if (item.isSelect) {
                rlContent.setViewBackgroundColor(DisplayUtils.getColor(R.color.c_ff9446))
                holder.setTextColor(R.id.tv_name, DisplayUtils.getColor(R.color.c_ff9446))
            } else {
                rlContent.setViewBackgroundColor(DisplayUtils.getColor(R.color.color_F7F7F7))
                holder.setTextColor(R.id.tv_name, DisplayUtils.getColor(R.color.c_171B1F))
            }
        }

    }

}
