/*
 * Lists keyword association suggestions. Each row shows a KeywordAssociationBean's keyword, with
 * the typed searchKey tinted, and the bean's game name. Only item type 1 has a registered layout
 * and is bound, and convert ignores every other type.
 */
package com.calmevel.zubajie.page.search.adapter

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import app.ui.popup.helper.DisplayUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calmevel.lszh.R
import com.calmevel.zubajie.page.common.cbean.MultiItemEntityBean
import com.calmevel.zubajie.page.search.bean.KeywordAssociationBean

class ProbablyGamesListAdapter(data: MutableList<MultiItemEntityBean<Any>>) :
    BaseMultiItemQuickAdapter<MultiItemEntityBean<Any>, BaseViewHolder>(data) {
    init {
        addItemType(1, R.layout.itemview_probably_type2)
    }

    /**
     * Tints every occurrence of each tag in context, testing each start index so overlapping
     * matches count too. For context abab and tag ab, the spans cover 0 to 2 and 2 to 4.
     */
    private fun changeText(context: String, tag: List<String>): SpannableStringBuilder {
        val spannableStringBuilder = SpannableStringBuilder(context)
        for (i in tag) {
            for (j in context.indices) {
                if (context.regionMatches(j, i, 0, i.length)) {
                    val colorSpan =
                        ForegroundColorSpan(DisplayUtils.getColor(R.color.c_fore_171B1F_80))
                    spannableStringBuilder.setSpan(
                        colorSpan, j, j + i.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE
                    )
                }
            }
        }
        return spannableStringBuilder
    }

    override fun convert(holder: BaseViewHolder, item: MultiItemEntityBean<Any>) {
        when (item.itemType) {
            1 -> {
                val probablyBean = item.t as? KeywordAssociationBean
                probablyBean?.let {
                    // A null searchKey becomes an empty tag. An empty tag matches at every index
                    // with zero-length spans, so no characters are tinted.
                    holder.setText(
                        R.id.tv_title,
                        changeText(it.keyword, arrayListOf(it.searchKey ?: ""))
                    )
                    holder.setText(R.id.tv_game_name, it.gameName)
                }
                return
            }

            else -> {}
        }

    }
}
