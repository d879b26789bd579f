/*
 * Shows a four-column grid of games in a partial-shadow popup anchored to a view, and reports
 * which game was tapped. The caller sets games, then calls showDialog, which copies games into
 * mGames (the list the adapter wraps) and shows the popup. A tap passes the game to callback, then
 * closes the popup through the overridden dismiss, which runs the optional dismiss hook first.
 */
package com.calmevel.zubajie.page.search.dialog

import com.lxj.xpopup.XPopup
import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.calmevel.lszh.R
import com.calmevel.qugame.extension.removeAllItemDecoration
import com.calmevel.zubajie.databinding.DialogSearchAllGameBinding
import com.calmevel.zubajie.page.home.bean.GameBean
import com.calmevel.zubajie.page.home.widget.GameListBottomDialog
import com.fondesa.recyclerviewdivider.dividerBuilder
import com.lxj.xpopup.impl.PartShadowPopupView
import com.vallario.expand.getDp

class SearchAllGameDialog(
    context: Context,
    var games: List<GameBean>,
    val callback: (GameBean) -> Unit,
    var dismiss: (() -> Unit)? = null
) : PartShadowPopupView(context) {
    private val mGames = games.toMutableList()

    /**
     * Built on first access and wraps mGames, which showDialog refreshes from games.
     */
    private val mAdapter by lazy {
        GameListBottomDialog.GameGridListAdapter(mGames)
            .also { adapter1 ->
                adapter1.setOnItemClickListener { _, _, position ->
                    callback.invoke(mGames[position])
                    this@SearchAllGameDialog.dismiss()
                }
            }

    }
    private val viewBinding by lazy {
        DialogSearchAllGameBinding.bind(popupImplView)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_search_all_game
    }

    override fun dismiss() {
        // The item tap also closes through this override, so the hook runs after callback and
        // before the popup closes.
        dismiss?.invoke()
        super.dismiss()
    }

    override fun onCreate() {
        super.onCreate()
        viewBinding.recyclerView.apply {
            layoutManager = GridLayoutManager(context, 4)
            adapter = mAdapter

            // Existing decorations are removed before the 16dp spacing is added, with space on the
            // sides, before the first row and after the last row.
            removeAllItemDecoration()
            context.dividerBuilder()
                .asSpace()
                .size(16.getDp())
                .showSideDividers()
                .showLastDivider()
                .showFirstDivider()
                .build().addTo(this)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun showDialog(view: View) {
        mGames.clear()
        mGames.addAll(games)
        mAdapter.notifyDataSetChanged()
        val builder = XPopup.Builder(context)
        builder.isViewMode(true)
        builder.atView(view)
        builder.asCustom(this)
        show()
    }
}
