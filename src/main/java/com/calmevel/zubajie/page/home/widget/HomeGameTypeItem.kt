/*
 * Wraps a game selector and remembers the last picked game across launches through SPUtils. The
 * host calls init with the game list to restore the saved pick. Each later switch is saved first
 * and then passed on to the host's listener.
 */
package com.calmevel.zubajie.page.home.widget

import com.blankj.utilcode.util.SPUtils
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import com.calmevel.lszh.R
import com.calmevel.zubajie.page.home.bean.GameBean

class HomeGameTypeItem @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null
) : LinearLayout(context, attributeSet), GameTypeView.OnGameSwitchChangeListener {


    private var listener: GameTypeView.OnGameSwitchChangeListener? = null

    init {
        gravity = Gravity.CENTER
        View.inflate(context, R.layout.item_home_game_type, this)
    }

    /**
     * This initializer runs after the init block that inflates the layout; placed above it,
     * findViewById would find nothing for this non-null field.
     */
    private val gameTypeView: GameTypeView = findViewById(R.id.gameTypeView)

    fun init(gameData: List<GameBean>) {
        val lastId = SPUtils.getInstance().getString(LAST_SELECT_GAME_ID)
        gameTypeView.updateData(lastId, gameData)
        gameTypeView.setOnGameSwitchChangeListener(this)
    }

    override fun onGameSwitchChange(data: GameBean?) {
        saveCurrentSelectGame(data)
        listener?.onGameSwitchChange(data)
    }

    fun saveCurrentSelectGame(data: GameBean?) {
        // A null game is not saved, but it is still forwarded to the listener.
        data ?: return
        SPUtils.getInstance().put(LAST_SELECT_GAME_ID, data.gameId)
    }


    fun selectDataChange(newData: List<GameBean>) {
        // Replaces the adapter's items with a copy of the given list.
        gameTypeView.adapter.setNewInstance(newData.toMutableList())
    }

    fun selectGame(index: Int) {
        gameTypeView.selectPosition(index)
    }

    fun setOnGameSwitchChangeListener(listener: GameTypeView.OnGameSwitchChangeListener) {
        this.listener = listener
    }

    companion object {
        const val LAST_SELECT_GAME_ID = "lastSelectGameId"
    }
}
