/*
 * Base for the collection list pages: it holds the current game, state, sort and date filters and
 * switches edit mode on and off. It reloads the list when a relevant filter changes. Subclasses
 * supply the RecyclerView, the reload in refreshData and the edit-mode handling in beginEdit.
 * Callers pass all four filters to config. Config decides, by subclass type, whether anything
 * changed.
 */
package com.calmevel.zubajie.page.home

import androidx.recyclerview.widget.RecyclerView
import com.calmevel.zubajie.base.BaseFragment
import com.calmevel.zubajie.page.home.CollectFilterDate.Companion.dateAll
import com.calmevel.zubajie.page.home.CollectFilterGame.Companion.gameAll
import com.calmevel.zubajie.page.home.CollectFilterSort.Companion.sortDefault
import com.calmevel.zubajie.page.home.CollectFilterState.Companion.stateAll

sealed class CollectChildFragmentSealed : BaseFragment() {

    abstract val recycleView: RecyclerView

    abstract fun refreshData()

    abstract var beginEditHandler: ((isBegin: Boolean) -> Unit)?

    var isBeginEdit: Boolean = false
        set(value) {
            // Guarding on a real change means repeated assignments of the same value never call
            // beginEdit again.
            if (value != field) {
                field = value
                beginEdit(value)
            }
        }

    abstract fun beginEdit(isEdit: Boolean)

    var currentCollectFilterGame = gameAll

    var currentCollectFilterState = stateAll

    var currentCollectFilterSort = sortDefault

    var currentCollectFilterDate = dateAll

    /**
     * Applies the filters and reloads the list, but only when a filter used by this page changed.
     */
    fun config(
        game: CollectFilterGame,
        state: CollectFilterState,
        sort: CollectFilterSort,
        date: CollectFilterDate
    ) {
        var needRefresh = false
        // Each page compares only the filters it uses: UserCollectFragmentImpl ignores date,
        // UserFootPointFragmentImpl ignores sort, and any other subclass never refreshes.
        when (this) {
            is UserCollectFragmentImpl -> {
                if (currentCollectFilterGame != game
                    || currentCollectFilterState != state || currentCollectFilterSort != sort
                ) {
                    needRefresh = true
                }
            }
            is UserFootPointFragmentImpl -> {
                if (currentCollectFilterGame != game
                    || currentCollectFilterState != state || currentCollectFilterDate != date
                ) {
                    needRefresh = true
                }
            }
        }
        // All four filters are stored, including the one the comparison ignored, so it is kept for
        // later calls.
        if (needRefresh) {
            currentCollectFilterGame = game
            currentCollectFilterSort = sort
            currentCollectFilterState = state
            currentCollectFilterDate = date

            // The list jumps to the top first, then refreshData runs 100 ms later through
            // mHandler.
            recycleView.scrollToPosition(0)
            mHandler.postDelayed({
                refreshData()
            }, 100)
        }
    }
}
