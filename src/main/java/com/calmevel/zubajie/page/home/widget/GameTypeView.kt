package com.calmevel.zubajie.page.home.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.calmevel.zubajie.databinding.ViewGameTypeViewBinding
import com.calmevel.zubajie.page.common.manager.GameManage
import com.calmevel.zubajie.page.home.adapter.HomeGamesAdapter
import com.calmevel.zubajie.page.home.bean.GameBean

/**
 * The home page's game tabs: a horizontal row of the user's games, and an "all games" entry that
 * picks any game. Choosing one tells the listener.
 */
class GameTypeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    fun interface OnGameSwitchChangeListener {
        fun onGameSwitchChange(data: GameBean?)
    }

    private val viewBinding = ViewGameTypeViewBinding.inflate(LayoutInflater.from(context), this, true)

    private var listener: OnGameSwitchChangeListener? = null

    val adapter = HomeGamesAdapter()

    init {
        viewBinding.gameInfoRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        viewBinding.gameInfoRecyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, position -> listener?.onGameSwitchChange(adapter.getItemOrNull(position)) }
        viewBinding.allTypeGame.setOnClickListener {
            val games = GameManage.getGames()
            GameListBottomDialog(context, games) { index -> listener?.onGameSwitchChange(games.getOrNull(index)) }.showDialog()
        }
    }

    /** Shows the games, with the one of id [selectedId] (or the first) selected. */
    fun updateData(selectedId: String?, games: List<GameBean>) {
        adapter.setNewInstance(games.toMutableList())
        selectPosition(games.indexOfFirst { it.gameId == selectedId }.coerceAtLeast(0))
    }

    fun setOnGameSwitchChangeListener(listener: OnGameSwitchChangeListener) {
        this.listener = listener
    }

    fun selectPosition(position: Int) {
        adapter.data.forEachIndexed { index, game -> game.isSelect = index == position }
        adapter.notifyDataSetChanged()
        if (position in adapter.data.indices) viewBinding.gameInfoRecyclerView.scrollToPosition(position)
    }
}
