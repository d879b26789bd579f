/*
 * Shows the sort and filter controls above the home list. The sort label opens a drop-down of sort
 * options, and the filter button opens the account filter dialog. The host supplies the game id
 * through setData and a sort listener through setSortValueChange. Each sort pick updates the
 * label, the stored choice and that listener, while updateFilterNumber restyles the filter button
 * from the active filter count.
 */
package com.calmevel.zubajie.page.home.widget

import com.blankj.utilcode.util.ClickUtils
import app.ui.popup.helper.DisplayUtils
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.calmevel.lszh.R
import com.calmevel.zubajie.databinding.ViewHomeFilterOperateBinding
import com.calmevel.zubajie.page.common.bean.FilterAccountBean
import com.calmevel.zubajie.page.home.AccountFilterDialogFragment
import com.calmevel.zubajie.page.home.HomeFilterSort
import com.vallario.expand.getResColor

class HomeFilterOperateView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null
) : FrameLayout(context, attributeSet) {

    private val viewBinding: ViewHomeFilterOperateBinding by lazy {
        ViewHomeFilterOperateBinding.inflate(
            LayoutInflater.from(context), this, false
        )
    }
    /**
     * Stays empty until setData is called; it is read when the sort drop-down is first built and
     * each time the filter dialog opens.
     */
    private var gameId: String = ""
    private var sortFilter: HomeFilterSort? = null
    private var sortValueChange: ((HomeFilterSort?) -> Unit)? = null

    init {
        addView(viewBinding.root)
        viewBinding.sortType.callHandler = {
            accountSortPop.showAsDropDown(viewBinding.root, 0, 0, 1f)
        }

        // Debounced click opens the account filter dialog
        ClickUtils.applySingleDebouncing(viewBinding.filter, 500) {
            // Reads gameId at click time, so the dialog gets the latest value passed to setData.
            val accountFilterDialogFragment = AccountFilterDialogFragment.getInstance(gameId, true)
            (context as? AppCompatActivity)?.apply {
                supportFragmentManager?.beginTransaction()?.add(accountFilterDialogFragment, "javaClass")?.commitAllowingStateLoss()
            }
        }
    }

    /**
     * Built on the first sort tap, so its options and initial selection come from gameId and
     * sortFilter at that moment; later setData calls do not change them. The context must be an
     * Activity.
     */
    private val accountSortPop by lazy {
        SelectDropDownPopupView(
            context as Activity, HomeFilterSort.getSortList(gameId), sortFilter, {
                it?.also { filterType ->
                    viewBinding.sortType.update(filterType.name, filterType != HomeFilterSort.default)
                    sortFilter = filterType as HomeFilterSort
                    this.sortValueChange?.invoke(sortFilter)
                }
            }, {
                // Cleared when the drop-down closes, so the label leaves its expanded state.
                viewBinding.sortType.isShowAll = false
            }).setBackGroundColor(true)

    }

    fun setData(gameId: String?) {
        this.gameId = gameId ?: ""
    }

    fun setSortValueChange(sortValueChange: ((HomeFilterSort?) -> Unit)?) {
        this.sortValueChange = sortValueChange
    }

    /**
     * A null bean counts as zero: a count of 0 gives the neutral colour and hides the badge, while
     * 3 gives the highlight colour and shows a badge reading 3.
     */
    fun updateFilterNumber(data: FilterAccountBean?) {
        if ((data?.filterCount ?: 0) <= 0) {
            viewBinding.filterHint.setTextColor(DisplayUtils.getColor(R.color.c_fore_171B1F))
            viewBinding.filterArrows.setColorFilter(DisplayUtils.getColor(R.color.c_fore_171B1F))
            viewBinding.filterSize.visibility = View.GONE
        } else {
            viewBinding.filterHint.setTextColor(context.getResColor(R.color.filterDataTextColor))
            viewBinding.filterArrows.setColorFilter(context.getResColor(R.color.filterDataTextColor))
            viewBinding.filterSize.visibility = View.VISIBLE
            viewBinding.filterSize.text = (data?.filterCount ?: 0).toString()
        }
    }
}
